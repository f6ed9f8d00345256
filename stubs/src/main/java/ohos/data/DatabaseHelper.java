/*
 * Stand-in for the HarmonyOS SDK (working replacement): hands out preference stores, one per
 * name and folder within the process, kept in files under the context's "preferences" folder.
 */
package ohos.data;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import ohos.app.Context;
import ohos.data.preferences.Preferences;

public class DatabaseHelper {
    private static final Map<String, Preferences> STORES = new HashMap<>();

    private final File mFolder;

    public DatabaseHelper(Context context) {
        mFolder = context.getDir("preferences", 0);
    }

    /**
     * The first call for a file reads what was flushed to it before.
     */
    public Preferences getPreferences(String name) {
        File file = new File(mFolder, name + ".prefs");
        synchronized (STORES) {
            return STORES.computeIfAbsent(file.getAbsolutePath(), path -> new Preferences(file));
        }
    }
}
