/*
 * Checks that the adapter Context answers from the ohos context it wraps. It covers display
 * metrics, package name, folders, permissions and the main looper. It also checks that each system
 * service is made once per context, that getExternalFilesDir takes only the first external entry,
 * and that a ContextWrapper accepts one base context.
 */
package com.baidu.map.adapter.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.app.Activity;
import com.baidu.map.adapter.app.ActivityManager;
import com.baidu.map.adapter.content.pm.PackageManager;
import com.baidu.map.adapter.net.ConnectivityManager;
import com.baidu.map.adapter.net.wifi.WifiManager;
import com.baidu.map.adapter.telephony.TelephonyManager;
import com.baidu.map.adapter.util.DisplayMetrics;
import com.baidu.map.adapter.view.WindowManager;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.app.StandInContext;
import ohos.eventhandler.EventRunner;

public class ContextTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void answersFromTheDeviceContext() {
        StandInContext osContext = TestDevice.osContext(folder.getRoot());
        // Only LOCATION is granted, so CAMERA below shows the denied answer for a permission that
        // was never granted.
        osContext.grantPermission("ohos.permission.LOCATION");
        Context context = new Context(osContext);
        File root = folder.getRoot();

        // These values come from TestDevice: 1080 by 1920, density 3, 480 dpi, and 401 and 402 for
        // x and y.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals(1080, metrics.widthPixels);
        assertEquals(1920, metrics.heightPixels);
        assertEquals(3f, metrics.density, 0);
        assertEquals(480, metrics.densityDpi);
        assertEquals(401f, metrics.xdpi, 0);
        assertEquals(402f, metrics.ydpi, 0);
        assertEquals(TestDevice.BUNDLE, context.getPackageName());
        // Every folder is resolved under the folder the StandInContext was built on.
        // getDir("tiles") gives root/tiles, and the external folders sit under root/external.
        assertEquals(new File(root, "files"), context.getFilesDir());
        assertEquals(new File(root, "cache"), context.getCacheDir());
        assertEquals(new File(root, "external/files"), context.getExternalFilesDir(null));
        assertEquals(new File(root, "external/cache"), context.getExternalCacheDir());
        assertEquals(new File(root, "tiles"), context.getDir("tiles", Context.MODE_PRIVATE));
        assertEquals(PackageManager.PERMISSION_GRANTED, context.checkSelfPermission("ohos.permission.LOCATION"));
        assertEquals(PackageManager.PERMISSION_GRANTED,
                context.checkCallingOrSelfPermission("ohos.permission.LOCATION"));
        assertEquals(PackageManager.PERMISSION_DENIED, context.checkSelfPermission("ohos.permission.CAMERA"));
        // The adapter's main looper holds the same EventRunner object that the platform reports as
        // main.
        assertSame(EventRunner.getMainEventRunner(), context.getMainLooper().getOsEventRunner());
    }

    @Test
    public void externalFilesDirIsTheFirstEntryOrNull() {
        // The overridden getExternalFilesDirs returns null first and a real folder second.
        StandInContext osContext = new StandInContext(folder.getRoot(), TestDevice.BUNDLE) {
            @Override
            public File[] getExternalFilesDirs(String type) {
                return new File[] {null, folder.getRoot()};
            }
        };
        // A null first entry gives null even though a later entry exists, so only index 0 is used.
        assertNull(new Context(osContext).getExternalFilesDir(null));
    }

    @Test
    public void makesEachSystemServiceOncePerContext() {
        // Activity is built straight from the ohos context, and a second Context on the same
        // folder serves as the comparison.
        Activity activity = new Activity(TestDevice.osContext(folder.getRoot()));
        String[] names = {Context.WINDOW_SERVICE, Context.CONNECTIVITY_SERVICE, Context.WIFI_SERVICE,
            Context.TELEPHONY_SERVICE, Context.ACTIVITY_SERVICE};
        Class<?>[] types = {WindowManager.class, ConnectivityManager.class, WifiManager.class,
            TelephonyManager.class, ActivityManager.class};
        Context other = TestDevice.context(folder.getRoot());
        // For each of the five names, the service must have the expected type and be the same
        // object on a second call. It must also differ from the one a separate Context hands out.
        for (int i = 0; i < names.length; i++) {
            Object service = activity.getSystemService(names[i]);
            assertTrue(names[i], types[i].isInstance(service));
            assertSame(service, activity.getSystemService(names[i]));
            assertNotSame(service, other.getSystemService(names[i]));
        }
        // SENSOR_SERVICE gives null instead of a manager.
        assertNull(activity.getSystemService(Context.SENSOR_SERVICE));
        // getWindowManager returns the same instance as getSystemService(WINDOW_SERVICE), and
        // getDefaultDisplay keeps returning one display.
        assertSame(activity.getSystemService(Context.WINDOW_SERVICE), activity.getWindowManager());
        WindowManager windowManager = activity.getWindowManager();
        assertNotNull(windowManager.getDefaultDisplay());
        assertSame(windowManager.getDefaultDisplay(), windowManager.getDefaultDisplay());
    }

    @Test
    public void wrapperKeepsOneBase() {
        Context base = TestDevice.context(folder.getRoot());
        ContextWrapper wrapper = new ContextWrapper(base);
        assertSame(base, wrapper.getBaseContext());
        assertSame(base.getOsContext(), wrapper.getOsContext());
        // A wrapper built on a Context already has its base, so attaching again throws
        // IllegalStateException and leaves the first base in place.
        try {
            wrapper.attachBaseContext(base);
            throw new AssertionError("a second base was attached");
        } catch (IllegalStateException expected) {
            assertSame(base, wrapper.getBaseContext());
        }

        // Built from an ohos context alone, a wrapper starts with no base and takes exactly one
        // attach.
        ContextWrapper unattached = new ContextWrapper(base.getOsContext());
        assertNull(unattached.getBaseContext());
        unattached.attachBaseContext(base);
        assertSame(base, unattached.getBaseContext());
    }
}
