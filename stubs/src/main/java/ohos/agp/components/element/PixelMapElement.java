/*
 * Stand-in for the HarmonyOS SDK (working replacement): a pixel map drawn at the canvas origin.
 */
package ohos.agp.components.element;

import ohos.agp.render.Canvas;
import ohos.agp.render.Paint;
import ohos.agp.render.PixelMapHolder;
import ohos.media.image.PixelMap;

public class PixelMapElement extends Element {
    private final PixelMap mPixelMap;

    public PixelMapElement(PixelMap pixelMap) {
        mPixelMap = pixelMap;
    }

    public PixelMap getPixelMap() {
        return mPixelMap;
    }

    @Override
    public void drawToCanvas(Canvas canvas) {
        canvas.drawPixelMapHolder(new PixelMapHolder(mPixelMap), 0, 0, new Paint());
    }
}
