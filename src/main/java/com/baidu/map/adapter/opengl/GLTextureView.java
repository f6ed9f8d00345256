/*
 * Presents a GLSurfaceView subclass that has the surface-holder callbacks and the four
 * texture-surface callbacks of a texture view, all with empty bodies. Its three constructors only
 * pass the context, attributes and default style on to the parent.
 */
package com.baidu.map.adapter.opengl;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.SurfaceTexture;
import com.baidu.map.adapter.util.AttributeSet;
import com.baidu.map.adapter.view.SurfaceHolder;

public class GLTextureView extends GLSurfaceView {
    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GLTextureView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
