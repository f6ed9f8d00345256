package com.baidu.map.adapter.content.pm;

import com.baidu.map.adapter.os.Bundle;

/**
 * 包信息
 */
public class ApplicationInfo {

    /**
     * Every label lookup is delegated to this wrapped object, so a null info passed in fails only
     * when getLabel is called.
     */
    private final ohos.bundle.ApplicationInfo osApplicationInfo;

    /**
     * An extra field for use by the developer.
     */
    public Bundle metaData = null;

    public ApplicationInfo(ohos.bundle.ApplicationInfo info) {
        osApplicationInfo = info;
    }

    /**
     * Return the label to use for this application.
     */
    public String getLabel() {
        return osApplicationInfo.getLabel();
    }
}
