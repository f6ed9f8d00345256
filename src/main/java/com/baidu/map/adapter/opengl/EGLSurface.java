/*
 * Carries a platform EGL surface through adapter code; getOsEGLSurface hands back the same object.
 */
package com.baidu.map.adapter.opengl;

public class EGLSurface {
    private final ohos.agp.render.opengl.EGLSurface osEGLSurface;

    public EGLSurface(ohos.agp.render.opengl.EGLSurface osEGLSurface) {
        this.osEGLSurface = osEGLSurface;
    }

    public ohos.agp.render.opengl.EGLSurface getOsEGLSurface() {
        return osEGLSurface;
    }
}
