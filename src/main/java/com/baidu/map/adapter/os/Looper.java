/*
 * Wraps a platform EventRunner so handlers can share it. Handler(Looper) takes it through
 * getOsEventRunner, and quit stops it. The main looper is built once, when the class loads, around
 * the platform main runner.
 */
package com.baidu.map.adapter.os;

import ohos.eventhandler.EventRunner;

public class Looper {

    private final EventRunner osEventRunner;

    private static final Looper MAIN_LOOPER = new Looper(EventRunner.getMainEventRunner());

    public static Looper getMainLooper() {
        return MAIN_LOOPER;
    }

    public static Looper myLooper() {
        return null;
    }

    public Thread getThread() {
        return null;
    }

    public static void prepare() {

    }

    public static void loop() {

    }

    public Looper() {
        // Creates a new runner with create(false), unlike Handler(), which uses create(true).
        osEventRunner = EventRunner.create(false);
    }

    public Looper(EventRunner osEventRunner) {
        this.osEventRunner = osEventRunner;
    }

    public void quit() {
        if (null != osEventRunner) {
            osEventRunner.stop();
        }
    }

    public EventRunner getOsEventRunner() {
        return osEventRunner;
    }
}
