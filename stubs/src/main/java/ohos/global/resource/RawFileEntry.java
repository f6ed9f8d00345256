/*
 * Stand-in for the HarmonyOS SDK (working replacement): a raw file or folder under the
 * resource manager's folder.
 */
package ohos.global.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class RawFileEntry {
    private final File mFile;

    RawFileEntry(File file) {
        mFile = file;
    }

    /**
     * The folder's entries by name, or null for a file.
     */
    public Entry[] getEntries() throws IOException {
        String[] names = mFile.list();
        if (names == null) {
            return null;
        }
        Arrays.sort(names);
        Entry[] entries = new Entry[names.length];
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            entries[i] = () -> name;
        }
        return entries;
    }

    public InputStream openRawFile() throws IOException {
        return new FileInputStream(mFile);
    }
}
