/*
 * Checks that Bundle stores and returns each typed value by key. Missing keys and values of
 * another type give defaults instead of throwing. Parcelables, arrays, lists and nested bundles
 * come back as the same objects, and clear empties the bundle.
 */
package com.baidu.map.adapter.os;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.platform.comjni.tools.ParcelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class BundleTest {

    @Test
    public void keepsEachTypedValue() {
        Bundle bundle = new Bundle();
        bundle.putInt("int", 7);
        // 1L << 33 is outside the int range, so it shows that a long survives the round trip.
        bundle.putLong("long", 1L << 33);
        bundle.putFloat("float", 1.25f);
        bundle.putDouble("double", 2.5);
        bundle.putBoolean("boolean", true);
        bundle.putString("string", "tile");
        bundle.putIntArray("ints", new int[] {1, 2});
        bundle.putByteArray("bytes", new byte[] {3});
        bundle.putDoubleArray("doubles", new double[] {4.5});
        bundle.putStringArray("strings", new String[] {"a", "b"});

        assertEquals(7, bundle.getInt("int"));
        assertEquals(1L << 33, bundle.getLong("long"));
        assertEquals(1.25f, bundle.getFloat("float"), 0);
        assertEquals(2.5, bundle.getDouble("double"), 0);
        assertTrue(bundle.getBoolean("boolean"));
        assertEquals("tile", bundle.getString("string"));
        assertArrayEquals(new int[] {1, 2}, bundle.getIntArray("ints"));
        assertArrayEquals(new byte[] {3}, bundle.getByteArray("bytes"));
        assertArrayEquals(new double[] {4.5}, bundle.getDoubleArray("doubles"), 0);
        assertArrayEquals(new String[] {"a", "b"}, bundle.getStringArray("strings"));
        // The untyped get returns the boxed value, equal to 7.
        assertEquals(7, bundle.get("int"));
        // Ten distinct keys, one per put, give size 10.
        assertEquals(10, bundle.size());
    }

    @Test
    public void missingKeysAndOtherTypesGiveDefaults() {
        Bundle bundle = new Bundle();
        bundle.putString("name", "x");
        assertEquals(0, bundle.getInt("missing"));
        assertNull(bundle.get("missing"));
        // The two-argument getter returns the given default when the key is missing.
        assertEquals(9L, bundle.getLong("missing", 9L));
        // "name" holds a String, so each typed getter returns its default: 0, false or null.
        assertEquals(0, bundle.getInt("name"));
        assertFalse(bundle.getBoolean("name"));
        assertNull(bundle.getIntArray("name"));
        assertNull(bundle.getParcelable("missing"));
        assertNull(bundle.getParcelableArray("name"));
        assertNull(bundle.getParcelableArrayList("name"));
        assertNull(bundle.getBundle("name"));
        assertNull(bundle.getBundle("missing"));
    }

    @Test
    public void keepsParcelablesAndNestedBundles() {
        Bundle bundle = new Bundle();
        ParcelItem item = new ParcelItem();
        ParcelItem[] items = {item, new ParcelItem()};
        ArrayList<ParcelItem> list = new ArrayList<>(Arrays.asList(items));
        Bundle nested = new Bundle();
        nested.putInt("zoom", 3);
        bundle.putParcelable("item", item);
        bundle.putParcelableArray("items", items);
        bundle.putParcelableArrayList("list", list);
        bundle.putBundle("nested", nested);

        // assertSame shows each stored object comes back as that same object, not a copy.
        assertSame(item, bundle.getParcelable("item"));
        assertSame(items, bundle.getParcelableArray("items"));
        assertSame(list, bundle.getParcelableArrayList("list"));
        assertEquals(3, bundle.getBundle("nested").getInt("zoom"));
        assertTrue(bundle.containsKey("nested"));
        // Keys of a nested bundle are not visible in the outer one.
        assertFalse(bundle.containsKey("zoom"));
        // keySet holds exactly the four keys that were put.
        assertEquals(new HashSet<>(Arrays.asList("item", "items", "list", "nested")), bundle.keySet());
        assertFalse(bundle.isEmpty());
        bundle.clear();
        assertTrue(bundle.isEmpty());
        assertEquals(0, bundle.size());
    }
}
