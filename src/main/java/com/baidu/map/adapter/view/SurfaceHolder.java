package com.baidu.map.adapter.view;

/**
 * Holder of a drawing surface; its Callback hears when the surface is created, changed and
 * destroyed.
 */
public interface SurfaceHolder {

    /**
     * GLSurfaceView implements this and gets these calls from its surface provider's ops.
     */
    interface Callback {
        void surfaceCreated(SurfaceHolder holder);

        void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

        void surfaceDestroyed(SurfaceHolder holder);
    }
}
