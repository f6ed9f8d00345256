/*
 * Checks how NetworkInfo reads platform capabilities and bearers, how WifiManager reports a test
 * Wi-Fi device reached through a Context, and how Uri parses, encodes and builds. The Wi-Fi test
 * changes one WifiDevice with setState and reads it back through the manager from
 * getSystemService, so the two must share that device. TemporaryFolder gives the test context its
 * own directory.
 */
package com.baidu.map.adapter.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.net.wifi.ScanResult;
import com.baidu.map.adapter.net.wifi.WifiInfo;
import com.baidu.map.adapter.net.wifi.WifiManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.net.NetCapabilities;
import ohos.wifi.WifiDevice;
import ohos.wifi.WifiLinkedInfo;
import ohos.wifi.WifiScanInfo;

public class NetworkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * caps and bearers are raw codes passed straight to NetCapabilities.
     */
    private static NetworkInfo network(int[] caps, int... bearers) {
        return new NetworkInfo(new NetCapabilities(caps, bearers));
    }

    /**
     * Joins the available and connected flags, the type number, the type name and the state into
     * one string, so each case fits in a single assert.
     */
    private static String describe(NetworkInfo info) {
        return info.isAvailable() + " " + info.isConnected() + " " + info.getType() + " " + info.getTypeName() + " "
                + info.getState();
    }

    @Test
    public void networkInfoReadsCapabilitiesAndBearers() {
        // Caps 12 and 16 together with bearer 1 or 5 give available WIFI. Cap 12 alone gives
        // connected but not available MOBILE for bearer 0, even when 0 follows 1. Cap 16 alone
        // gives CONNECTED state with both flags false. No caps give DISCONNECTED, and null
        // capabilities give UNKNOWN state.
        assertEquals("true true 1 WIFI CONNECTED", describe(network(new int[] {12, 16}, 1)));
        assertEquals("true true 1 WIFI CONNECTED", describe(network(new int[] {12, 16}, 5)));
        assertEquals("false true 0 MOBILE CONNECTED", describe(network(new int[] {12}, 0)));
        assertEquals("false true 0 MOBILE CONNECTED", describe(network(new int[] {12}, 1, 0)));
        assertEquals("false false -1 UNKNOWN CONNECTED", describe(network(new int[] {16})));
        assertEquals("false false -1 UNKNOWN DISCONNECTED", describe(network(new int[0])));
        assertEquals("false false -1 UNKNOWN UNKNOWN", describe(new NetworkInfo(null)));
    }

    @Test
    public void wifiManagerReportsTheDevice() {
        Context context = TestDevice.context(folder.getRoot());
        WifiDevice device = WifiDevice.getInstance(context.getOsContext());
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The device is enabled, linked to the first access point with a MAC address, and has two
        // scan results.
        device.setState(true, new WifiLinkedInfo("00:11:22:33:44:55", "02:aa:bb:cc:dd:ee"),
                Arrays.asList(new WifiScanInfo("00:11:22:33:44:55", -40), new WifiScanInfo("66:77:88:99:aa:bb", -71)));
        assertTrue(wifi.isWifiEnabled());
        assertEquals(WifiManager.WIFI_STATE_ENABLED, wifi.getWifiState());
        WifiInfo info = wifi.getConnectionInfo();
        assertEquals("00:11:22:33:44:55", info.getBSSID());
        assertEquals("02:aa:bb:cc:dd:ee", info.getMacAddress());
        List<ScanResult> results = wifi.getScanResults();
        assertEquals(2, results.size());
        assertEquals("66:77:88:99:aa:bb", results.get(1).BSSID);
        assertEquals(-71, results.get(1).level);

        // Across the three setState calls, WIFI_STATE_ENABLED is reported only when the device is
        // both enabled and linked. With no link, the connection info is null.
        device.setState(true, null, Collections.emptyList());
        assertEquals(WifiManager.WIFI_STATE_DISABLED, wifi.getWifiState());
        assertNull(wifi.getConnectionInfo());
        assertTrue(wifi.getScanResults().isEmpty());
        device.setState(false, new WifiLinkedInfo("00:11:22:33:44:55", "02:aa:bb:cc:dd:ee"), Collections.emptyList());
        assertFalse(wifi.isWifiEnabled());
        assertEquals(WifiManager.WIFI_STATE_DISABLED, wifi.getWifiState());
        // A WifiInfo wrapping null reports an empty BSSID rather than null.
        assertEquals("", new WifiInfo(null).getBSSID());
    }

    @Test
    public void urisParseAndBuild() {
        Uri uri = Uri.parse("https://map%20user@api.example.com:8443/tiles?z=3");
        // getAuthority decodes %20 to a space, while toString keeps the text as it was parsed.
        assertEquals("map user@api.example.com:8443", uri.getAuthority());
        assertEquals("https://map%20user@api.example.com:8443/tiles?z=3", uri.toString());
        // fromFile gives a file URI with an empty authority and percent-encodes the space in the
        // path.
        assertEquals("file:///data/tiles/a%20b.png", Uri.fromFile(new java.io.File("/data/tiles/a b.png")).toString());

        Uri built = new Uri.Builder().scheme("https").authority("api.example.com").path("/route/a b")
                .appendQueryParameter("mode", "walk").appendQueryParameter("mode", "bus & car").build();
        // The builder encodes the path space as %20. In query values a space becomes %20 and &
        // becomes %26. The repeated key "mode" is kept twice, in order.
        assertEquals("https://api.example.com/route/a%20b?mode=walk&mode=bus%20%26%20car", built.toString());
        // buildUpon starts from the parsed URI. Replacing the authority drops the user info and
        // port, and the existing query is kept with the new parameter appended. The source uri is
        // unchanged afterwards.
        Uri upon = uri.buildUpon().encodedAuthority("cdn.example.com").appendQueryParameter("scale", "2").build();
        assertEquals("https://cdn.example.com/tiles?z=3&scale=2", upon.toString());
        assertEquals("https://map%20user@api.example.com:8443/tiles?z=3", uri.toString());

        // This text holds a raw space and '|'. Parsing must still find the authority, and a round
        // trip through buildUpon must return the identical text without encoding them.
        String layers = "https://tiles.example.com/t a?layers=road|poi#layer";
        assertEquals("tiles.example.com", Uri.parse(layers).getAuthority());
        assertEquals(layers, Uri.parse(layers).buildUpon().build().toString());
    }
}
