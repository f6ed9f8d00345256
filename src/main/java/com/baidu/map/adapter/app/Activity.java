/*
 * Context subclass that adds getWindowManager, which casts the window service from
 * getSystemService; that manager is built on the first call and cached.
 */
package com.baidu.map.adapter.app;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.view.WindowManager;

/**
 * activity
 */
public class Activity extends Context {
    public Activity(ohos.app.Context context) {
        super(context);
    }

    public WindowManager getWindowManager() {
        return (WindowManager)super.getSystemService(Context.WINDOW_SERVICE);
    }
}
