/*
 * Extends the platform GLES20 bindings with extra GL constants and with overloads that take an
 * array offset, forwarding each call to the platform method. None of the overloads uses its offset
 * parameter, so arrays are always read or filled from index 0.
 */
package com.baidu.map.adapter.opengl;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class GLES20 extends ohos.agp.render.opengl.GLES20 {
    public static final int GL_ELEMENT_ARRAY_BUFFER = 0x8893;
    public static final int GL_STENCIL_BUFFER_BIT = 0x400;
    public static final int GL_NEVER = 0x200;
    public static final int GL_NOTEQUAL = 0x205;

    /**
     * The n texture names land in textures[0] to textures[n-1], whatever offset is passed.
     */
    public static void glGenTextures(int n, int textures[], int offset) {
        ohos.agp.render.opengl.GLES20.glGenTextures(n, textures);
    }

    /**
     * In GL, n counts vec3 values, so n = 2 reads data[0] through data[5].
     */
    public static void glUniform3fv(int location, int n, float[] data, int offset) {
        ohos.agp.render.opengl.GLES20.glUniform3fv(location, n, data);
    }

    /**
     * With n = 1 this uploads the 16 floats data[0] to data[15] as one 4x4 matrix.
     */
    public static void glUniformMatrix4fv(int location, int n, boolean transpose, float[] data, int offset) {
        ohos.agp.render.opengl.GLES20.glUniformMatrix4fv(location, n, transpose, data);
    }

    public static void glDeleteBuffers(int n, int[] buffers, int offset) {
        // IntBuffer.wrap gives a view over the whole array from position 0, which fits the
        // platform overload that takes a buffer.
        ohos.agp.render.opengl.GLES20.glDeleteBuffers(n, IntBuffer.wrap(buffers));
    }

    public static void glDeleteTextures(int n, int[] textures, int offset) {
        ohos.agp.render.opengl.GLES20.glDeleteTextures(n, textures);
    }

    public static void glGenBuffers(int n, int[] buffers, int offset) {
        ohos.agp.render.opengl.GLES20.glGenBuffers(n, buffers);
    }

    public static void glDrawElements(int mode, int count, int type, int offset) {
        // The offset is not forwarded; indices come from the bound element buffer.
        ohos.agp.render.opengl.GLES20.glDrawElements(mode, count, type, (Buffer) null);
    }

    /**
     * n counts vec4 values, so n = 2 reads data[0] through data[7].
     */
    public static void glUniform4fv(int location, int n, float[] data, int offset) {
        ohos.agp.render.opengl.GLES20.glUniform4fv(location, n, data);
    }

    public static void glShaderSource(int shader, String code) {
        ohos.agp.render.opengl.GLES20.glShaderSource(shader, 1, new String[] {code}, (IntBuffer) null);
    }
}
