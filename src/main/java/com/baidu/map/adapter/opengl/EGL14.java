package com.baidu.map.adapter.opengl;

/**
 * Inherits platform EGL and adds the ES 2 renderable type bit.
 */
public class EGL14 extends ohos.agp.render.opengl.EGL {
    public static final int EGL_OPENGL_ES2_BIT        = 4;
}
