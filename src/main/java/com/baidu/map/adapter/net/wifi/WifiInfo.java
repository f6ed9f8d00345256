/*
 * Reads the BSSID and MAC address from a platform linked-connection record, substituting fixed
 * defaults when the record is null.
 */
package com.baidu.map.adapter.net.wifi;

import ohos.wifi.WifiLinkedInfo;

public class WifiInfo {
    private final WifiLinkedInfo osWifiLinkedInfo;

    public WifiInfo(WifiLinkedInfo wifiLinkedInfo) {
        this.osWifiLinkedInfo = wifiLinkedInfo;
    }

    public String getBSSID() {
        return (null != osWifiLinkedInfo) ? osWifiLinkedInfo.getBssid() : "";
    }

    public String getMacAddress() {
        // With no record, callers get this placeholder MAC string instead of a null.
        return (null != osWifiLinkedInfo) ? osWifiLinkedInfo.getMacAddress() : "02:00:00:00:00:00";
    }
}
