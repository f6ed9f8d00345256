/*
 * Exposes an ES 3 renderable-bit constant under the EGLExt class name.
 */
package com.baidu.map.adapter.opengl;

public class EGLExt {
    public static final int EGL_OPENGL_ES3_BIT_KHR = 0;
}
