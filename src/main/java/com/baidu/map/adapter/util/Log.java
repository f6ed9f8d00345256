package com.baidu.map.adapter.util;

/**
 * 日志
 */
public class Log {

    /**
     * Prints an error line, tagged, to the error stream.
     */
    public static void e(String tag, String msg) {
        // For example, tag "Map" and msg "failed" print "E/Map: failed".
        System.err.println("E/" + tag + ": " + msg);
    }
}
