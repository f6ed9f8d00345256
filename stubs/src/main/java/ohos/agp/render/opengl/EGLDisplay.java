/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): the EGL display.
 */
package ohos.agp.render.opengl;

public class EGLDisplay {
    EGLDisplay() {
    }
}
