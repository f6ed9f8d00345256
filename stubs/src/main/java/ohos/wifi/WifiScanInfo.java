/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): one scanned access point.
 */
package ohos.wifi;

public class WifiScanInfo {
    private final String mBssid;
    private final int mRssi;

    public WifiScanInfo(String bssid, int rssi) {
        mBssid = bssid;
        mRssi = rssi;
    }

    public String getBssid() {
        return mBssid;
    }

    public int getRssi() {
        return mRssi;
    }
}
