/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): an EGL surface.
 */
package ohos.agp.render.opengl;

public class EGLSurface {
    EGLSurface() {
    }
}
