/*
 * Base EGL config chooser for the GL surface view; GlesUtility.ConfigChooser extends it and
 * overrides chooseConfig.
 */
package com.baidu.map.adapter.opengl;

public class GLMapSurfaceConfigChooser implements GLSurfaceView.EGLConfigChooser {

    @Override
    public ohos.agp.render.opengl.EGLConfig chooseConfig(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display) {
        return null;
    }
}
