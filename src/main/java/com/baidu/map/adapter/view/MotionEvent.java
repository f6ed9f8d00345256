/*
 * Wraps an ohos TouchEvent, keeping it but declaring no methods.
 */
package com.baidu.map.adapter.view;

import ohos.multimodalinput.event.TouchEvent;

/**
 * 触摸事件
 */
public class MotionEvent {
    private final TouchEvent osTouchEvent;

    public MotionEvent(TouchEvent touchEvent) {
        osTouchEvent = touchEvent;
    }
}
