/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): the OpenGL ES 1.x calls; none is used.
 */
package ohos.agp.render.opengl;

public class GLES1X {
}
