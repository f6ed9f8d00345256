/*
 * Holds a GL-error-check flag and a static wrap method over GL.
 */
package com.baidu.map.adapter.opengl;

import java.io.Writer;

public class GLDebugHelper {
    public static final int CONFIG_CHECK_GL_ERROR = 0;

    public static GL wrap(GL gl, int configFlags, Writer writer) {
        return null;
    }
}
