/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): EGL on a GL device with three fixed
 * configs (5-6-5 with 16-bit depth; 8-8-8 and 8-8-8-8 with 24-bit depth and 8-bit stencil), all
 * renderable with OpenGL ES 1 and 2. A failed call records an error that eglGetError returns once.
 */
package ohos.agp.render.opengl;

import java.util.HashSet;
import java.util.Set;

public class EGL {
    public static final int EGL_ALPHA_SIZE = 0x3021;
    public static final int EGL_BLUE_SIZE = 0x3022;
    public static final int EGL_GREEN_SIZE = 0x3023;
    public static final int EGL_RED_SIZE = 0x3024;
    public static final int EGL_DEPTH_SIZE = 0x3025;
    public static final int EGL_STENCIL_SIZE = 0x3026;
    public static final int EGL_RENDERABLE_TYPE = 0x3040;
    public static final int EGL_NONE = 0x3038;
    public static final long EGL_DEFAULT_DISPLAY = 0;
    public static final EGLContext EGL_NO_CONTEXT = new EGLContext(0);

    public static final int EGL_SUCCESS = 0x3000;
    private static final int EGL_BAD_ATTRIBUTE = 0x3004;
    private static final int EGL_BAD_CONFIG = 0x3005;
    private static final int EGL_BAD_CONTEXT = 0x3006;
    private static final int EGL_BAD_DISPLAY = 0x3008;
    private static final int EGL_BAD_MATCH = 0x3009;
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int ES_BITS = 0x1 | 0x4;

    private static final EGLDisplay DISPLAY = new EGLDisplay();
    private static final EGLConfig[] CONFIGS = {
        new EGLConfig(5, 6, 5, 0, 16, 0, ES_BITS),
        new EGLConfig(8, 8, 8, 0, 24, 8, ES_BITS),
        new EGLConfig(8, 8, 8, 8, 24, 8, ES_BITS)
    };
    private static final Set<EGLContext> CONTEXTS = new HashSet<>();
    /**
     * Only failures set this, and all threads share it. In EGL every call sets the calling
     * thread's error, so a successful call leaves EGL_SUCCESS.
     */
    private static int sError = EGL_SUCCESS;

    private static synchronized boolean fail(int error) {
        sError = error;
        return false;
    }

    public static EGLDisplay eglGetDisplay(long displayId) {
        return DISPLAY;
    }

    /**
     * Each requested size is a minimum, and the renderable type a set of bits all needed. With a
     * null array only the matches are counted.
     */
    public static synchronized boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs,
            int configSize, int[] numConfig) {
        if (display != DISPLAY) {
            return fail(EGL_BAD_DISPLAY);
        }
        int found = 0;
        for (EGLConfig config : CONFIGS) {
            boolean matches = true;
            for (int i = 0; attribList[i] != EGL_NONE; i += 2) {
                Integer value = config.mAttributes.get(attribList[i]);
                if (value == null) {
                    return fail(EGL_BAD_ATTRIBUTE);
                }
                int wanted = attribList[i + 1];
                matches &= attribList[i] == EGL_RENDERABLE_TYPE ? (value & wanted) == wanted : value >= wanted;
            }
            if (matches && (configs == null || found < configSize)) {
                if (configs != null) {
                    configs[found] = config;
                }
                found++;
            }
        }
        numConfig[0] = found;
        return true;
    }

    public static synchronized boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute,
            int[] value) {
        Integer attributeValue = config == null ? null : config.mAttributes.get(attribute);
        if (attributeValue == null) {
            return fail(config == null ? EGL_BAD_CONFIG : EGL_BAD_ATTRIBUTE);
        }
        value[0] = attributeValue;
        return true;
    }

    /**
     * Makes a context of the client version asked for (1 when none is), which must be 1 or 2.
     */
    public static synchronized EGLContext eglCreateContext(EGLDisplay display, EGLConfig config,
            EGLContext shareContext, int[] attribList) {
        int version = 1;
        for (int i = 0; attribList != null && attribList[i] != EGL_NONE; i += 2) {
            if (attribList[i] == EGL_CONTEXT_CLIENT_VERSION) {
                version = attribList[i + 1];
            }
        }
        if (display != DISPLAY || config == null || version < 1 || version > 2) {
            fail(display != DISPLAY ? EGL_BAD_DISPLAY : config == null ? EGL_BAD_CONFIG : EGL_BAD_MATCH);
            return EGL_NO_CONTEXT;
        }
        EGLContext context = new EGLContext(version);
        CONTEXTS.add(context);
        return context;
    }

    /**
     * False, with EGL_BAD_CONTEXT, for a context that is not alive.
     */
    public static synchronized boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return CONTEXTS.remove(context) || fail(EGL_BAD_CONTEXT);
    }

    /**
     * Reads the client version of a live context.
     */
    public static synchronized boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute,
            int[] value) {
        if (!CONTEXTS.contains(context)) {
            return fail(EGL_BAD_CONTEXT);
        }
        // Only the client version can be queried here. EGL also answers the config id, the client
        // type and the render buffer.
        if (attribute != EGL_CONTEXT_CLIENT_VERSION) {
            return fail(EGL_BAD_ATTRIBUTE);
        }
        value[0] = context.mClientVersion;
        return true;
    }

    public static synchronized int eglGetError() {
        int error = sError;
        sError = EGL_SUCCESS;
        return error;
    }
}
