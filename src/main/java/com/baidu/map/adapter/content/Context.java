/*
 * Wraps a platform ohos.app.Context and exposes a context API backed by it. The constructor builds
 * Resources from the default display's attributes, plus a PackageManager and an AssetManager.
 * Window, connectivity, wifi, telephony and activity managers are created on their first request
 * through getSystemService, then cached for this instance. File locations, permission checks and
 * the bundle name are forwarded straight to the platform context. Activity and ContextWrapper
 * inherit this setup through the constructor.
 */
package com.baidu.map.adapter.content;

import com.baidu.map.adapter.app.ActivityManager;
import com.baidu.map.adapter.content.pm.PackageManager;
import com.baidu.map.adapter.content.res.AssetManager;
import com.baidu.map.adapter.content.res.Resources;
import com.baidu.map.adapter.net.ConnectivityManager;
import com.baidu.map.adapter.net.wifi.WifiManager;
import com.baidu.map.adapter.os.Looper;
import com.baidu.map.adapter.telephony.TelephonyManager;
import com.baidu.map.adapter.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;

import ohos.agp.window.service.Display;
import ohos.agp.window.service.DisplayManager;
import ohos.eventhandler.EventRunner;
import ohos.global.resource.ResourceManager;

/**
 * 上下文
 */
public class Context {

    /**
     * Keys for getSystemService; only window, connectivity, wifi, phone and activity yield a
     * manager, and the layout inflater, sensor and storage keys return null.
     */
    public static final String LAYOUT_INFLATER_SERVICE = "layout_inflater";
    public static final String WINDOW_SERVICE = "window";
    public static final String CONNECTIVITY_SERVICE = "connectivity";
    public static final String WIFI_SERVICE = "wifi";
    public static final String TELEPHONY_SERVICE = "phone";
    public static final String ACTIVITY_SERVICE = "activity";
    public static final String SENSOR_SERVICE = "sensor";
    public static final String STORAGE_SERVICE = "storage";

    private final ohos.app.Context mContext;
    private final Resources mResources;
    /**
     * Null until getSystemService is first asked for its key; after that the same instance is
     * returned.
     */
    private WindowManager mWindowManager;
    private final PackageManager mPackageManager;
    private final AssetManager mAssetManager;
    private ConnectivityManager mConnectivityManager;
    private TelephonyManager mTelephonyManager;
    private WifiManager mWifiManager;
    private ActivityManager mActivityManager;
    private Context mApplicationContext;

    /**
     * The display lookup and both getResourceManager calls run here, so context must be non-null
     * and a default display must be resolvable before any manager exists.
     */
    public Context(ohos.app.Context context) {
        mContext = context;
        Display display = DisplayManager.getInstance().getDefaultDisplay(context).get();
        mResources = new Resources(context.getResourceManager(), display.getAttributes());
        mPackageManager = new PackageManager(context);
        mAssetManager = new AssetManager(context.getResourceManager());
    }

    public ohos.app.Context getOsContext() {
        return mContext;
    }

    public Resources getResources() {
        return mResources;
    }

    /**
     * Each call builds a new SharedPreferences object; the platform helper locates the stored data
     * by name.
     */
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new SharedPreferences(this, name, mode);
    }

    /**
     * Compares name with equals on the constant, so a null or unknown name falls through every
     * branch to null. A matched manager is built from the platform context once and reused, so two
     * calls with "wifi" return the same object.
     */
    public Object getSystemService(String name) {
        if (Context.WINDOW_SERVICE.equals(name)) {
            if (mWindowManager == null) {
                mWindowManager = new WindowManager(mContext);
            }
            return mWindowManager;
        }
        if (Context.CONNECTIVITY_SERVICE.equals(name)) {
            if (null == mConnectivityManager) {
                mConnectivityManager = new ConnectivityManager(mContext);
            }
            return mConnectivityManager;
        }
        if (Context.WIFI_SERVICE.equals(name)) {
            if (null == mWifiManager) {
                mWifiManager = new WifiManager(mContext);
            }
            return mWifiManager;
        }
        if (Context.TELEPHONY_SERVICE.equals(name)) {
            if (null == mTelephonyManager) {
                mTelephonyManager = new TelephonyManager(mContext);
            }
            return mTelephonyManager;
        }
        if (Context.ACTIVITY_SERVICE.equals(name)) {
            if (null == mActivityManager) {
                mActivityManager = new ActivityManager(mContext);
            }
            return mActivityManager;
        }
        return null;

    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter filter) {

    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
    }

    public AssetManager getAssets() {
        return mAssetManager;
    }

    public PackageManager getPackageManager() {
        return mPackageManager;
    }

    /**
     * Any Throwable from the bundle-name lookup is printed and swallowed, so callers must handle a
     * null result.
     */
    public String getPackageName() {
        try {
            return mContext.getBundleName();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call wraps the main event runner in a new Looper, so two results are distinct objects.
     */
    public Looper getMainLooper() {
        return new Looper(EventRunner.getMainEventRunner());
    }

    public void sendBroadcast(Intent intent) {

    }

    public FileInputStream openFileInput(String name) { return null; }

    public String getContentResolver() {
        return null;
    }

    /**
     * Returns this same object, so it shares this instance's cached managers and resources.
     */
    public Context getApplicationContext() {
        return this;
    }

    public File getCacheDir() {
        return mContext.getCacheDir();
    }

    public File[] getExternalFilesDirs(String fileDirName) {
        return mContext.getExternalFilesDirs(fileDirName);
    }

    /**
     * Takes the first entry of getExternalFilesDirs; a null array, an empty array or a null first
     * slot all give null.
     */
    public File getExternalFilesDir(String dirName) {
        File[] files = getExternalFilesDirs(dirName);
        if (files != null && files.length >= 1 && files[0] != null) {
            return files[0];
        } else {
            return null;
        }
    }

    public String getPackageCodePath() {
        return "";
    }

    public File getExternalCacheDir() {
        return mContext.getExternalCacheDir();
    }

    public File getDir(String name, int mode) {
        return mContext.getDir(name, mode);
    }

    public File getFilesDir() {
        return mContext.getFilesDir();
    }

    public ResourceManager getResourceManager() {
        return getOsContext().getResourceManager();
    }

    public int checkCallingOrSelfPermission(String permission){
        return mContext.verifyCallingOrSelfPermission(permission);
    }

    public int checkSelfPermission(String permission){
        return mContext.verifySelfPermission(permission);
    }

    public static final int MODE_PRIVATE = 0;
}
