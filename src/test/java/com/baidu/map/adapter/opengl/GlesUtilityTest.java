/*
 * Checks that GlesUtility wires a GLSurfaceView to its EGL config chooser and an ES 2 context
 * factory. Also checks the chooser's picks, GL error checking, and the GLES20 calls that take
 * arrays with offsets. RecordingView wraps the chooser and factory that init installs, so a test
 * can see which config was picked and which context was made and destroyed. No context exists
 * until showSurface lays the view out and creates its surface. The EGL display is fetched once and
 * shared by every test.
 */
package com.baidu.map.adapter.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.agp.components.surfaceprovider.SurfaceProvider;
import ohos.agp.render.opengl.EGL;
import ohos.agp.render.opengl.EGLConfig;
import ohos.agp.render.opengl.EGLContext;
import ohos.agp.render.opengl.EGLDisplay;

public class GlesUtilityTest {
    /**
     * Every attribute query and the direct chooser calls use this one display.
     */
    private static final EGLDisplay DISPLAY = EGL.eglGetDisplay(EGL.EGL_DEFAULT_DISPLAY);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keeps what the chooser and the factory that GlesUtility hands in give back.
     */
    private static class RecordingView extends GLSurfaceView {
        EGLConfig mChosen;
        EGLContext mCreated;
        EGLContext mDestroyed;

        RecordingView(Context context) {
            super(context);
        }

        @Override
        public void setEGLConfigChooser(EGLConfigChooser chooser) {
            // Each override wraps what it is given and passes the wrapper to super. The view still
            // chooses and creates through GlesUtility's objects while the wrapper records their
            // results.
            super.setEGLConfigChooser((egl, display) -> mChosen = chooser.chooseConfig(egl, display));
        }

        @Override
        public void setEGLContextFactory(EGLContextFactory factory) {
            super.setEGLContextFactory(new EGLContextFactory() {
                @Override
                public EGLContext createContext(EGL egl, EGLDisplay display, EGLConfig config) {
                    return mCreated = factory.createContext(egl, display, config);
                }

                @Override
                public void destroyContext(EGL egl, EGLDisplay display, EGLContext context) {
                    // The context is recorded before delegating, so the test can compare it with
                    // the created one after destroySurface.
                    mDestroyed = context;
                    factory.destroyContext(egl, display, context);
                }
            });
        }
    }

    /**
     * Plays the window: lays the view out at 100 by 100, then creates its surface at the size its
     * surface provider was given.
     */
    private static SurfaceProvider showSurface(GLSurfaceView view) {
        // An EXACTLY spec of 100 forces the view to 100 on both axes.
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.estimateSize(spec, spec);
        view.arrange(0, 0, 100, 100);
        // The test relies on the view's first child being its SurfaceProvider; otherwise the cast
        // throws ClassCastException.
        SurfaceProvider surface = (SurfaceProvider) view.getComponentAt(0);
        surface.createSurface(surface.getWidth(), surface.getHeight());
        return surface;
    }

    private static int attribute(EGLConfig config, int attribute) {
        int[] value = new int[1];
        // eglGetConfigAttrib must succeed; the single value comes back in value[0].
        assertTrue(EGL.eglGetConfigAttrib(DISPLAY, config, attribute, value));
        return value[0];
    }

    private static String sizes(EGLConfig config) {
        // The leading "" makes this string concatenation. Without it the red and green sizes would
        // be added as ints. A result reads like "8888 d24 s8".
        return attribute(config, EGL.EGL_RED_SIZE) + "" + attribute(config, EGL.EGL_GREEN_SIZE)
                + attribute(config, EGL.EGL_BLUE_SIZE) + attribute(config, EGL.EGL_ALPHA_SIZE) + " d"
                + attribute(config, EGL.EGL_DEPTH_SIZE) + " s" + attribute(config, EGL.EGL_STENCIL_SIZE);
    }

    private static EGLConfig choose(int r, int g, int b, int a, int depth, int stencil) {
        // Builds the chooser directly, without a view, and runs it against the shared display with
        // a fresh EGL.
        return new GlesUtility.ConfigChooser(r, g, b, a, depth, stencil).chooseConfig(new EGL(), DISPLAY);
    }

