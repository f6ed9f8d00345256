/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): the Wi-Fi link, as its creator gives it.
 */
package ohos.wifi;

public class WifiLinkedInfo {
    private final String mBssid;
    private final String mMacAddress;

    public WifiLinkedInfo(String bssid, String macAddress) {
        mBssid = bssid;
        mMacAddress = macAddress;
    }

    public String getBssid() {
        return mBssid;
    }

    public String getMacAddress() {
        return mMacAddress;
    }
}
