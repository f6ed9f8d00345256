/*
 * Key-value store backed by a platform Preferences object, which a DatabaseHelper looks up by file
 * name. Reads go straight to that object. Writes go through a single Editor that every edit() call
 * returns. Each put, remove or clear acts on the platform object at once, and commit and apply
 * both flush it to storage.
 */
package com.baidu.map.adapter.content;

import java.util.Set;

import ohos.data.DatabaseHelper;
import ohos.data.preferences.Preferences;

/**
 * Preferences
 */
public class SharedPreferences {

    private final Context mContext;
    private final String mFileName;
    private final Preferences osPreferences;
    /**
     * Created once in the constructor and returned by every edit(), so changes from separate
     * callers land in the same platform object before any flush.
     */
    Editor mInnerEditor;

    public interface Editor{
        Editor putString(String key, String value);
        Editor putStringSet(String key, Set<String> value);
        Editor putInt(String key, int value);
        Editor putLong(String key, long value);
        Editor putFloat(String key, float value);
        Editor putBoolean(String key, boolean value);
        Editor remove(String key);
        Editor clear();
        boolean commit();
        void apply();
    }

    public SharedPreferences(Context context, String fileName, int mode) {
        mContext = context;
        mFileName = fileName;
        // The helper is built from the platform application context reached through the given
        // context, not from the given context itself.
        DatabaseHelper helper = new DatabaseHelper(mContext.getOsContext().getApplicationContext());
        osPreferences = helper.getPreferences(fileName);
        // Each editor method writes through to osPreferences immediately and returns the editor
        // itself, so calls can be chained, such as putInt then putString then commit.
        mInnerEditor = new Editor() {
            @Override
            public Editor putString(String key, String value) {
                osPreferences.putString(key, value);
                return this;
            }

            @Override
            public Editor putStringSet(String key, Set<String> value) {
                osPreferences.putStringSet(key, value);
                return this;
            }

            @Override
            public Editor putInt(String key, int value) {
                osPreferences.putInt(key, value);
                return this;
            }

            @Override
            public Editor putLong(String key, long value) {
                osPreferences.putLong(key, value);
                return this;
            }

            @Override
            public Editor putFloat(String key, float value) {
                osPreferences.putFloat(key, value);
                return this;
            }

            @Override
            public Editor putBoolean(String key, boolean value) {
                osPreferences.putBoolean(key, value);
                return this;
            }

            @Override
            public Editor remove(String key) {
                osPreferences.delete(key);
                return this;
            }

            @Override
            public Editor clear() {
                osPreferences.clear();
                return this;
            }

            // Returns true after every flush, so a true result does not confirm that anything was
            // written.
            @Override
            public boolean commit() {
                osPreferences.flush();
                return true;
            }

            // Runs the same flush as commit but gives no result.
            @Override
            public void apply() {
                osPreferences.flush();
            }
        };
    }

    public Editor edit() {
        return mInnerEditor;
    }

    public float getFloat(String key, Float defValue) {
        return osPreferences.getFloat(key, defValue);
    }

    public long getLong(String key, Long defValue) {
        return osPreferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return osPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key, Integer defValue) {
        return osPreferences.getInt(key,defValue);
    }

    public void putString(String key, String value, String value2) {

    }

    public String getString(String key, String defValue) {
        return osPreferences.getString(key,defValue);
    }

    public Context getmContext() {
        return mContext;
    }

    public String getFileName() {
        return mFileName;
    }
}
