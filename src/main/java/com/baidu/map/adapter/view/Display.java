/*
 * Wraps an ohos window Display, keeping it without any methods.
 */
package com.baidu.map.adapter.view;

/**
 * 屏幕
 */
public class Display {
    private final ohos.agp.window.service.Display osDisplay;

    public Display(ohos.agp.window.service.Display display) {
        osDisplay = display;
    }
}
