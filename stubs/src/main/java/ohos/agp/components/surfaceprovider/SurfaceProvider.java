/*
 * Stand-in for the HarmonyOS SDK (working replacement): a component that holds a drawing surface.
 */
package ohos.agp.components.surfaceprovider;

import ohos.agp.components.Component;
import ohos.app.Context;

public class SurfaceProvider extends Component {
    public SurfaceProvider(Context context) {
        super(context);
    }
}
