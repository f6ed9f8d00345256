/*
 * Puts a small Wi-Fi manager API in front of the platform WifiDevice, which is fetched once in the
 * constructor. getWifiState folds the device's active and connected flags into two state codes,
 * getConnectionInfo wraps the current link record in WifiInfo, and getScanResults turns each scan
 * entry into a ScanResult. Each query handles a null device by returning false, the disabled code,
 * null or an empty list.
 */
package com.baidu.map.adapter.net.wifi;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import ohos.app.Context;
import ohos.wifi.WifiDevice;
import ohos.wifi.WifiLinkedInfo;
import ohos.wifi.WifiScanInfo;

public class WifiManager {
    public static final int WIFI_STATE_DISABLED = 1;
    public static final int WIFI_STATE_ENABLING = 2;
    public static final int WIFI_STATE_ENABLED = 3;

    public static final String WIFI_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_STATE_CHANGED";

    private final WifiDevice osWifiDevice;

    public WifiManager(Context context) {
        this.osWifiDevice = WifiDevice.getInstance(context);
    }

    public int getWifiState() {
        boolean wifiIsOpened = isWifiEnabled();
        // The short-circuit skips isConnected when Wi-Fi is off or the device is null, so a null
        // handle is never dereferenced here. For example, Wi-Fi active but not connected gives
        // WIFI_STATE_DISABLED.
        boolean wifiIsConnected = wifiIsOpened && osWifiDevice.isConnected();
        return (wifiIsOpened && wifiIsConnected) ? WIFI_STATE_ENABLED : WIFI_STATE_DISABLED;
    }

    public boolean isWifiEnabled() {
        if (null == osWifiDevice) {
            return false;
        }
        return osWifiDevice.isWifiActive();
    }

    @Deprecated
    public boolean setWifiEnabled(boolean enabled) {
        return true;
    }

    public WifiInfo getConnectionInfo() {
        if (null != osWifiDevice && osWifiDevice.isConnected()) {
            Optional<WifiLinkedInfo> wifiLinkedInfoOptional = osWifiDevice.getLinkedInfo();
            if (null != wifiLinkedInfoOptional && wifiLinkedInfoOptional.isPresent()) {
                return new WifiInfo(wifiLinkedInfoOptional.get());
            }
        }
        // Null when there is no device, no connection or no link record, so callers must check for
        // it.
        return null;
    }

    public List<ScanResult> getScanResults() {
        // Never returns null; an absent device or an empty scan list gives an empty list.
        List<ScanResult> results = new ArrayList<>();
        if (null == osWifiDevice)
            return results;
        List<WifiScanInfo> infos = osWifiDevice.getScanInfoList();
        if (null != infos && infos.size() > 0) {
            for (WifiScanInfo info : infos) {
                results.add(new ScanResult(info));
            }
        }
        return results;
    }
}
