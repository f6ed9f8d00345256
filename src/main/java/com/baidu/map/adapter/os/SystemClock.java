/*
 * Maps uptime to Time.getRealActiveTime and elapsed real time to Time.getRealTime.
 */
package com.baidu.map.adapter.os;

import ohos.miscservices.timeutility.Time;

public class SystemClock {

    public static long uptimeMillis() {
        return Time.getRealActiveTime();
    }

    public static long elapsedRealtime() {
        return Time.getRealTime();
    }
}
