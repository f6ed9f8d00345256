/*
 * Copies the six screen values out of DisplayAttributes once, in the constructor. Later changes to
 * that attributes object therefore never reach an existing instance.
 */
package com.baidu.map.adapter.util;

import ohos.agp.window.service.DisplayAttributes;

/**
 * 显示信息，取自屏幕属性
 */
public class DisplayMetrics {
    public int widthPixels;
    public int heightPixels;
    public float density;
    public int densityDpi;
    public float xdpi;
    public float ydpi;

    public DisplayMetrics(DisplayAttributes attributes) {
        widthPixels = attributes.width;
        heightPixels = attributes.height;
        density = attributes.densityPixels;
        densityDpi = attributes.densityDpi;
        xdpi = attributes.xDpi;
        ydpi = attributes.yDpi;
    }
}
