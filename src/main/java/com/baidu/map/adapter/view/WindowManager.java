/*
 * Wraps an ohos context and builds one Display on the first getDefaultDisplay call, then returns
 * that cached instance.
 */
package com.baidu.map.adapter.view;

import ohos.agp.window.service.DisplayManager;
import ohos.app.Context;

public class WindowManager {
    private final Context mContext;
    private Display mDisplay;

    public WindowManager(Context context) {
        mContext = context;
    }

    /**
     * Optional.get() throws when no default display is present, and nothing is cached then, so a
     * later call tries again.
     */
    public Display getDefaultDisplay() {
        if (mDisplay == null) {
            mDisplay = new Display(DisplayManager.getInstance().getDefaultDisplay(mContext).get());
        }

        return mDisplay;
    }
}
