/*
 * Exposes a context-lost constant under the EGL11 class name.
 */
package com.baidu.map.adapter.opengl;

public class EGL11 {
    public static final int EGL_CONTEXT_LOST = 0;
}
