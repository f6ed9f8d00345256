/*
 * Carries a platform EGL config through adapter code; getOsEglConfig hands back the same object.
 */
package com.baidu.map.adapter.opengl;

public class EGLConfig {
    private final ohos.agp.render.opengl.EGLConfig osEglConfig;

    public EGLConfig(ohos.agp.render.opengl.EGLConfig osEGLConfig) {
        this.osEglConfig = osEGLConfig;
    }

    public ohos.agp.render.opengl.EGLConfig getOsEglConfig() {
        return osEglConfig;
    }
}
