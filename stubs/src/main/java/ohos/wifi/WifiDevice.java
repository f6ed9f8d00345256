/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): the Wi-Fi device, whose state the host
 * sets.
 */
package ohos.wifi;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import ohos.app.Context;

public class WifiDevice {
    private static final WifiDevice INSTANCE = new WifiDevice();

    private boolean mActive;
    private WifiLinkedInfo mLinkedInfo;
    private List<WifiScanInfo> mScanInfoList = new ArrayList<>();

    public static WifiDevice getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Sets the device's state: whether Wi-Fi is on, the link (null when not connected) and the
     * last scan.
     */
    public synchronized void setState(boolean active, WifiLinkedInfo linkedInfo, List<WifiScanInfo> scanInfoList) {
        mActive = active;
        mLinkedInfo = linkedInfo;
        mScanInfoList = new ArrayList<>(scanInfoList);
    }

    public synchronized boolean isWifiActive() {
        return mActive;
    }

    public synchronized boolean isConnected() {
        return mLinkedInfo != null;
    }

    public synchronized Optional<WifiLinkedInfo> getLinkedInfo() {
        return Optional.ofNullable(mLinkedInfo);
    }

    public synchronized List<WifiScanInfo> getScanInfoList() {
        return new ArrayList<>(mScanInfoList);
    }
}