    @Test
    public void surfaceLifecycleMakesAndDestroysAnEs2Context() {
        RecordingView view = new RecordingView(TestDevice.context(folder.getRoot()));
        // init only installs the chooser and factory. Context creation waits for the surface,
        // which the null check below confirms.
        GlesUtility.init(view, 8, 8, 8, 8, 16, 8);
        assertNull(view.mCreated);
        SurfaceProvider surface = showSurface(view);
        assertEquals(100, surface.getWidth());
        // Depth 16 was asked for, but a 24-bit depth config was chosen.
        assertEquals("8888 d24 s8", sizes(view.mChosen));
        assertNotNull(view.mCreated);
        assertNotSame(EGL.EGL_NO_CONTEXT, view.mCreated);
        int[] version = new int[1];
        // Client version 2 shows the factory made an ES 2 context.
        assertTrue(EGL.eglQueryContext(DISPLAY, view.mCreated, GlesUtility.ContextFactory.EGL_CONTEXT_CLIENT_VERSION,
                version));
        assertEquals(2, version[0]);

        assertNull(view.mDestroyed);
        surface.destroySurface();
        assertSame(view.mCreated, view.mDestroyed);
        // The surface teardown already destroyed the context, so a second destroy fails.
        // eglGetError then reads and clears that error.
        assertFalse(EGL.eglDestroyContext(DISPLAY, view.mCreated));
        EGL.eglGetError();
    }

    @Test
    public void chooserWantsExactColorsAndEnoughDepth() {
        // 565 with depth 16 gets exactly 5650 d16 s0. 888 with depth 16 gets d24 s8. A 444 request
        // with no depth also gets 8880 d24 s8. Depth 32, or alpha 16, finds no config and returns
        // null.
        assertEquals("5650 d16 s0", sizes(choose(5, 6, 5, 0, 16, 0)));
        assertEquals("8880 d24 s8", sizes(choose(8, 8, 8, 0, 16, 0)));
        assertEquals("8880 d24 s8", sizes(choose(4, 4, 4, 0, 0, 0)));
        assertNull(choose(8, 8, 8, 8, 32, 0));
        assertNull(choose(8, 8, 8, 16, 0, 0));
    }

    @Test
    public void textureViewKeepsItsEmptySurfaceCallbacks() {
        GLTextureView view = new GLTextureView(TestDevice.context(folder.getRoot()), null);
        // This factory fails if called, so the test proves the texture view's surface lifecycle
        // makes no context.
        view.setEGLContextFactory(new GlMapSurfaceEglContextFactory() {
            @Override
            public EGLContext createContext(EGL egl, EGLDisplay display, EGLConfig config) {
                throw new AssertionError("a context was made");
            }
        });
        showSurface(view).destroySurface();
        // onSurfaceTextureDestroyed returns false.
        assertFalse(view.onSurfaceTextureDestroyed(null));
    }

    @Test
    public void checkGlErrorThrowsOnceAfterAnError() {
        // No GL error is pending, so this must not throw.
        GlesUtility.checkGlError("idle");
        // A negative count leaves a GL error. checkGlError throws with the tag and the code in
        // decimal.
        GLES20.glGenTextures(-1, new int[1], 0);
        try {
            GlesUtility.checkGlError("glGenTextures");
            throw new AssertionError("no error reported");
        } catch (RuntimeException expected) {
            assertEquals("glGenTextures: glError 1281", expected.getMessage());
        }
        // The failed check consumed the error, so the next check passes.
        GlesUtility.checkGlError("after");
    }

    @Test
    public void offsetFormsReachTheDevice() {
        int[] textures = new int[2];
        GLES20.glGenTextures(2, textures, 0);
        assertTrue(GLES20.glIsTexture(textures[0]) && GLES20.glIsTexture(textures[1]));
        GLES20.glDeleteTextures(2, textures, 0);
        assertFalse(GLES20.glIsTexture(textures[1]));
        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        assertTrue(GLES20.glIsBuffer(buffers[0]));
        GLES20.glDeleteBuffers(1, buffers, 0);
        assertFalse(GLES20.glIsBuffer(buffers[0]));

        // The shader source set for handle 5 must read back unchanged.
        GLES20.glShaderSource(5, "void main() {}");
        assertEquals("void main() {}", GLES20.glGetShaderSource(5));
        GLES20.glUniform3fv(1, 1, new float[3], 0);
        GLES20.glUniform4fv(1, 1, new float[4], 0);
        GLES20.glUniformMatrix4fv(1, 1, false, new float[16], 0);
        GLES20.glDrawElements(4, 6, 5123, 0);
        assertEquals(0, GLES20.glGetError());
        // A count of 2 needs 8 floats but only 4 are given, which raises 0x501. A 4×4 matrix needs
        // 16 floats and gets 4, with the same result.
        GLES20.glUniform4fv(1, 2, new float[4], 0);
        assertEquals(0x501, GLES20.glGetError());
        GLES20.glUniformMatrix4fv(1, 1, false, new float[4], 0);
        assertEquals(0x501, GLES20.glGetError());
    }

    @Test
    public void glExceptionKeepsItsCode() {
        // Both constructors keep the given code.
        assertEquals(0x502, new GLException(0x502, "bad op").getError());
        assertEquals(0x505, new GLException(0x505).getError());
    }
}
