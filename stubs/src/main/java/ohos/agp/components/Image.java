/*
 * Stand-in for the HarmonyOS SDK (working replacement): a component holding a pixel map; like any
 * component here it is drawn by its background and draw tasks.
 */
package ohos.agp.components;

import ohos.app.Context;
import ohos.media.image.PixelMap;

public class Image extends Component {
    /**
     * The pixel map is kept but never drawn here, unlike the SDK's Image, which shows it.
     */
    private PixelMap mPixelMap;
    private ScaleMode mScaleMode = ScaleMode.STRETCH;

    public enum ScaleMode {
        STRETCH
    }

    public Image(Context context) {
        super(context);
    }

    public void setPixelMap(PixelMap pixelMap) {
        mPixelMap = pixelMap;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }
}
