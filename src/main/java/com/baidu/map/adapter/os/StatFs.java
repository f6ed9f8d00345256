/*
 * Reports storage for a path through a platform StatVfs. Free, available and total bytes come from
 * it, and restat re-reads it for a new path. Every block size and count, int and long alike,
 * returns 0, so only the byte methods give real figures.
 */
package com.baidu.map.adapter.os;

import ohos.data.usage.StatVfs;

public class StatFs {

    private final StatVfs osStatVfs;

    public StatFs(String path) {
        osStatVfs = new StatVfs(path);
    }

    public void restat(String path) {
        osStatVfs.reStatVfs(path);
    }

    @Deprecated
    public int getBlockSize() {
        return 0;
    }

    public long getBlockSizeLong() {
        return 0;
    }

    @Deprecated
    public int getBlockCount() {
        return 0;
    }

    public long getBlockCountLong() {
        return 0;
    }

    @Deprecated
    public int getFreeBlocks() {
        return 0;
    }

    public long getFreeBlocksLong() {
        return 0;
    }

    public long getFreeBytes() {
        return osStatVfs.getFreeSpace();
    }

    @Deprecated
    public int getAvailableBlocks() {
        return 0;
    }

    public long getAvailableBlocksLong() {
        return 0;
    }

    public long getAvailableBytes() {
        return osStatVfs.getAvailableSpace();
    }

    public long getTotalBytes() {
        return osStatVfs.getSpace();
    }

}
