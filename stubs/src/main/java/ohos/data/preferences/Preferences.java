/*
 * Stand-in for the HarmonyOS SDK (working replacement): a typed key-value store that flush writes
 * to its file. A getter gives its default for a missing key or a value of another type.
 */
package ohos.data.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Preferences {
    private final File mFile;
    private final Map<String, Object> mValues = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Preferences(File file) {
        mFile = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                mValues.putAll((Map<String, Object>) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Unreadable preferences " + file, e);
            }
        }
    }

    private synchronized Preferences put(String key, Object value) {
        mValues.put(key, value);
        return this;
    }

    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = mValues.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public Preferences putString(String key, String value) {
        return put(key, value);
    }

    public Preferences putStringSet(String key, Set<String> value) {
        return put(key, new HashSet<>(value));
    }

    public Preferences putInt(String key, int value) {
        return put(key, value);
    }

    public Preferences putLong(String key, long value) {
        return put(key, value);
    }

    public Preferences putFloat(String key, float value) {
        return put(key, value);
    }

    public Preferences putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public synchronized Preferences delete(String key) {
        mValues.remove(key);
        return this;
    }

    public synchronized Preferences clear() {
        mValues.clear();
        return this;
    }

    /**
     * Writes every value to the file.
     */
    public synchronized void flush() {
        // Writes at once on the calling thread and throws IllegalStateException if the write
        // fails, unlike HarmonyOS, where flush saves to the file asynchronously and flushSync is
        // the blocking form.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mFile))) {
            out.writeObject(new HashMap<>(mValues));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write preferences " + mFile, e);
        }
    }
}
