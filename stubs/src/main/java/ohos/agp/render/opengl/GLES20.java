/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): OpenGL ES 2 calls on a GL device that
 * hands out texture and buffer names and keeps shader sources. A bad argument records
 * GL_INVALID_VALUE, which glGetError returns once.
 */
package ohos.agp.render.opengl;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GLES20 {
    public static final int GL_NO_ERROR = 0;
    private static final int GL_INVALID_VALUE = 0x0501;

    private static final Set<Integer> TEXTURES = new HashSet<>();
    private static final Set<Integer> BUFFERS = new HashSet<>();
    private static final Map<Integer, String> SHADER_SOURCES = new HashMap<>();
    private static int sNextName = 1;
    private static int sError = GL_NO_ERROR;

    /**
     * Records the error unless an earlier one is still unread; true when the argument was bad.
     */
    private static synchronized boolean invalid(boolean bad) {
        if (bad && sError == GL_NO_ERROR) {
            sError = GL_INVALID_VALUE;
        }
        return bad;
    }

    public static synchronized int glGetError() {
        int error = sError;
        sError = GL_NO_ERROR;
        return error;
    }

    public static synchronized void glGenTextures(int n, int[] textures) {
        for (int i = 0; !invalid(n < 0) && i < n; i++) {
            textures[i] = sNextName++;
            TEXTURES.add(textures[i]);
        }
    }

    public static synchronized void glDeleteTextures(int n, int[] textures) {
        for (int i = 0; !invalid(n < 0) && i < n; i++) {
            TEXTURES.remove(textures[i]);
        }
    }

    public static synchronized boolean glIsTexture(int texture) {
        // True from generation here, whereas OpenGL ES answers false for a generated name until it
        // is first bound; glIsBuffer below does likewise.
        return TEXTURES.contains(texture);
    }

    public static synchronized void glGenBuffers(int n, int[] buffers) {
        for (int i = 0; !invalid(n < 0) && i < n; i++) {
            buffers[i] = sNextName++;
            BUFFERS.add(buffers[i]);
        }
    }

    public static synchronized void glDeleteBuffers(int n, IntBuffer buffers) {
        for (int i = 0; !invalid(n < 0) && i < n; i++) {
            BUFFERS.remove(buffers.get(buffers.position() + i));
        }
    }

    public static synchronized boolean glIsBuffer(int buffer) {
        return BUFFERS.contains(buffer);
    }

    public static void glDrawElements(int mode, int count, int type, Buffer indices) {
        // Draws nothing; only the count is checked.
        invalid(count < 0);
    }

    public static synchronized void glShaderSource(int shader, int count, String[] strings, IntBuffer length) {
        // The lengths are ignored and each string is taken whole, unlike OpenGL ES, which stops a
        // string at its length when that length is non-negative.
        if (!invalid(count < 0 || strings.length < count)) {
            StringBuilder source = new StringBuilder();
            for (int i = 0; i < count; i++) {
                source.append(strings[i]);
            }
            SHADER_SOURCES.put(shader, source.toString());
        }
    }

    public static synchronized String glGetShaderSource(int shader) {
        return SHADER_SOURCES.get(shader);
    }

    public static void glUniform3fv(int location, int count, float[] value) {
        invalid(count < 0 || value.length < count * 3);
    }

    public static void glUniform4fv(int location, int count, float[] value) {
        invalid(count < 0 || value.length < count * 4);
    }

    public static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value) {
        invalid(count < 0 || value.length < count * 16);
    }
}
