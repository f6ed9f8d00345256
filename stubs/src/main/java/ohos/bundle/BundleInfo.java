/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): what the bundle manager knows of a bundle.
 */
package ohos.bundle;

public class BundleInfo {
    public ApplicationInfo appInfo;
    private final String mVersionName;
    private final int mVersionCode;
    private final String mAppId;

    public BundleInfo(String versionName, int versionCode, String appId, ApplicationInfo appInfo) {
        mVersionName = versionName;
        mVersionCode = versionCode;
        mAppId = appId;
        this.appInfo = appInfo;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getAppId() {
        return mAppId;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }
}
