/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): the application context interface, with the
 * members the library calls. StandInContext is the implementation a host creates.
 */
package ohos.app;

import java.io.File;

import ohos.app.dispatcher.TaskDispatcher;
import ohos.bundle.IBundleManager;
import ohos.global.resource.ResourceManager;

public interface Context {
    Context getApplicationContext();

    IBundleManager getBundleManager();

    String getBundleName();

    File getCacheDir();

    File getDir(String name, int mode);

    File getExternalCacheDir();

    File[] getExternalFilesDirs(String type);

    File getFilesDir();

    ResourceManager getResourceManager();

    TaskDispatcher getUITaskDispatcher();

    int verifyCallingOrSelfPermission(String permission);

    int verifySelfPermission(String permission);
}
