/*
 * Stand-in for the HarmonyOS SDK (working replacement): a container that stacks its children at
 * their margins.
 */
package ohos.agp.components;

import ohos.app.Context;

public class StackLayout extends ComponentContainer {
    public StackLayout(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored here, unlike the SDK's constructor, which reads them.
     */
    public StackLayout(Context context, AttrSet attrSet) {
        super(context);
    }
}
