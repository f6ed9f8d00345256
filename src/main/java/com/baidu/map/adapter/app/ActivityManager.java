/*
 * Copies system memory figures from the platform ability manager into a MemoryInfo supplied by the
 * caller. getMemoryInfo fills that object in place and returns nothing, so callers allocate it
 * first and read availMem, totalMem, threshold and lowMemory afterwards.
 */
package com.baidu.map.adapter.app;

import ohos.aafwk.ability.SystemMemoryInfo;
import ohos.app.AbilityContext;
import ohos.app.Context;
import ohos.app.IAbilityManager;

/**
 * 活动控制管理
 */
public class ActivityManager extends AbilityContext {
    public ActivityManager(Context context) {
        super(context);
    }

    public void getMemoryInfo(MemoryInfo memoryInfo) {
        IAbilityManager abilityManager = getAbilityManager();
        SystemMemoryInfo systemMemoryInfo = new SystemMemoryInfo();
        // The platform call fills the new holder before any field is copied, so a null memoryInfo
        // fails with NullPointerException only after this query has run.
        abilityManager.getSystemMemoryInfo(systemMemoryInfo);
        memoryInfo.availMem = systemMemoryInfo.getAvailSysMem();
        memoryInfo.totalMem = systemMemoryInfo.getTotalSysMem();
        memoryInfo.lowMemory = systemMemoryInfo.isLowSysMemory();
        memoryInfo.threshold = systemMemoryInfo.getThreshold();
    }

    public static class RunningTaskInfo{
    }

    public static class MemoryInfo{
        public long availMem;
        public long totalMem;
        public long threshold;
        public boolean lowMemory;

        public int describeContents() {
            return 0;
        }
    }
}
