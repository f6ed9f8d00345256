/*
 * Stand-in for the HarmonyOS SDK (working replacement): a component showing a text in a color.
 */
package ohos.agp.components;

import ohos.agp.utils.Color;
import ohos.app.Context;

public class Text extends Component {
    /**
     * The text and its color are kept but never drawn here, unlike the SDK's Text, which shows
     * them.
     */
    private String mText = "";
    private Color mTextColor = new Color(0xFF000000);

    public Text(Context context) {
        super(context);
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setTextColor(Color color) {
        mTextColor = color;
    }

    public Color getTextColor() {
        return mTextColor;
    }
}
