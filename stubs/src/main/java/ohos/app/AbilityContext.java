/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): a context that answers as the context it is
 * built on, plus the ability manager, whose memory figures come from this machine.
 */
package ohos.app;

import java.io.File;
import java.lang.management.ManagementFactory;

import ohos.app.dispatcher.TaskDispatcher;
import ohos.bundle.IBundleManager;
import ohos.global.resource.ResourceManager;

public class AbilityContext implements Context {
    private final Context mBase;

    public AbilityContext(Context context) {
        mBase = context;
    }

    /**
     * Total and available memory are this machine's physical memory; the threshold is a tenth of
     * the total, and memory is low when less than that is available.
     */
    public IAbilityManager getAbilityManager() {
        return info -> {
            com.sun.management.OperatingSystemMXBean os =
                    (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
            info.setTotalSysMem(os.getTotalPhysicalMemorySize());
            info.setAvailSysMem(os.getFreePhysicalMemorySize());
            info.setThreshold(info.getTotalSysMem() / 10);
            info.setLowSysMemory(info.getAvailSysMem() < info.getThreshold());
        };
    }

    @Override
    public Context getApplicationContext() {
        return mBase.getApplicationContext();
    }

    @Override
    public IBundleManager getBundleManager() {
        return mBase.getBundleManager();
    }

    @Override
    public String getBundleName() {
        return mBase.getBundleName();
    }

    @Override
    public File getCacheDir() {
        return mBase.getCacheDir();
    }

    @Override
    public File getDir(String name, int mode) {
        return mBase.getDir(name, mode);
    }

    @Override
    public File getExternalCacheDir() {
        return mBase.getExternalCacheDir();
    }

    @Override
    public File[] getExternalFilesDirs(String type) {
        return mBase.getExternalFilesDirs(type);
    }

    @Override
    public File getFilesDir() {
        return mBase.getFilesDir();
    }

    @Override
    public ResourceManager getResourceManager() {
        return mBase.getResourceManager();
    }

    @Override
    public TaskDispatcher getUITaskDispatcher() {
        return mBase.getUITaskDispatcher();
    }

    @Override
    public int verifyCallingOrSelfPermission(String permission) {
        return mBase.verifyCallingOrSelfPermission(permission);
    }

    @Override
    public int verifySelfPermission(String permission) {
        return mBase.verifySelfPermission(permission);
    }
}
