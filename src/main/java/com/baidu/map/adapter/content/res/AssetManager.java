/*
 * Reads packaged raw files through the OS ResourceManager. list returns the paths of a directory's
 * entries and open returns a stream. Both resolve the path with getRawFileEntry, which puts it
 * under the raw-file root, and both return null when no entry is found.
 */
package com.baidu.map.adapter.content.res;

import java.io.IOException;
import java.io.InputStream;

import ohos.global.resource.Entry;
import ohos.global.resource.RawFileEntry;
import ohos.global.resource.ResourceManager;

public class AssetManager {

    private final String ASSETS_ROOT_PATH = "resources/rawfile/";

    private final ResourceManager osResourceManager;

    public AssetManager(ResourceManager resourceManager) {
        osResourceManager = resourceManager;
    }

    public String[] list(String path) throws IOException {
        RawFileEntry rawFileEntry = getRawFileEntry(path);
        if (rawFileEntry == null) {
            return null;
        }

        Entry[] entries = rawFileEntry.getEntries();
        if (entries == null) {
            return null;
        }

        String[] paths= new String[entries.length];
        for (int i = 0; i < entries.length; i++)
        {
            paths[i] = entries[i].getPath();
        }

        return paths;
    }

    public InputStream open(String path) throws IOException {
        RawFileEntry rawFileEntry = getRawFileEntry(path);

        return rawFileEntry != null ? rawFileEntry.openRawFile() : null;
    }

    private RawFileEntry getRawFileEntry(String path) {
        if (path == null) { return null; }
        // A path already under the root is kept as is, so "resources/rawfile/a.png" and "a.png"
        // reach the same entry. A null path makes list and open return null.
        if (!path.startsWith(ASSETS_ROOT_PATH)) {
            path = ASSETS_ROOT_PATH+path;
        }
        return osResourceManager.getRawFileEntry(path);
    }
}
