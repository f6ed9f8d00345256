/*
 * Wraps a platform ToastDialog. makeText creates the dialog for the context and sets its text and
 * duration, and show displays it.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;

import ohos.agp.window.dialog.ToastDialog;

public class Toast {

    /**
     * Passed directly to setDuration, which takes milliseconds: two seconds.
     */
    public final static int LENGTH_SHORT = 2000;
    ToastDialog toastDialog;

    public Toast(Context context) {
        toastDialog = new ToastDialog(context.getOsContext());
    }

    public static Toast makeText(final Context context, CharSequence text, int duration) {
        final Toast toast = new Toast(context);
        // Calls toString on text, so a null text throws NullPointerException before any dialog
        // setting is applied.
        toast.toastDialog.setText(text.toString());

        toast.toastDialog.setDuration(duration);

        return toast;
    }

    public void show() {
        toastDialog.show();
    }
}
