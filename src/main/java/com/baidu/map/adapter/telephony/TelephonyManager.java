/*
 * Keeps the ohos.app.Context it is built with and declares no methods.
 */
package com.baidu.map.adapter.telephony;

import ohos.app.Context;

/**
 * 电话管理
 */
public class TelephonyManager {
    private final Context mContext;

    public TelephonyManager(Context context) {
        mContext = context;
    }
}
