/*
 * Answers storage queries with fixed values. The external storage state is always "mounted", and
 * the data, root and external directories all point at /sdcard/. Only removability asks the
 * platform.
 */
package com.baidu.map.adapter.os;

import java.io.File;

import ohos.data.usage.DataUsage;

public class Environment {

    public static final String MEDIA_MOUNTED = "mounted";

    private static final String SDCARD_FILEPATH = "/sdcard/";

    public static File getDataDirectory() {
        return getRootDirectory();
    }

    public static String getExternalStorageState() {
        return MEDIA_MOUNTED;
    }

    public static File getExternalStorageDirectory() {
        return new File(SDCARD_FILEPATH);
    }

    /**
     * An emulated disk is not removable.
     */
    public static boolean isExternalStorageRemovable() {
        return !DataUsage.isDiskEmulated();
    }

    public static File getRootDirectory() {
        return new File(SDCARD_FILEPATH);
    }

}
