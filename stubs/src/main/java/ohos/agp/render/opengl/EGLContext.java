/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): an EGL rendering context of a client
 * version.
 */
package ohos.agp.render.opengl;

public class EGLContext {
    final int mClientVersion;

    EGLContext(int clientVersion) {
        mClientVersion = clientVersion;
    }
}
