/*
 * Keeps the ohos.app.Context it is built with and declares no methods.
 */
package com.baidu.map.adapter.net;

import ohos.app.Context;

/**
 * 网络连接管理
 */
public class ConnectivityManager {
    private final Context mContext;

    public ConnectivityManager(Context context) {
        mContext = context;
    }
}
