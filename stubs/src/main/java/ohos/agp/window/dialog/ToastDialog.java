/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): a toast; show() prints its text and
 * its duration in milliseconds.
 */
package ohos.agp.window.dialog;

import ohos.app.Context;

public class ToastDialog {
    private String mText;
    private int mDuration;

    public ToastDialog(Context context) {
    }

    public ToastDialog setText(String text) {
        mText = text;
        return this;
    }

    public ToastDialog setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    /**
     * Prints the text instead of showing a toast on screen.
     */
    public void show() {
        System.out.println("Toast (" + mDuration + " ms): " + mText);
    }
}
