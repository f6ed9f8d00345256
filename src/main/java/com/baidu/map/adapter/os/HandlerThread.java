/*
 * A named thread whose getLooper defers to Looper.myLooper. quit stops a looper only if one is
 * returned.
 */
package com.baidu.map.adapter.os;

public class HandlerThread extends Thread {

    public HandlerThread(String name) {
        super(name);
    }

    public Looper getLooper()   {
        return Looper.myLooper();
    }

    public void quit() {
        if (null != getLooper()) {
            getLooper().quit();
        }
    }
}
