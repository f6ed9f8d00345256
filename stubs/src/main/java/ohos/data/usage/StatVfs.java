/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): space figures of the file system holding a
 * path, read through java.io.File.
 */
package ohos.data.usage;

import java.io.File;

public class StatVfs {
    private File mPath;

    public StatVfs(String path) {
        mPath = new File(path);
    }

    public void reStatVfs(String path) {
        mPath = new File(path);
    }

    public long getSpace() {
        return mPath.getTotalSpace();
    }

    public long getFreeSpace() {
        return mPath.getFreeSpace();
    }

    public long getAvailableSpace() {
        return mPath.getUsableSpace();
    }
}
