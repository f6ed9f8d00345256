/*
 * Pairs display metrics built from DisplayAttributes with an OS ResourceManager. openRawResource
 * passes a resource id to that manager and returns its stream, which BitmapFactory.decodeResource
 * decodes.
 */
package com.baidu.map.adapter.content.res;

import com.baidu.map.adapter.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

import ohos.agp.window.service.DisplayAttributes;
import ohos.global.resource.NotExistException;
import ohos.global.resource.ResourceManager;

/**
 * 资源管理
 */
public class Resources {

    private final DisplayMetrics mDisplayMetrics;

	private final ResourceManager osResourceManager;

    public Resources(ResourceManager resourceManager, DisplayAttributes attributes) {
		osResourceManager = resourceManager;
        // The metrics are built once here, and each getDisplayMetrics call returns this same
        // object.
        mDisplayMetrics = new DisplayMetrics(attributes);
	}

    public DisplayMetrics getDisplayMetrics() {
        return mDisplayMetrics;
    }


	public String getString(int id) {
		return null;
	}

    public InputStream openRawResource(int id) throws IOException, NotExistException {
        return osResourceManager.getResource(id);
    }
}
