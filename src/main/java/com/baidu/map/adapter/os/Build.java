package com.baidu.map.adapter.os;

/**
 * 系统版本信息
 */
public class Build {

    /**
     * Nested so callers read Build.VERSION.SDK_INT as they do on Android.
     */
    public static class VERSION {
        /**
         * The Android API level this adapter stands for; its newest calls (SigningInfo,
         * GET_SIGNING_CERTIFICATES) are level 28.
         */
        public static final int SDK_INT = 28;
    }
}
