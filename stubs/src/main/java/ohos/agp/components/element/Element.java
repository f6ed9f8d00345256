/*
 * Stand-in for the HarmonyOS SDK (working replacement): something drawable, such as a background.
 */
package ohos.agp.components.element;

import ohos.agp.render.Canvas;

public class Element {
    /**
     * Draws nothing; subclasses draw their content.
     */
    public void drawToCanvas(Canvas canvas) {
    }
}
