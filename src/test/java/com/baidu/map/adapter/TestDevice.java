package com.baidu.map.adapter;

import com.baidu.map.adapter.content.Context;

import java.io.File;

import ohos.agp.window.service.DisplayAttributes;
import ohos.app.StandInContext;

/**
 * Sets up the stand-in device as the example does: a context on a folder, with a bundle and a
 * display.
 */
public final class TestDevice {
    public static final String BUNDLE = "com.example.map";

    public static StandInContext osContext(File folder) {
        StandInContext context = new StandInContext(folder, BUNDLE);
        // PackageManagerTest asserts these exact values: version name and code, app id (also the
        // signature bytes) and label.
        context.setBundleInfo("2.1.0", 21, "app-id-42", "Maps");
        DisplayAttributes display = context.getDisplayAttributes();
        display.width = 1080;
        display.height = 1920;
        display.densityPixels = 3f;
        display.densityDpi = 480;
        // xDpi and yDpi differ so a test can tell the two fields apart.
        display.xDpi = 401f;
        display.yDpi = 402f;
        return context;
    }

    public static Context context(File folder) {
        return new Context(osContext(folder));
    }
}
