package com.baidu.map.adapter.opengl;

/**
 * EGL 1.0 entry point handed out by EGLContext.getEGL; it has no calls of its own.
 */
public class EGL10 implements EGL {
}
