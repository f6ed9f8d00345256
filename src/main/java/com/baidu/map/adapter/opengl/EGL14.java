package com.baidu.map.adapter.opengl;

/**
 * Inherits platform EGL; the added constant is zero.
 */
public class EGL14 extends ohos.agp.render.opengl.EGL {
    public static final int EGL_OPENGL_ES2_BIT        = 0;
}
