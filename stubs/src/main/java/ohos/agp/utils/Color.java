/*
 * Stand-in for the HarmonyOS SDK (working replacement): an ARGB color.
 */
package ohos.agp.utils;

public class Color {
    private final int mValue;

    public Color(int color) {
        mValue = color;
    }

    public int getValue() {
        return mValue;
    }
}
