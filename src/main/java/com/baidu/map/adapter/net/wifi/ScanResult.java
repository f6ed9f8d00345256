/*
 * Copies the BSSID and RSSI of one platform Wi-Fi scan entry into public fields, and keeps the
 * entry itself for callers that need its other details.
 */
package com.baidu.map.adapter.net.wifi;

import ohos.wifi.WifiScanInfo;

public class ScanResult {
    private final WifiScanInfo osWifiScanInfo;
    public String BSSID;
    public int level;

    public ScanResult(WifiScanInfo osWifiScanInfo) {
        this.osWifiScanInfo = osWifiScanInfo;
        this.BSSID = osWifiScanInfo.getBssid();
        this.level = osWifiScanInfo.getRssi();
    }

    public WifiScanInfo getWifiScanInfo() {
        return osWifiScanInfo;
    }
}
