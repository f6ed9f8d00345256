/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): hands out the default display, whose
 * attributes come from the stand-in context.
 */
package ohos.agp.window.service;

import java.util.Optional;

import ohos.app.Context;
import ohos.app.StandInContext;

public class DisplayManager {
    private static final DisplayManager INSTANCE = new DisplayManager();

    public static DisplayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty for a context that has no display.
     */
    public Optional<Display> getDefaultDisplay(Context context) {
        if (!(context instanceof StandInContext)) {
            return Optional.empty();
        }
        DisplayAttributes attributes = ((StandInContext) context).getDisplayAttributes();
        return Optional.of(() -> attributes);
    }
}
