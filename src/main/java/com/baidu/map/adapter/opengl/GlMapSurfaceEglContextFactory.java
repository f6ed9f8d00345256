/*
 * Base EGL context factory for the GL surface view; GlesUtility.ContextFactory extends it and
 * overrides both hooks with platform EGL calls.
 */
package com.baidu.map.adapter.opengl;

public class GlMapSurfaceEglContextFactory implements GLSurfaceView.EGLContextFactory {

    @Override
    public ohos.agp.render.opengl.EGLContext createContext(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLConfig eglConfig) {
        return null;
    }

    @Override
    public void destroyContext(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLContext context) {

    }
}
