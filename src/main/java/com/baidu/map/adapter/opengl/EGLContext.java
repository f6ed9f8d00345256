/*
 * Wraps a platform EGL context and hands out one EGL10 instance and one GL instance, both created
 * when the class loads and shared by every EGLContext.
 */
package com.baidu.map.adapter.opengl;

public class EGLContext {
    private final ohos.agp.render.opengl.EGLContext osEGLContext;

    private static EGL10 egl10 = new EGL10();
    private static GL gl = new GL();

    public EGLContext(ohos.agp.render.opengl.EGLContext osEGLContext) {
        this.osEGLContext = osEGLContext;
    }

    public ohos.agp.render.opengl.EGLContext getOsEGLContext() {
        return osEGLContext;
    }

    public static EGL10 getEGL() {
        return egl10;
    }

    public GL getGL() {
        return gl;
    }
}
