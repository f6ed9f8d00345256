/*
 * Declares an empty GL type, returned by EGLContext.getGL and accepted by GLDebugHelper.wrap.
 */
package com.baidu.map.adapter.opengl;

public class GL { }
