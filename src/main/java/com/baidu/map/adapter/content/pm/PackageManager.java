package com.baidu.map.adapter.content.pm;

import ohos.app.Context;
import ohos.bundle.BundleInfo;
import ohos.rpc.RemoteException;

/**
 * 系统信息
 */
public class PackageManager {

	/**
	 * Permission check result: the permission has been
	 * granted to the given package.
	 */
	public static final int PERMISSION_GRANTED = 0;

	/**
	 * Permission check result: the permission has not been
	 * granted to the given package.
	 */
	public static final int PERMISSION_DENIED = -1;

	@Deprecated
	public static final int GET_SIGNATURES = 0;

    /**
     * Bit 7, so 1 << 7 equals 128; these flags are passed unchanged to the bundle manager by
     * getPackageInfo and getApplicationInfo.
     */
    public static final int GET_META_DATA = 1 << 7;

	/**
	 * Bit 27 is 134217728; GET_SIGNATURES is 0 and so adds no bit when combined.
	 */
	public static final int GET_SIGNING_CERTIFICATES = 1 << 27;

	private final Context mContext;

	public PackageManager(Context context) {
		mContext = context;
	}

	/**
	 * The flags go straight to the bundle manager without translation, so only values it
	 * understands have any effect.
	 */
	public PackageInfo getPackageInfo(String name, int flags) throws NameNotFoundException {
		try {
			// 根据flags转换
			return new PackageInfo(getBundleInfo(name, flags));
		} catch (RemoteException e) {
			e.printStackTrace();
			// A RemoteException is reported as NameNotFoundException with the remote message, so
			// callers cannot tell a failed call from an unknown package.
			throw new NameNotFoundException(e.getMessage());
		}
	}

	/**
	 * 系统暂时不开发
	 */
	public interface OnPermissionsChangedListener {
		void onPermissionsChanged(int uid);
	}

	/**
	 * Return the label to use for this application.
	 *
	 * @param info The application info appinfo os第三方应用的信息
	 */
	public String getApplicationLabel(ApplicationInfo info) {
		return info.getLabel();
	}
	/**
	 * Reads the label of the ability named "MainAbility" in this bundle; on RemoteException the
	 * failure is printed and an empty string is returned.
	 */
	public String getApplicationLabel() {
		String label = "";
		try {
			String bundleName = mContext.getBundleName();
			label = mContext.getBundleManager().getAbilityLabel(bundleName,"MainAbility");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return label;
	}

	/**
	 * Retrieve all of the information we know about a particular
	 * package/application.
	 *
	 * @param packageName The full name of an application.
	 * @param flags Additional option flags.
	 * @return An {ApplicationInfo} containing information
	 * about the package.
	 */
	public ApplicationInfo getApplicationInfo(String packageName, int flags)
			throws NameNotFoundException {
		try {
			return new ApplicationInfo(getBundleInfo(packageName, flags).appInfo);
		} catch (RemoteException e) {
			e.printStackTrace();
			throw new NameNotFoundException(e.getMessage());
		}
	}

	/**
	 * The bundle manager answers null for a package that is not installed.
	 */
	private BundleInfo getBundleInfo(String name, int flags) throws RemoteException, NameNotFoundException {
		BundleInfo info = mContext.getBundleManager().getBundleInfo(name, flags);
		if (info == null) {
			throw new NameNotFoundException(name);
		}
		return info;
	}

	/**
	 * 自定义NameNotFoundException
	 */
	public static class NameNotFoundException extends Exception {
		public NameNotFoundException() {
		}

		public NameNotFoundException(String name) {
			super(name);
		}
	}

}
