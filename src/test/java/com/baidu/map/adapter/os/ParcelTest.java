/*
 * Round-trips values through Parcel. Each test writes into a parcel from Parcel.obtain, turns it
 * into bytes with copy, and reads the values back from the new parcel. Reads must come in the same
 * order as the writes, because the assertions rely on reading the values one after another. The
 * tests cover primitives, strings, arrays, maps, lists, typed lists of ParcelItem, bundles, and
 * rewriting with setDataPosition and recycle.
 */
package com.baidu.map.adapter.os;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.platform.comjni.tools.ParcelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ParcelTest {

    /**
     * Builds an item whose bundle holds the name and its length under "zoom", so checks can tell
     * items apart: item("ccc") carries zoom 3 and item("route") carries zoom 5.
     */
    private static ParcelItem item(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("zoom", name.length());
        ParcelItem item = new ParcelItem();
        item.setBundle(bundle);
        return item;
    }

    /**
     * A new parcel holding what the given one marshalled.
     */
    private static Parcel copy(Parcel parcel) {
        // Reading from a new parcel built from the bytes tests the marshalled form itself, not the
        // writer's state. The tests expect reads on the copy to start at the first value written.
        byte[] bytes = parcel.marshall();
        Parcel copy = Parcel.obtain();
        copy.unmarshall(bytes, 0, bytes.length);
        return copy;
    }

    @Test
    public void valuesComeBackThroughMarshall() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(-5);
        parcel.writeLong(1L << 40);
        parcel.writeFloat(1.5f);
        parcel.writeDouble(-2.25);
        parcel.writeByte((byte) 7);
        // A non-ASCII string checks that the text encoding survives the byte round trip.
        parcel.writeString("路");
        // A null string must come back as null (checked further down), not as an empty string.
        parcel.writeString(null);
        parcel.writeIntArray(new int[] {1, 2, 3});
        parcel.writeStringArray(new String[] {"a", null});
        // The two boolean arrays are read back two ways: into a caller-sized array with
        // readBooleanArray, and as a new array with createBooleanArray.
        parcel.writeBooleanArray(new boolean[] {true, false});
        parcel.writeBooleanArray(new boolean[] {false, true});
        parcel.writeByteArray(new byte[] {9, 8});
        // The map mixes a boxed Integer and an int[], so values of several types pass through
        // writeMap.
        Map<String, Object> map = new HashMap<>();
        map.put("zoom", 12);
        map.put("ids", new int[] {4});
        parcel.writeMap(map);
        // The list holds a Long and a null; both must come back as written, with 2L still a Long.
        parcel.writeList(Arrays.asList("x", 2L, null));
        parcel.writeList(Collections.singletonList(true));
        parcel.writeValue(3.5);

        Parcel read = copy(parcel);
        assertEquals(-5, read.readInt());
        assertEquals(1L << 40, read.readLong());
        assertEquals(1.5f, read.readFloat(), 0);
        assertEquals(-2.25, read.readDouble(), 0);
        assertEquals(7, read.readByte());
        assertEquals("路", read.readString());
        assertNull(read.readString());
        // readIntArray fills an array the caller allocates, so it is sized to the three ints
        // written.
        int[] ints = new int[3];
        read.readIntArray(ints);
        assertArrayEquals(new int[] {1, 2, 3}, ints);
        String[] strings = new String[2];
        read.readStringArray(strings);
        assertArrayEquals(new String[] {"a", null}, strings);
        boolean[] booleans = new boolean[2];
        read.readBooleanArray(booleans);
        assertTrue(booleans[0] && !booleans[1]);
        assertTrue(Arrays.equals(new boolean[] {false, true}, read.createBooleanArray()));
        assertArrayEquals(new byte[] {9, 8}, read.createByteArray());
        Map<Object, Object> readMap = new HashMap<>();
        // The stale entry must be gone after readMap: the size check of 2 shows that readMap
        // replaces the map's contents rather than merging into them.
        readMap.put("stale", 1);
        read.readMap(readMap, null);
        assertEquals(12, readMap.get("zoom"));
        assertArrayEquals(new int[] {4}, (int[]) readMap.get("ids"));
        assertEquals(2, readMap.size());
        assertEquals(Arrays.asList("x", 2L, null), read.readArrayList(null));
        // Unlike readMap, readList appends, so "kept" stays ahead of the value read.
        List<Object> list = new ArrayList<>(Collections.singletonList("kept"));
        read.readList(list, null);
        assertEquals(Arrays.asList("kept", true), list);
        // readValue gives a boxed Double, and assertEquals compares it to 3.5 with equals.
        assertEquals(3.5, read.readValue(null));
    }

    @Test
    public void typedListsComeBack() {
        Parcel parcel = Parcel.obtain();
        // A null element inside a typed list must survive as a null at the same index.
        parcel.writeTypedList(Arrays.asList(item("a"), null, item("ccc")));
        // A null list is read back as null by createTypedArrayList, not as an empty list.
        parcel.writeTypedList(null);
        Parcel read = copy(parcel);
        ArrayList<ParcelItem> items = read.createTypedArrayList(ParcelItem.CREATOR);
        assertEquals(3, items.size());
        assertEquals("a", items.get(0).getBundle().getString("name"));
        assertNull(items.get(1));
        assertEquals(3, items.get(2).getBundle().getInt("zoom"));
        assertNull(read.createTypedArrayList(ParcelItem.CREATOR));
    }

    @Test
    public void readTypedListGrowsShrinksAndEmpties() {
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(Arrays.asList(item("a"), item("bb"), item("ccc")));
        parcel.writeTypedList(Collections.singletonList(item("dddd")));
        parcel.writeTypedList(null);
        Parcel read = copy(parcel);
        // The target starts with one item. Reading three items grows it to 3, reading one shrinks
        // it to 1, and reading the null list empties it, because readTypedList fills the given
        // list instead of returning one.
        List<ParcelItem> list = new ArrayList<>(Collections.singletonList(item("old")));
        read.readTypedList(list, ParcelItem.CREATOR);
        assertEquals(3, list.size());
        assertEquals("bb", list.get(1).getBundle().getString("name"));
        read.readTypedList(list, ParcelItem.CREATOR);
        assertEquals(1, list.size());
        assertEquals("dddd", list.get(0).getBundle().getString("name"));
        read.readTypedList(list, ParcelItem.CREATOR);
        assertTrue(list.isEmpty());
    }

    @Test
    public void parcelItemKeepsItsBundle() {
        Parcel parcel = Parcel.obtain();
        item("route").writeToParcel(parcel, 0);
        Bundle extra = new Bundle();
        extra.putDouble("lat", 39.9);
        // The bundle written after the item only reads back correctly if createFromParcel consumes
        // exactly what writeToParcel wrote.
        parcel.writeBundle(extra);

        Parcel read = copy(parcel);
        ParcelItem back = ParcelItem.CREATOR.createFromParcel(read);
        assertEquals("route", back.getBundle().getString("name"));
        // 5 is the length of "route", the zoom set by item.
        assertEquals(5, back.getBundle().getInt("zoom"));
        assertEquals(39.9, read.readBundle().getDouble("lat"), 0);
        assertEquals(2, ParcelItem.CREATOR.newArray(2).length);
    }

    @Test
    public void setDataPositionRewritesAndRecycleEmpties() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeInt(2);
        // After rewinding to 0, writing 3 overwrites only the first int, and the second int, 2, is
        // still read after it.
        parcel.setDataPosition(0);
        parcel.writeInt(3);
        Parcel read = copy(parcel);
        assertEquals(3, read.readInt());
        assertEquals(2, read.readInt());
        // After recycle, the parcel marshalls to no bytes.
        parcel.recycle();
        assertEquals(0, parcel.marshall().length);
    }
}
