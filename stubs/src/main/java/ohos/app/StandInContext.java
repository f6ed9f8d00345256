/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): the application context a host creates in
 * place of the device's. It is built on a folder that holds its files, cache, external and
 * getDir folders and its raw resources; the host sets its bundle, display and permissions.
 */
package ohos.app;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import ohos.agp.window.service.DisplayAttributes;
import ohos.app.dispatcher.TaskDispatcher;
import ohos.bundle.ApplicationInfo;
import ohos.bundle.BundleInfo;
import ohos.bundle.IBundleManager;
import ohos.eventhandler.EventHandler;
import ohos.eventhandler.EventRunner;
import ohos.global.resource.ResourceManager;

public class StandInContext implements Context {
    private final File mFolder;
    private final String mBundleName;
    private final ResourceManager mResourceManager;
    private final DisplayAttributes mDisplayAttributes = new DisplayAttributes();
    private final Set<String> mGrantedPermissions = new HashSet<>();
    private String mVersionName;
    private int mVersionCode;
    private String mAppId;
    private String mLabel;

    public StandInContext(File folder, String bundleName) {
        mFolder = folder;
        mBundleName = bundleName;
        mResourceManager = new ResourceManager(folder);
    }

    /**
     * Sets what the bundle manager reports for this bundle.
     */
    public void setBundleInfo(String versionName, int versionCode, String appId, String label) {
        mVersionName = versionName;
        mVersionCode = versionCode;
        mAppId = appId;
        mLabel = label;
    }

    /**
     * The default display's attributes; the host sets their fields.
     */
    public DisplayAttributes getDisplayAttributes() {
        return mDisplayAttributes;
    }

    public void grantPermission(String permission) {
        mGrantedPermissions.add(permission);
    }

    @Override
    public Context getApplicationContext() {
        return this;
    }

    /**
     * Knows this one bundle; any other name gives null.
     */
    @Override
    public IBundleManager getBundleManager() {
        return new IBundleManager() {
            @Override
            public String getAbilityLabel(String bundleName, String abilityName) {
                return mBundleName.equals(bundleName) ? mLabel : null;
            }

            @Override
            public BundleInfo getBundleInfo(String bundleName, int flags) {
                return mBundleName.equals(bundleName) ? new BundleInfo(mVersionName, mVersionCode, mAppId,
                        new ApplicationInfo(mLabel)) : null;
            }
        };
    }

    @Override
    public String getBundleName() {
        return mBundleName;
    }

    @Override
    public File getCacheDir() {
        return folder("cache");
    }

    @Override
    public File getDir(String name, int mode) {
        return folder(name);
    }

    @Override
    public File getExternalCacheDir() {
        return folder("external/cache");
    }

    @Override
    public File[] getExternalFilesDirs(String type) {
        return new File[] {folder(type == null ? "external/files" : "external/files/" + type)};
    }

    @Override
    public File getFilesDir() {
        return folder("files");
    }

    @Override
    public ResourceManager getResourceManager() {
        return mResourceManager;
    }

    /**
     * Runs the tasks on the main event runner.
     */
    @Override
    public TaskDispatcher getUITaskDispatcher() {
        EventHandler handler = new EventHandler(EventRunner.getMainEventRunner());
        return new TaskDispatcher() {
            @Override
            public void asyncDispatch(Runnable task) {
                handler.postTask(task);
            }

            @Override
            public void delayDispatch(Runnable task, long delayMillis) {
                handler.postTask(task, delayMillis);
            }
        };
    }

    @Override
    public int verifyCallingOrSelfPermission(String permission) {
        return verifySelfPermission(permission);
    }

    /**
     * 0 when granted, -1 otherwise.
     */
    @Override
    public int verifySelfPermission(String permission) {
        return mGrantedPermissions.contains(permission) ? 0 : -1;
    }

    private File folder(String path) {
        File dir = new File(mFolder, path);
        dir.mkdirs();
        return dir;
    }
}
