/*
 * Wraps a platform PacMap as a typed key-value store. Each put and get forwards to the map's
 * matching typed call. Parcelables, their arrays and lists, and nested bundles all go into the
 * map's object slot. Handler, Message and Parcel reach the map through getPacMap. A Bundle built
 * on an existing map therefore reads and writes that same map, not a copy.
 */
package com.baidu.map.adapter.os;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;

import ohos.utils.PacMap;

public class Bundle {

    /**
     * This is the one backing map for every call. It is final, so a Bundle never switches maps,
     * and clear empties it in place.
     */
    private final PacMap mPacMap;

    public Bundle() {
        mPacMap = new PacMap();
    }

    /**
     * Keeps the given map by reference. Later puts through this Bundle show up for any other
     * holder of that map.
     */
    public Bundle(PacMap map) {
        mPacMap = map;
    }

    public PacMap getPacMap() {
        return mPacMap;
    }

    /**
     * The value under the key, or null for a missing key.
     */
    public Object get(String key) {
        return mPacMap.getObjectValue(key).orElse(null);
    }

    public void putDouble(String key, double value) {
        mPacMap.putDoubleValue(key, value);
    }

    public double getDouble(String key) {
        return mPacMap.getDoubleValue(key);
    }

    public void putLong(String key, long value) {
        mPacMap.putLongValue(key, value);
    }

    public long getLong(String key) {
        return mPacMap.getLongValue(key);
    }

    /**
     * The default is handed to the PacMap instead of being applied here.
     */
    public long getLong(String key, long defaultValue) {
        return mPacMap.getLongValue(key, defaultValue);
    }

    public void putParcelable(String key, Parcelable parcelable) {
        mPacMap.putObjectValue(key, parcelable);
    }

    /**
     * The cast is unchecked. Because generics are erased, a stored value of another type fails
     * with ClassCastException only where the caller assigns the result, not inside this method.
     */
    public <T extends Parcelable> T getParcelable(String key) {
        Optional<Object> optional = mPacMap.getObjectValue(key);
        // A missing key gives null rather than an empty Optional.
        if (!optional.isPresent()) {
            return null;
        }
        return (T) optional.get();
    }

    public void putBoolean(String key, boolean value) {
        mPacMap.putBooleanValue(key, value);
    }

    public boolean getBoolean(String key) {
        return mPacMap.getBooleanValue(key);
    }

    public void putFloat(String key, float value) {
        mPacMap.putFloatValue(key, value);
    }

    public float getFloat(String key) {
        return mPacMap.getFloatValue(key);
    }

    public void putInt(String key, int value) {
        mPacMap.putIntValue(key, value);
    }

    public int getInt(String key) {
        return mPacMap.getIntValue(key);
    }

    public void putString(String key, String value) {
        mPacMap.putString(key, value);
    }

    public String getString(String key) {
        return mPacMap.getString(key);
    }

    public void putIntArray(String key, int[] value) {
        mPacMap.putIntValueArray(key, value);
    }

    public int[] getIntArray(String key) {
        return getPacMap().getIntValueArray(key);
    }

    public byte[] getByteArray(String key) {
        return mPacMap.getByteValueArray(key);
    }

    public void putByteArray(String key, byte[] value) {
        mPacMap.putByteValueArray(key, value);
    }

    public void putDoubleArray(String key, double[] value) {
        mPacMap.putDoubleValueArray(key, value);
    }

    public double[] getDoubleArray(String key) {
        return mPacMap.getDoubleValueArray(key);
    }

    public void putStringArray(String key, String[] value) {
        mPacMap.putStringArray(key, value);
    }

    public String[] getStringArray(String key) {
        return mPacMap.getStringArray(key);
    }

    public void putParcelableArray(String key, Parcelable[] value) {
        // Arrays share the object slot with single parcelables. Under one key, getParcelable and
        // getParcelableArray read back the same stored object.
        mPacMap.putObjectValue(key, value);
    }

    public Parcelable[] getParcelableArray(String key) {
        Optional<Object> obj = mPacMap.getObjectValue(key);
        // A missing key gives null. So does a value of another type, caught below, which differs
        // from getParcelable.
        if (obj == null || !obj.isPresent()) {
            return null;
        }
        try {
            return (Parcelable[]) obj.get();
        } catch (ClassCastException e) {
            return null;
        }
    }

    public void putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        mPacMap.putObjectValue(key, value);
    }

    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
        Optional<Object> obj = mPacMap.getObjectValue(key);
        if (obj == null || !obj.isPresent()) {
            return null;
        }
        try {
            // The cast checks only that the value is an ArrayList. Element types are erased, so a
            // list holding other objects passes here and fails only when an element is used.
            return (ArrayList<T>) obj.get();
        } catch (ClassCastException e) {
            return null;
        }
    }

    public void putBundle(String key, Bundle value) {
        // Nested bundles are stored as the Bundle object itself, not merged into this map.
        mPacMap.putObjectValue(key, value);
    }

    public Bundle getBundle(String key) {
        Optional<Object> obj = mPacMap.getObjectValue(key);
        if (obj == null || !obj.isPresent()) {
            return null;
        }
        try {
            return (Bundle) obj.get();
        } catch (ClassCastException e) {
            return null;
        }
    }

    public boolean containsKey(String key) {
        return mPacMap.hasKey(key);
    }

    public boolean isEmpty() {
        return mPacMap.isEmpty();
    }

    public int size() {
        return mPacMap.getSize();
    }

    public Set<String> keySet() {
        return mPacMap.getKeys();
    }

    public void clear() {
        mPacMap.clear();
    }
}
