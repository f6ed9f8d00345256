/*
 * Turns an OS BundleInfo into public fields filled in at construction: version name and code, app
 * id, and an ApplicationInfo built from the bundle's app info. The signatures array holds one
 * Signature made from the app id.
 */
package com.baidu.map.adapter.content.pm;

import ohos.bundle.BundleInfo;

/**
 * 安装包信息
 */
public class PackageInfo {

    /**
     *  version number
     */
    @Deprecated
    public int versionCode;

    public String versionName;

	public ApplicationInfo applicationInfo;

	private BundleInfo osBundleInfo;

	public Signature[] signatures;
	
	public SigningInfo signingInfo;
	public String appId;

	/**
	 * 初始化
	 * @param info
	 */
    public PackageInfo(BundleInfo info) {

		// A null bundle returns at once, so every field keeps its default of null or 0.
		if (info == null)
		{
			return;
		}
		osBundleInfo = info;
		versionName = info.getVersionName();
		versionCode = info.getVersionCode();
		appId = info.getAppId();

        // 目前OS没有signature相关内容
        signatures = new Signature[1];
        // The single Signature holds the app id's bytes, so signatures[0].toByteArray() gives the
        // encoded app id.
        for (int i = 0; i < signatures.length; i++) {
            signatures[i] = new Signature(appId);
        }

		applicationInfo = new ApplicationInfo(info.getAppInfo());
	}

    public Signature[] getApkContentsSigners() {
        // TODO 暂无对应的api
        return null;
    }

    public Signature[] getSigningCertificateHistory() {
        // TODO 暂无对应的api
        return null;
    }
}
