/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): system memory figures, filled by
 * IAbilityManager.getSystemMemoryInfo.
 */
package ohos.aafwk.ability;

public class SystemMemoryInfo {
    private long mAvailSysMem;
    private long mTotalSysMem;
    private long mThreshold;
    private boolean mLowSysMemory;

    public long getAvailSysMem() {
        return mAvailSysMem;
    }

    public void setAvailSysMem(long availSysMem) {
        mAvailSysMem = availSysMem;
    }

    public long getTotalSysMem() {
        return mTotalSysMem;
    }

    public void setTotalSysMem(long totalSysMem) {
        mTotalSysMem = totalSysMem;
    }

    public long getThreshold() {
        return mThreshold;
    }

    public void setThreshold(long threshold) {
        mThreshold = threshold;
    }

    public boolean isLowSysMemory() {
        return mLowSysMemory;
    }

    public void setLowSysMemory(boolean lowSysMemory) {
        mLowSysMemory = lowSysMemory;
    }
}
