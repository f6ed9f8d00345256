/*
 * Stand-in for the HarmonyOS SDK (working replacement): a container that places its children at
 * their margins.
 */
package ohos.agp.components;

import ohos.app.Context;

public class PositionLayout extends ComponentContainer {
    public PositionLayout(Context context) {
        super(context);
    }
}
