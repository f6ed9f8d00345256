/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): storage facts, as the host sets them.
 */
package ohos.data.usage;

public class DataUsage {
    private static volatile boolean sDiskEmulated;

    public static boolean isDiskEmulated() {
        return sDiskEmulated;
    }

    public static void setDiskEmulated(boolean diskEmulated) {
        sDiskEmulated = diskEmulated;
    }
}
