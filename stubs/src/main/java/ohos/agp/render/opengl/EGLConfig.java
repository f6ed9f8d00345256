/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): one frame buffer configuration of the
 * GL device, by its attribute values.
 */
package ohos.agp.render.opengl;

import java.util.HashMap;
import java.util.Map;

public class EGLConfig {
    final Map<Integer, Integer> mAttributes = new HashMap<>();

    EGLConfig(int red, int green, int blue, int alpha, int depth, int stencil, int renderableType) {
        mAttributes.put(EGL.EGL_RED_SIZE, red);
        mAttributes.put(EGL.EGL_GREEN_SIZE, green);
        mAttributes.put(EGL.EGL_BLUE_SIZE, blue);
        mAttributes.put(EGL.EGL_ALPHA_SIZE, alpha);
        mAttributes.put(EGL.EGL_DEPTH_SIZE, depth);
        mAttributes.put(EGL.EGL_STENCIL_SIZE, stencil);
        mAttributes.put(EGL.EGL_RENDERABLE_TYPE, renderableType);
    }
}
