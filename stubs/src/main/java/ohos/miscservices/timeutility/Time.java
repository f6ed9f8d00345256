/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): the system clocks, read from the JVM.
 */
package ohos.miscservices.timeutility;

import java.lang.management.ManagementFactory;

public class Time {
    /**
     * Milliseconds since the JVM started; the event runners schedule on this clock.
     */
    public static long getRealActiveTime() {
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }

    /**
     * Milliseconds of the JVM's monotonic clock.
     */
    public static long getRealTime() {
        // Unlike the device clock, which counts from boot, nanoTime has an arbitrary origin, so
        // only differences between readings mean anything.
        return System.nanoTime() / 1000000L;
    }
}
