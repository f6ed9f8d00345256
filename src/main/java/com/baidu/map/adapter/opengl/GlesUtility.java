/*
 * Prepares a GL surface view for OpenGL ES 2 rendering and reports GL errors. init installs a
 * ContextFactory, which creates a client-version-2 context through platform EGL, and a
 * ConfigChooser that holds the requested channel, depth and stencil sizes. When the view asks for
 * a config, the chooser counts the matching configs with eglChooseConfig and fetches them. It then
 * takes the first config with exact red, green, blue and alpha sizes and at least the requested
 * depth and stencil. If none qualifies, it switches to 8-bit red, green and blue and searches once
 * more.
 */
package com.baidu.map.adapter.opengl;

import com.baidu.map.adapter.util.Log;

public class GlesUtility {

    private static final String TAG = "amap";

    /**
     * Gates the walk of every fetched config through printConfigs at the end of chooseConfig; it
     * starts false.
     */
    private static boolean DEBUG = false;

    public static final int DEFAULT_TEXTUREID = -1;

    /**
     * The chooser stores the six sizes and compares them with each config's attributes when the
     * view later asks for a config.
     */
    public static void init(GLSurfaceView glSurfaceView, int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        glSurfaceView.setEGLContextFactory(new ContextFactory());
        glSurfaceView.setEGLConfigChooser(new ConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize));
    }

    /**
     * glGetError returns one recorded error and clears it. The throw ends the loop on its first
     * pass, so when two errors are queued only one is logged and thrown, and the other waits for
     * the next glGetError call. With no error pending, the method returns quietly.
     */
    public static void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError " + error);
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    public static class ContextFactory extends GlMapSurfaceEglContextFactory {
        /**
         * Attribute key that createContext pairs with the value 2 to ask EGL for a version 2
         * client API.
         */
        public static final int EGL_CONTEXT_CLIENT_VERSION = 12440;

        @Override
        public ohos.agp.render.opengl.EGLContext createContext(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLConfig config) {
            // Any Throwable from EGL is printed and swallowed, so the caller sees a failure only
            // as a null context.
            try {
                // EGL reads key/value pairs up to EGL_NONE, so the terminator must stay last.
                int[] attribList = {EGL_CONTEXT_CLIENT_VERSION, 2, ohos.agp.render.opengl.EGL.EGL_NONE};
                return ohos.agp.render.opengl.EGL.eglCreateContext(display, config, ohos.agp.render.opengl.EGL.EGL_NO_CONTEXT, attribList);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void destroyContext(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display,
                                   ohos.agp.render.opengl.EGLContext context) {
            // Unlike createContext, nothing is caught here, so an EGL exception reaches the
            // caller.
            ohos.agp.render.opengl.EGL.eglDestroyContext(display, context);
        }
    }

    /**
     * Pairs the attribute list used for a query with the count EGL reported for it; numConfigs is
     * the one-element out array that eglChooseConfig writes into.
     */
    private static class ConfigAttribs {
        public int[] attribs = null;
        public int[] numConfigs = new int[1];
    }

    /**
     * The size fields are not final because chooseConfig overwrites red, green and blue with 8 on
     * fallback, and those values remain for every later call on the same chooser.
     */
    public static class ConfigChooser extends GLMapSurfaceConfigChooser {
        protected int mRedSize;
        protected int mGreenSize;
        protected int mBlueSize;
        protected int mAlphaSize;
        protected int mDepthSize;
        protected int mStencilSize;
        /**
         * Scratch out array shared by every findConfigAttrib call, so concurrent calls on one
         * chooser would overwrite each other's results.
         */
        private int[] mValue = new int[1];

        public ConfigChooser(int r, int g, int b, int a, int depth, int stencil) {
            mRedSize = r;
            mGreenSize = g;
            mBlueSize = b;
            mAlphaSize = a;
            mDepthSize = depth;
            mStencilSize = stencil;
        }

        /**
         * Both callers here pass flavor 2, which yields the list with all six sizes plus the ES 2
         * renderable bit; other flavors yield red, green and blue only.
         */
        private int[] getConfigAttribsList(int flavor, boolean use24BitDepth) {
            if (flavor == 2) {
                // EGL matches these sizes as minimums, so configs with larger channels also come
                // back, which is why chooseConfig checks the exact color sizes itself.
                return new int[]{
                        ohos.agp.render.opengl.EGL.EGL_RED_SIZE, mRedSize,
                        ohos.agp.render.opengl.EGL.EGL_GREEN_SIZE, mGreenSize,
                        ohos.agp.render.opengl.EGL.EGL_BLUE_SIZE, mBlueSize,
                        ohos.agp.render.opengl.EGL.EGL_ALPHA_SIZE, mAlphaSize,
                        ohos.agp.render.opengl.EGL.EGL_DEPTH_SIZE, mDepthSize,
                        ohos.agp.render.opengl.EGL.EGL_STENCIL_SIZE, mStencilSize,
                        ohos.agp.render.opengl.EGL.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                        ohos.agp.render.opengl.EGL.EGL_NONE
                };
            }
            if (use24BitDepth) {
                return new int[]{
                        ohos.agp.render.opengl.EGL.EGL_RED_SIZE, mRedSize,
                        ohos.agp.render.opengl.EGL.EGL_GREEN_SIZE, mGreenSize,
                        ohos.agp.render.opengl.EGL.EGL_BLUE_SIZE, mBlueSize,
                        ohos.agp.render.opengl.EGL.EGL_NONE
                };
            } else {
                return new int[]{
                        ohos.agp.render.opengl.EGL.EGL_RED_SIZE, mRedSize,
                        ohos.agp.render.opengl.EGL.EGL_GREEN_SIZE, mGreenSize,
                        ohos.agp.render.opengl.EGL.EGL_BLUE_SIZE, mBlueSize,
                        ohos.agp.render.opengl.EGL.EGL_NONE
                };
            }
        }

        /**
         * Returns the attribute list with its match count, or null when both count queries report
         * zero.
         */
        private ConfigAttribs getConfigAttribs(final ohos.agp.render.opengl.EGL egl, final ohos.agp.render.opengl.EGLDisplay display) {
            final ConfigAttribs result = new ConfigAttribs();

            result.attribs = getConfigAttribsList(2, true);

            // With a null array and a size of 0, eglChooseConfig only writes the number of
            // matching configs into numConfigs.
            ohos.agp.render.opengl.EGL.eglChooseConfig(display, result.attribs, null, 0, result.numConfigs);
            if (result.numConfigs[0] <= 0) {
                result.attribs = getConfigAttribsList(2, false);
                ohos.agp.render.opengl.EGL.eglChooseConfig(display, result.attribs, null, 0, result.numConfigs);
                if (result.numConfigs[0] <= 0) {
                    return null;
                }
            }

            return result;
        }

        @Override
        public ohos.agp.render.opengl.EGLConfig chooseConfig(final ohos.agp.render.opengl.EGL egl, final ohos.agp.render.opengl.EGLDisplay display) {
            // A null result here means no config matched, and null is passed back to the view.
            final ConfigAttribs attribs = getConfigAttribs(egl, display);
            if (attribs == null || attribs.attribs == null) {
                return null;
            }

            // The array is sized by the earlier count so the second query can fill every match;
            // for a count of 5 it gets 5 slots, and numConfigs is rewritten with the number
            // actually stored.
            ohos.agp.render.opengl.EGLConfig[] configs = new ohos.agp.render.opengl.EGLConfig[attribs.numConfigs[0]];
            ohos.agp.render.opengl.EGL.eglChooseConfig(display, attribs.attribs, configs, attribs.numConfigs[0], attribs.numConfigs);

            ohos.agp.render.opengl.EGLConfig config = chooseConfig(egl, display, configs);
            if (config == null) {
                // No exact match: retry with 8-bit red, green and blue channels.
                mRedSize = 8;
                mGreenSize = 8;
                mBlueSize = 8;
                // Depth, stencil and alpha keep their requested values. If the 8-bit count is also
                // zero, config stays null and the original array is kept for the debug walk.
                final ConfigAttribs attrib = getConfigAttribs(egl, display);
                if (attrib != null && attrib.attribs != null) {
                    configs = new ohos.agp.render.opengl.EGLConfig[attrib.numConfigs[0]];
                    ohos.agp.render.opengl.EGL.eglChooseConfig(display, attrib.attribs, configs, attrib.numConfigs[0], attrib.numConfigs);

                    config = chooseConfig(egl, display, configs);
                }
            }

            if (DEBUG) {
                printConfigs(egl, display, configs);
            }
            // Null when neither the requested color sizes nor the 8-bit ones have an exact match.
            return config;
        }

        /**
         * Returns the first config whose depth and stencil are at least the requested sizes and
         * whose red, green, blue and alpha equal them exactly; an empty array gives null. For
         * example, a request for 8/8/8/0 with depth 16 and stencil 8 skips a config with 8/8/8/8,
         * depth 24 and stencil 8, because its alpha is 8 rather than 0.
         */
        public ohos.agp.render.opengl.EGLConfig chooseConfig(ohos.agp.render.opengl.EGL egl,
                                                               ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLConfig[] configs) {
            for (ohos.agp.render.opengl.EGLConfig config : configs) {
                // Depth and stencil are tested first, so the four color queries run only for
                // configs that pass.
                int d = findConfigAttrib(egl, display, config, ohos.agp.render.opengl.EGL.EGL_DEPTH_SIZE, 0);
                int s = findConfigAttrib(egl, display, config, ohos.agp.render.opengl.EGL.EGL_STENCIL_SIZE, 0);
                if ((d >= mDepthSize) && (s >= mStencilSize)) {
                    int r = findConfigAttrib(egl, display, config, ohos.agp.render.opengl.EGL.EGL_RED_SIZE, 0);
                    int g = findConfigAttrib(egl, display, config, ohos.agp.render.opengl.EGL.EGL_GREEN_SIZE, 0);
                    int b = findConfigAttrib(egl, display, config, ohos.agp.render.opengl.EGL.EGL_BLUE_SIZE, 0);
                    int a = findConfigAttrib(egl, display, config, ohos.agp.render.opengl.EGL.EGL_ALPHA_SIZE, 0);
                    if ((r == mRedSize) && (g == mGreenSize) && (b == mBlueSize) && (a == mAlphaSize)) {
                        return config;
                    }
                }
            }
            return null;
        }

        /**
         * Reads through the shared mValue buffer and returns defaultValue when the query fails.
         * With the 0 passed here, a failed query looks like a zero-bit attribute, which satisfies
         * only a requested size of 0.
         */
        private int findConfigAttrib(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLConfig config, int attribute,
                                     int defaultValue) {
            if (ohos.agp.render.opengl.EGL.eglGetConfigAttrib(display, config, attribute, mValue)) {
                return mValue[0];
            }
            return defaultValue;
        }

        private void printConfigs(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLConfig[] configs) {
            if (DEBUG) {
                for (final ohos.agp.render.opengl.EGLConfig config : configs) {
                    printConfig(egl, display, config);
                }
            }
        }

        /**
         * Queries each listed attribute of one config into a one-element buffer; after a failed
         * query it drains EGL's error state so the error does not linger into the next EGL call.
         */
        private void printConfig(ohos.agp.render.opengl.EGL egl, ohos.agp.render.opengl.EGLDisplay display, ohos.agp.render.opengl.EGLConfig config) {
            // Raw EGL attribute ids queried for each config.
            int[] attributes = {
                    12320,
                    12321,
                    12322,
                    12323,
                    12324,
                    12325,
                    12326,
                    12329,
                    12336,
                    12339,
                    12345,
                    12346,
                    12347,
                    12348,
                    12351,
                    12352,
                    12354
            };
            String[] names = {
                    "EGL_BUFFER_SIZE",
                    "EGL_ALPHA_SIZE",
                    "EGL_BLUE_SIZE",
                    "EGL_GREEN_SIZE",
                    "EGL_RED_SIZE",
                    "EGL_DEPTH_SIZE",
                    "EGL_STENCIL_SIZE",
                    "EGL_CONFIG_CAVEAT",
                    "EGL_CONFIG_ID",
                    "EGL_LEVEL",
                    "EGL_MAX_PBUFFER_HEIGHT",
                    "EGL_MAX_PBUFFER_PIXELS",
                    "EGL_MAX_PBUFFER_WIDTH",
                    "EGL_NATIVE_RENDERABLE",
                    "EGL_NATIVE_VISUAL_ID",
                    "EGL_NATIVE_VISUAL_TYPE",
                    "EGL_PRESERVED_RESOURCES",
                    "EGL_SAMPLES",
                    "EGL_SAMPLE_BUFFERS",
                    "EGL_SURFACE_TYPE",
                    "EGL_TRANSPARENT_TYPE",
                    "EGL_TRANSPARENT_RED_VALUE",
                    "EGL_TRANSPARENT_GREEN_VALUE",
                    "EGL_TRANSPARENT_BLUE_VALUE",
                    "EGL_BIND_TO_TEXTURE_RGB",
                    "EGL_BIND_TO_TEXTURE_RGBA",
                    "EGL_MIN_SWAP_INTERVAL",
                    "EGL_MAX_SWAP_INTERVAL",
                    "EGL_LUMINANCE_SIZE",
                    "EGL_ALPHA_MASK_SIZE",
                    "EGL_COLOR_BUFFER_TYPE",
                    "EGL_RENDERABLE_TYPE",
                    "EGL_CONFORMANT"
            };
            int[] value = new int[1];
            for (int i = 0; i < attributes.length; i++) {
                int attribute = attributes[i];
                String name = names[i];
                if (!ohos.agp.render.opengl.EGL.eglGetConfigAttrib(display, config, attribute, value)) {
                    // Drain pending EGL errors until EGL_SUCCESS.
                    while (ohos.agp.render.opengl.EGL.eglGetError() != ohos.agp.render.opengl.EGL.EGL_SUCCESS) ;
                }
            }
        }
    }
}
