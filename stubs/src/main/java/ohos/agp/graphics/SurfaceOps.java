/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): the operations on a component's drawing
 * surface. The surface itself belongs to the device's window system, which SurfaceProvider's host
 * methods play.
 */
package ohos.agp.graphics;

public interface SurfaceOps {
    void addCallback(Callback callback);

    /**
     * Hears when the window system creates, changes and destroys the surface.
     */
    interface Callback {
        void surfaceCreated(SurfaceOps surfaceOps);

        void surfaceChanged(SurfaceOps surfaceOps, int format, int width, int height);

        void surfaceDestroyed(SurfaceOps surfaceOps);
    }
}
