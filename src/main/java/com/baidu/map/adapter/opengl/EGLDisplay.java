/*
 * Carries a platform EGL display through adapter code; getOsEglDisplay hands back the same object.
 */
package com.baidu.map.adapter.opengl;

public class EGLDisplay {
    private final ohos.agp.render.opengl.EGLDisplay osEglDisplay;

    public EGLDisplay(ohos.agp.render.opengl.EGLDisplay osEGLDisplay) {
        this.osEglDisplay = osEGLDisplay;
    }

    public ohos.agp.render.opengl.EGLDisplay getOsEglDisplay() {
        return osEglDisplay;
    }
}
