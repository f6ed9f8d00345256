/*
 * Stand-in for the HarmonyOS SDK: a component (working replacement) that holds a drawing surface
 * (plain device stand-in). The host plays the window system: it creates the surface at a size,
 * changes it and destroys it, each running the callbacks added to the surface ops.
 */
package ohos.agp.components.surfaceprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import ohos.agp.components.Component;
import ohos.agp.graphics.SurfaceOps;
import ohos.app.Context;

public class SurfaceProvider extends Component {
    private final List<SurfaceOps.Callback> mCallbacks = new ArrayList<>();
    private final SurfaceOps mSurfaceOps = mCallbacks::add;

    public SurfaceProvider(Context context) {
        super(context);
    }

    public Optional<SurfaceOps> getSurfaceOps() {
        return Optional.of(mSurfaceOps);
    }

    /**
     * The host creates the surface: the callbacks hear it created, then changed to the size with
     * format 0.
     */
    public void createSurface(int width, int height) {
        for (SurfaceOps.Callback callback : mCallbacks) {
            callback.surfaceCreated(mSurfaceOps);
        }
        changeSurface(0, width, height);
    }

    public void changeSurface(int format, int width, int height) {
        for (SurfaceOps.Callback callback : mCallbacks) {
            callback.surfaceChanged(mSurfaceOps, format, width, height);
        }
    }

    public void destroySurface() {
        for (SurfaceOps.Callback callback : mCallbacks) {
            callback.surfaceDestroyed(mSurfaceOps);
        }
    }
}
