/*
 * Stand-in for the HarmonyOS SDK (working replacement): a pixel map a canvas draws into.
 */
package ohos.agp.render;

import ohos.media.image.PixelMap;

public class Texture {
    final PixelMap mPixelMap;

    public Texture(PixelMap pixelMap) {
        mPixelMap = pixelMap;
    }
}
