/*
 * Answers connection queries from one platform capability object given at construction:
 * availability, connection state and a type code with its name are each derived from capability
 * and bearer checks. A null capability object is treated as no network, giving false, -1,
 * "UNKNOWN" or State.UNKNOWN. Each query locks on this instance, and getTypeName and
 * isConnectedOrConnecting call other locked methods, which simply re-enters the same monitor.
 */
package com.baidu.map.adapter.net;

import ohos.net.NetCapabilities;

/**
 * 网络信息
 */
public class NetworkInfo {
    /**
     * Fixed at construction and may be null; each query reads it afresh.
     */
    private final NetCapabilities osNetCapabilities;

    /**
     * 网络信息
     *
     * @param netCapabilities 网络能力
     *
     */
    public NetworkInfo(NetCapabilities netCapabilities) {
        osNetCapabilities = netCapabilities;
    }

    @Deprecated
    public boolean isAvailable() {
        synchronized (this) {
            if (null == osNetCapabilities) return false;
            // capability 16: validated, capability 12: internet
            return osNetCapabilities.hasCap(16) && osNetCapabilities.hasCap(12);
        }
    }

    @Deprecated
    public String getExtraInfo() {
        // Always the empty string, whatever the capabilities.
        return "";
    }

    @Deprecated
    public int getType() {
        synchronized (this) {
            if (null == osNetCapabilities) return -1;
            int result = -1;
            // bearers 1 and 5 are reported as WIFI (1), bearer 0 as MOBILE (0)
            if (osNetCapabilities.hasBearer(1) || osNetCapabilities.hasBearer(5)) {
                result = 1;
            }
            // Checked after the WIFI test, so a network that has bearer 0 together with bearer 1
            // or 5 reports 0 (MOBILE): the later assignment wins.
            if (osNetCapabilities.hasBearer(0)) {
                result = 0;
            }
            return result;
        }
    }

    @Deprecated
    public String getTypeName() {
        synchronized (this) {
            String result;
            int type = getType();
            // -1 and any other unlisted code map to UNKNOWN.
            switch (type) {
                case 1:
                    result = "WIFI";
                    break;
                case 0:
                    result = "MOBILE";
                    break;
                default:
                    result = "UNKNOWN";
                    break;
            }
            return result;
        }
    }

    @Deprecated
    public boolean isConnected() {
        synchronized (this) {
            if (null == osNetCapabilities) return false;
            return osNetCapabilities.hasCap(12);
        }
    }

    @Deprecated
    public boolean isConnectedOrConnecting() {
        synchronized (this) {
            // Never reports a connecting state; the result always equals isConnected.
            return isConnected();
        }
    }

    @Deprecated
    public State getState() {
        synchronized (this) {
            State state = State.UNKNOWN;
            if (null != osNetCapabilities) {
                // Either capability alone gives CONNECTED, unlike isAvailable which needs both;
                // CONNECTING, SUSPENDED and DISCONNECTING are never returned here.
                state = (osNetCapabilities.hasCap(16) || osNetCapabilities.hasCap(12)) ? State.CONNECTED : State.DISCONNECTED;
            }
            return state;
        }
    }

    /**
     * 当前网络联接状态
     *
     * */
    public enum State {
        /**
         * Ready to start data connection setup.
         */
        CONNECTING,
        /**
         * Able to pass data.
         */
        CONNECTED,
        /**
         * The link is suspended.
         */
        SUSPENDED,
        /**
         * Tearing down the connection. Disconnected state will be entered after this.
         */
        DISCONNECTING,
        /**
         * No connection.
         */
        DISCONNECTED,
        /**
         * State is unknown.
         */
        UNKNOWN
    }
}
