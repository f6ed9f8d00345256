/*
 * Checks the os adapters that report figures of the machine running the tests. StatFs is compared
 * with java.io.File space figures for a temporary folder, and Environment's paths and storage
 * state are checked. SystemClock's two clocks must advance across a sleep, and ActivityManager's
 * memory info is compared with the JVM's operating-system bean. Free and available space can shift
 * between two readings, so those comparisons allow SLACK.
 */
package com.baidu.map.adapter.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.app.ActivityManager;
import com.baidu.map.adapter.content.Context;

import java.io.File;
import java.lang.management.ManagementFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.data.usage.DataUsage;

public class SystemFiguresTest {
    /**
     * 256 shifted left by 20 is 268,435,456 bytes, a 256 MiB tolerance.
     */
    private static final long SLACK = 256L << 20;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void statFsReadsTheFolderAndRestats() {
        File root = folder.getRoot();
        // A path that does not exist reports a total of 0. restat then points the same object at
        // the real folder.
        StatFs statFs = new StatFs(new File(root, "missing").getPath());
        assertEquals(0, statFs.getTotalBytes());
        statFs.restat(root.getPath());
        assertEquals(root.getTotalSpace(), statFs.getTotalBytes());
        assertTrue(Math.abs(root.getFreeSpace() - statFs.getFreeBytes()) < SLACK);
        assertTrue(Math.abs(root.getUsableSpace() - statFs.getAvailableBytes()) < SLACK);
        // Available bytes may not exceed free bytes, just as File's usable space does not exceed
        // its free space.
        assertTrue(statFs.getAvailableBytes() <= statFs.getFreeBytes());
    }

    @Test
    public void environmentAndClocks() throws InterruptedException {
        assertEquals(new File("/sdcard/"), Environment.getExternalStorageDirectory());
        assertEquals(Environment.getRootDirectory(), Environment.getDataDirectory());
        assertEquals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState());
        // The removable flag must be the opposite of DataUsage's emulated-disk setting, which is
        // flipped both ways here.
        DataUsage.setDiskEmulated(true);
        assertFalse(Environment.isExternalStorageRemovable());
        DataUsage.setDiskEmulated(false);
        assertTrue(Environment.isExternalStorageRemovable());

        long uptime = SystemClock.uptimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        // Both clocks must advance by at least the 30 ms slept.
        Thread.sleep(30);
        assertTrue(SystemClock.uptimeMillis() - uptime >= 30);
        assertTrue(SystemClock.elapsedRealtime() - elapsed >= 30);
    }

    @Test
    public void memoryInfoComesFromThisMachine() {
        Context context = TestDevice.context(folder.getRoot());
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // The cast needs the com.sun.management bean, which is where getTotalPhysicalMemorySize
        // comes from.
        com.sun.management.OperatingSystemMXBean os =
                (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        assertEquals(os.getTotalPhysicalMemorySize(), info.totalMem);
        assertTrue(info.availMem > 0 && info.availMem <= info.totalMem);
        assertTrue(info.threshold > 0 && info.threshold < info.totalMem);
        // lowMemory must equal availMem < threshold, whichever way the machine's figures fall.
        assertEquals(info.availMem < info.threshold, info.lowMemory);
    }
}
