/*
 * Checks SharedPreferences from a Context: each value type round-trips, and missing keys or keys
 * of another type give the default. It also checks that remove and clear take effect and that
 * stores of one name share values. Finally, a committed value must be read from disk by a new
 * Context on a copy of the folder.
 */
package com.baidu.map.adapter.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SharedPreferencesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storesEachTypeAndReadsItBack() {
        Context context = TestDevice.context(folder.getRoot());
        SharedPreferences preferences = context.getSharedPreferences("map", Context.MODE_PRIVATE);
        // 1L << 40 is 1099511627776, beyond int range, so reading it back proves the long is not
        // cut to 32 bits.
        assertTrue(preferences.edit().putString("city", "Beijing").putInt("zoom", 15).putLong("tile", 1L << 40)
                .putFloat("scale", 1.5f).putBoolean("night", true)
                .putStringSet("layers", Collections.singleton("traffic")).commit());

        assertEquals("Beijing", preferences.getString("city", null));
        assertEquals(15, preferences.getInt("zoom", 0));
        assertEquals(1L << 40, preferences.getLong("tile", 0L));
        assertEquals(1.5f, preferences.getFloat("scale", 0f), 0);
        assertTrue(preferences.getBoolean("night", false));
        assertEquals("none", preferences.getString("missing", "none"));
        assertEquals(7, preferences.getInt("missing", 7));
        assertEquals(8L, preferences.getLong("missing", 8L));
        assertEquals(2f, preferences.getFloat("missing", 2f), 0);
        assertTrue(preferences.getBoolean("missing", true));
        // city holds a String, so getInt returns the default 3 instead of throwing.
        assertEquals(3, preferences.getInt("city", 3));

        // remove is applied with apply, yet the very next read already sees it gone while zoom
        // stays 15.
        preferences.edit().remove("city").apply();
        assertEquals("gone", preferences.getString("city", "gone"));
        assertEquals(15, preferences.getInt("zoom", 0));
        preferences.edit().clear().commit();
        assertEquals(0, preferences.getInt("zoom", 0));
        assertFalse(preferences.getBoolean("night", false));
    }

    @Test
    public void instancesOfOneNameShareTheStore() {
        Context context = TestDevice.context(folder.getRoot());
        SharedPreferences first = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences second = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
        // No commit or apply follows the put, so the value reaches the second instance through the
        // store the two share.
        first.edit().putInt("zoom", 12);
        assertEquals(12, second.getInt("zoom", 0));
        // A different name opens a separate store, so zoom is missing there.
        assertEquals(0, context.getSharedPreferences("other", Context.MODE_PRIVATE).getInt("zoom", 0));
    }

    @Test
    public void flushedValuesAreReadByANewContextOnTheFolder() throws IOException {
        File written = folder.newFolder("written");
        Context context = TestDevice.context(written);
        context.getSharedPreferences("map", Context.MODE_PRIVATE).edit().putString("city", "Wuhan").commit();

        // A copy of the folder is a folder no store of this process has read yet.
        Path copy = folder.getRoot().toPath().resolve("copy");
        // Files.walk yields the root and each folder before what is inside it. Files.copy makes an
        // empty folder for a directory, so parents exist before their files are copied. The root
        // relativizes to an empty path, which resolves to copy itself.
        try (Stream<Path> paths = Files.walk(written.toPath())) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Files.copy(path, copy.resolve(written.toPath().relativize(path).toString()));
            }
        }
        Context later = TestDevice.context(copy.toFile());
        assertEquals("Wuhan", later.getSharedPreferences("map", Context.MODE_PRIVATE).getString("city", null));
    }
}
