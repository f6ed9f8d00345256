/*
 * Stand-in for the HarmonyOS SDK (working replacement): a pixel map handed to a canvas to draw.
 */
package ohos.agp.render;

import ohos.media.image.PixelMap;

public class PixelMapHolder {
    final PixelMap mPixelMap;

    public PixelMapHolder(PixelMap pixelMap) {
        mPixelMap = pixelMap;
    }
}
