package com.baidu.map.adapter.opengl;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.util.AttributeSet;
import com.baidu.map.adapter.view.SurfaceHolder;
import com.baidu.map.adapter.view.View;

import ohos.agp.components.surfaceprovider.SurfaceProvider;
import ohos.agp.graphics.SurfaceOps;
import ohos.agp.render.opengl.EGL;
import ohos.agp.render.opengl.EGLConfig;
import ohos.agp.render.opengl.EGLContext;
import ohos.agp.render.opengl.EGLDisplay;

/**
 * A view holding a SurfaceProvider child, whose surface ops call this view's SurfaceHolder.Callback
 * methods. When its surface is created it chooses the EGL config through its chooser and creates
 * the context through its factory; when the surface is destroyed it destroys that context through
 * the factory.
 */
public class GLSurfaceView extends View implements SurfaceHolder.Callback {

    /**
     * This one EGL object is passed to the chooser and the factory for every surface.
     */
    private final EGL osEgl = new EGL();
    private EGLDisplay osEglDisplay;
    private EGLContext osEglContext;
    private EGLContextFactory mEGLContextFactory;
    private EGLConfigChooser mEGLConfigChooser;

    public GLSurfaceView(Context context) {
        super(context);
        // The surface comes from this child provider. If its surface ops are absent, no callback
        // is added and surfaceCreated never runs.
        SurfaceProvider surfaceProvider = new SurfaceProvider(context.getOsContext());
        addComponent(surfaceProvider);
        surfaceProvider.getSurfaceOps().ifPresent(surfaceOps -> surfaceOps.addCallback(new OsSurfaceCallback()));
    }

    /**
     * The attribute set is ignored; the view is built as with a context alone.
     */
    public GLSurfaceView(Context context, AttributeSet attributeSet) {
        this(context);
    }

    /**
     * The attribute set and style are ignored.
     */
    public GLSurfaceView(Context context, AttributeSet attributeSet, int defStyle) {
        this(context);
    }

    /**
     * Must be set before the surface is created. surfaceCreated and surfaceDestroyed call the
     * factory without a null check.
     */
    public void setEGLContextFactory(EGLContextFactory factory) {
        mEGLContextFactory = factory;
    }

    /**
     * Must be set before the surface is created. surfaceCreated calls the chooser without a null
     * check.
     */
    public void setEGLConfigChooser(EGLConfigChooser configChooser) {
        mEGLConfigChooser = configChooser;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is fetched again on each creation and kept, so destroyContext gets the same
        // one.
        osEglDisplay = EGL.eglGetDisplay(EGL.EGL_DEFAULT_DISPLAY);
        EGLConfig config = mEGLConfigChooser.chooseConfig(osEgl, osEglDisplay);
        osEglContext = mEGLContextFactory.createContext(osEgl, osEglDisplay, config);
    }

    /**
     * Size and format changes do nothing; the context made at creation stays.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The null check destroys each created context once. A repeated destroy, or a factory that
        // returned null, does nothing.
        if (osEglContext != null) {
            mEGLContextFactory.destroyContext(osEgl, osEglDisplay, osEglContext);
            osEglContext = null;
        }
    }

    /**
     * Hands the surface's events to this view's callback methods, as the holder of the surface.
     */
    private class OsSurfaceCallback implements SurfaceOps.Callback, SurfaceHolder {
        @Override
        public void surfaceCreated(SurfaceOps surfaceOps) {
            // The callback object itself is passed as the surface holder.
            GLSurfaceView.this.surfaceCreated(this);
        }

        @Override
        public void surfaceChanged(SurfaceOps surfaceOps, int format, int width, int height) {
            GLSurfaceView.this.surfaceChanged(this, format, width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceOps surfaceOps) {
            GLSurfaceView.this.surfaceDestroyed(this);
        }
    }

    /**
     * Chooses the EGL config of the view's surface.
     */
    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL egl, EGLDisplay display);
    }

    /**
     * Creates and destroys the EGL context of the view's surface.
     */
    public interface EGLContextFactory {
        EGLContext createContext(EGL egl, EGLDisplay display, EGLConfig eglConfig);

        void destroyContext(EGL egl, EGLDisplay display, EGLContext context);
    }
}
