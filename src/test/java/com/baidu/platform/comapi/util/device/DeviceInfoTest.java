/*
 * Checks ScreenInfo and StoragePaths, which read device figures through the context passed to the
 * static VIContext.init. Each test therefore calls init before building them. The test device
 * context reports a 1080 by 1920 screen at density 3 and 480 dpi, with the files, cache and
 * external dirs under the temporary folder.
 */
package com.baidu.platform.comapi.util.device;

import static org.junit.Assert.assertEquals;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.Context;
import com.baidu.vi.VIContext;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.app.StandInContext;

public class DeviceInfoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsScreenAndStorageThroughVIContext() {
        VIContext.init(TestDevice.context(folder.getRoot()));
        ScreenInfo screen = new ScreenInfo();
        assertEquals(1080, screen.getWidthPixels());
        assertEquals(1920, screen.getHeightPixels());
        assertEquals(3f, screen.getDensity(), 0);
        // 480 is density 3 times 160.
        assertEquals(480, screen.getDensityDpi());

        StoragePaths paths = new StoragePaths();
        File root = folder.getRoot();
        assertEquals(new File(root, "files").getAbsolutePath(), paths.getFilesDir());
        assertEquals(new File(root, "cache").getAbsolutePath(), paths.getCacheDir());
        assertEquals(new File(root, "external/files").getAbsolutePath(), paths.getExternalFilesDir());
        assertEquals(new File("/sdcard").getPath(), paths.getStorageDir());
        assertEquals(new File("/sdcard").getPath(), paths.getExternalStorageDir());
    }

    @Test
    public void zeroDensityDpiCountsAs160() {
        StandInContext osContext = TestDevice.osContext(folder.getRoot());
        // Sets the display's densityDpi to 0 before wrapping the context; ScreenInfo is expected
        // to report 160 in its place.
        osContext.getDisplayAttributes().densityDpi = 0;
        VIContext.init(new Context(osContext));
        assertEquals(160, new ScreenInfo().getDensityDpi());
    }
}
