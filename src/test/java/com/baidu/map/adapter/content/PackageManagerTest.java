/*
 * Checks PackageManager against the bundle data TestDevice sets: version 2.1.0, code 21, app id
 * app-id-42 and label Maps. It also checks that another bundle name throws NameNotFoundException.
 * Last, it checks that RemoteException from the bundle manager turns into NameNotFoundException
 * for package info and into an empty label.
 */
package com.baidu.map.adapter.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.pm.ApplicationInfo;
import com.baidu.map.adapter.content.pm.PackageInfo;
import com.baidu.map.adapter.content.pm.PackageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.app.StandInContext;
import ohos.bundle.BundleInfo;
import ohos.bundle.IBundleManager;
import ohos.rpc.RemoteException;

public class PackageManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void describesThisPackage() throws Exception {
        PackageManager packageManager = TestDevice.context(folder.getRoot()).getPackageManager();
        // GET_SIGNATURES is passed so the signatures array is filled.
        PackageInfo info = packageManager.getPackageInfo(TestDevice.BUNDLE, PackageManager.GET_SIGNATURES);
        assertEquals("2.1.0", info.versionName);
        assertEquals(21, info.versionCode);
        assertEquals("app-id-42", info.appId);
        // The first signature's bytes equal the app id's bytes, so the signature is derived from
        // appId and not from a certificate.
        assertArrayEquals("app-id-42".getBytes(), info.signatures[0].toByteArray());
        assertEquals("Maps", info.applicationInfo.getLabel());

        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(TestDevice.BUNDLE,
                PackageManager.GET_META_DATA);
        // The label comes back the same through the ApplicationInfo overload and through the
        // no-argument form.
        assertEquals("Maps", packageManager.getApplicationLabel(applicationInfo));
        assertEquals("Maps", packageManager.getApplicationLabel());
    }

    @Test
    public void unknownPackageIsNameNotFound() {
        PackageManager packageManager = TestDevice.context(folder.getRoot()).getPackageManager();
        // Only the context's own bundle is known, so com.other fails for both package info and
        // application info.
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> packageManager.getPackageInfo("com.other", 0));
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> packageManager.getApplicationInfo("com.other", 0));
    }

    @Test
    public void failedCallsBecomeNameNotFoundOrAnEmptyLabel() {
        // This bundle manager throws RemoteException from both calls, standing for a bundle
        // service that cannot be reached.
        StandInContext osContext = new StandInContext(folder.getRoot(), TestDevice.BUNDLE) {
            @Override
            public IBundleManager getBundleManager() {
                return new IBundleManager() {
                    @Override
                    public String getAbilityLabel(String bundleName, String abilityName) throws RemoteException {
                        throw new RemoteException("bundle service down");
                    }

                    @Override
                    public BundleInfo getBundleInfo(String bundleName, int flags) throws RemoteException {
                        throw new RemoteException("bundle service down");
                    }
                };
            }
        };
        PackageManager packageManager = new Context(osContext).getPackageManager();
        try {
            packageManager.getPackageInfo(TestDevice.BUNDLE, 0);
            throw new AssertionError("no NameNotFoundException");
        } catch (PackageManager.NameNotFoundException expected) {
            // The exception keeps the RemoteException's message, so the cause text reaches the
            // caller.
            assertEquals("bundle service down", expected.getMessage());
        }
        // A failed label lookup throws nothing here; the label comes back as an empty string.
        assertEquals("", packageManager.getApplicationLabel());
    }
}
