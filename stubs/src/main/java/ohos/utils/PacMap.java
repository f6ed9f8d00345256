/*
 * Stand-in for the HarmonyOS SDK (working replacement): a typed key-value map. A typed getter
 * gives its default (0, false or null) for a missing key or a value of another type.
 */
package ohos.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class PacMap {
    private final Map<String, Object> mMap = new HashMap<>();

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = mMap.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public void putIntValue(String key, int value) {
        mMap.put(key, value);
    }

    public int getIntValue(String key) {
        return get(key, Integer.class, 0);
    }

    public void putLongValue(String key, long value) {
        mMap.put(key, value);
    }

    public long getLongValue(String key) {
        return getLongValue(key, 0L);
    }

    public long getLongValue(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public void putFloatValue(String key, float value) {
        mMap.put(key, value);
    }

    public float getFloatValue(String key) {
        return get(key, Float.class, 0f);
    }

    public void putDoubleValue(String key, double value) {
        mMap.put(key, value);
    }

    public double getDoubleValue(String key) {
        return get(key, Double.class, 0d);
    }

    public void putBooleanValue(String key, boolean value) {
        mMap.put(key, value);
    }

    public boolean getBooleanValue(String key) {
        return get(key, Boolean.class, false);
    }

    public void putString(String key, String value) {
        mMap.put(key, value);
    }

    public String getString(String key) {
        return get(key, String.class, null);
    }

    public void putIntValueArray(String key, int[] value) {
        mMap.put(key, value);
    }

    public int[] getIntValueArray(String key) {
        return get(key, int[].class, null);
    }

    public void putByteValueArray(String key, byte[] value) {
        mMap.put(key, value);
    }

    public byte[] getByteValueArray(String key) {
        return get(key, byte[].class, null);
    }

    public void putDoubleValueArray(String key, double[] value) {
        mMap.put(key, value);
    }

    public double[] getDoubleValueArray(String key) {
        return get(key, double[].class, null);
    }

    public void putStringArray(String key, String[] value) {
        mMap.put(key, value);
    }

    public String[] getStringArray(String key) {
        return get(key, String[].class, null);
    }

    public void putObjectValue(String key, Object value) {
        mMap.put(key, value);
    }

    public Optional<Object> getObjectValue(String key) {
        return Optional.ofNullable(mMap.get(key));
    }

    public Map<String, Object> getAll() {
        return new HashMap<>(mMap);
    }

    public void putAll(Map<String, Object> map) {
        mMap.putAll(map);
    }

    public Set<String> getKeys() {
        return mMap.keySet();
    }

    public boolean hasKey(String key) {
        return mMap.containsKey(key);
    }

    public int getSize() {
        return mMap.size();
    }

    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    public void clear() {
        mMap.clear();
    }
}
