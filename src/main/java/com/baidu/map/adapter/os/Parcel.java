/*
 * Wraps a platform ohos.utils.Parcel, one per instance made by obtain, and forwards most reads and
 * writes to it. A typed list is written as a count, then for each element a presence int followed
 * by that element's writeToParcel data. createTypedArrayList and readTypedList read that layout
 * back, calling the Creator through readTypedObject. Bundles pass through as their PacMap's full
 * map. marshall and unmarshall move raw bytes out and in.
 */
package com.baidu.map.adapter.os;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ohos.utils.PacMap;

public class Parcel {

    public ohos.utils.Parcel getOsParcel() {
        return osParcel;
    }

    /**
     * Created with each wrapper. recycle reclaims it.
     */
    private final ohos.utils.Parcel osParcel = ohos.utils.Parcel.create();

    public static Parcel obtain() {
        return new Parcel();
    }

    private Parcel() {}

    public void writeParcelable(Parcelable parcelable, int flags) {}

    public void writeBundle(Bundle bundle) {
        // A null bundle, or a bundle with a null map, writes nothing at all, not even an empty
        // map.
        if (null != bundle) {
            PacMap pacMap = bundle.getPacMap();
            if (null != pacMap) {
                osParcel.writeMap(pacMap.getAll());
            }
        }
    }

    public Bundle readBundle() {
        // Copies the entries of the map read from the parcel into a fresh PacMap, so the returned
        // Bundle has its own map object.
        Map all = osParcel.readMap();
        PacMap pacMap = new PacMap();
        pacMap.putAll(all);
        return new Bundle(pacMap);
    }

    public final <T extends Parcelable> T readParcelable(ClassLoader loader) {
        return null;
    }

    public ArrayList readArrayList(ClassLoader classLoader) {
        ArrayList result = new ArrayList();
        // Adds whatever readList returns to a new list. The class loader plays no part.
        readList(result, classLoader);
        return result;
    }

    public final void readList(List outVal, ClassLoader loader) {
        if (null != outVal) {
            outVal.addAll(osParcel.readList());
        }
    }

    public Object readValue(ClassLoader loader) {
        return osParcel.readValue();
    }

    public byte[] createByteArray() {
        return osParcel.readByteArray();
    }

    public boolean[] createBooleanArray() {
        return osParcel.readBooleanArray();
    }

    public final <T> void readTypedList(List<T> list, Parcelable.Creator<T> c) {
        // M is the list's current size and N is the count read first. Slots below both are
        // overwritten, extra incoming items are appended, and leftover old items are removed at
        // index N. For M=5 and N=3, slots 0 to 2 are set and index 3 is removed twice, leaving 3
        // items. For N=-1, written for a null list, Math.max sends each removal to index 0,
        // emptying the list.
        final int M = list.size();
        final int N = osParcel.readInt();
        int i = 0;
        for (; i < M && i < N; i++) {
            list.set(i, readTypedObject(c));
        }
        for (; i<N; i++) {
            list.add(readTypedObject(c));
        }
        for (; i < M; i++) {
            list.remove(Math.max(N, 0));
        }
    }

    public final <T> T readTypedObject(Parcelable.Creator<T> c) {
        // A zero marker means a null element, and the Creator is not called. Any other value means
        // the element's data follows.
        if (osParcel.readInt() != 0) {
            return c.createFromParcel(this);
        }
        return null;
    }

    /**
     * The count (-1 for null), then each element with the leading int that readTypedObject reads.
     */
    public final <T extends Parcelable> void writeTypedList(List<T> val) {
        if (val==null) {
            // -1 marks a null list, which createTypedArrayList turns back into null.
            osParcel.writeInt(-1);
        } else {
            int N = val.size();
            osParcel.writeInt(N);
            for (T item : val) {
                osParcel.writeInt(item != null ? 1 : 0);
                if (item != null) {
                    item.writeToParcel(this, 0);
                }
            }
        }
    }

    public final <T> ArrayList<T> createTypedArrayList(Parcelable.Creator<T> c) {
        int N = osParcel.readInt();
        // A negative count, such as the -1 for a null list, yields null. Zero yields an empty
        // list.
        if (N < 0) {
            return null;
        }
        ArrayList<T> result = new ArrayList<>(N);
        while (N > 0) {
            result.add(readTypedObject(c));
            N--;
        }
        return result;
    }

    public final byte[] marshall() {
        return osParcel.getBytes();
    }

    public final void recycle() {
        osParcel.reclaim();
    }

    public final void unmarshall(byte[] data, int offset, int length) {
        // Copies data from offset up to offset+length into its own array, then writes it to the
        // parcel. If offset plus length runs past the end of data, arraycopy throws
        // IndexOutOfBoundsException.
        byte[] newArray = new byte[length];
        System.arraycopy(data, offset, newArray, 0, length);
        osParcel.writeBytes(newArray);
    }

    public final void setDataPosition(int position) {
        // Passes the position to rewindWrite, which moves where the next write goes.
        osParcel.rewindWrite(position);
    }

    public void readMap(Map outVal, ClassLoader loader) {
        // Clears outVal first, so its old entries are replaced rather than merged.
        outVal.clear();
        outVal.putAll(osParcel.readMap());
    }

    public void writeInterfaceToken(String interfaceName) {

    }

    public void readException() {

    }

    public void writeString(String val) {
        osParcel.writeString(val);
    }

    public String readString() {
        return osParcel.readString();
    }

    public void writeInt(int val) {
        osParcel.writeInt(val);
    }

    public int readInt() {
        return osParcel.readInt();
    }

    public float readFloat() {
        return osParcel.readFloat();
    }

    public void writeFloat(float val) {
        osParcel.writeFloat(val);
    }

    public void writeByte(byte val) {
        osParcel.writeByte(val);
    }

    public byte readByte() {
        return osParcel.readByte();
    }

    public void writeValue(Object v) {
        osParcel.writeValue(v);
    }

    public void writeList(List val) {
        osParcel.writeList(val);
    }

    public void readBooleanArray(boolean[] val) {
        osParcel.readBooleanArray(val);
    }

    public void writeBooleanArray(boolean[] val) {
        osParcel.writeBooleanArray(val);
    }

    public double readDouble() {
        return osParcel.readDouble();
    }

    public void writeDouble(double val) {
        osParcel.writeDouble(val);
    }

    public void writeMap(Map val) {
        osParcel.writeMap(val);
    }

    public final void writeIntArray(int[] val) {
        osParcel.writeIntArray(val);
    }

    public final void readIntArray(int[] val) {
        osParcel.readIntArray(val);
    }

    public void writeStringArray(String[] val) {
        osParcel.writeStringArray(val);
    }

    public void readStringArray(String[] val) {
        osParcel.readStringArray(val);
    }

    public void writeLong(long val) {
        osParcel.writeLong(val);
    }

    public long readLong() {
        return osParcel.readLong();
    }

    public void writeByteArray(byte[] b) {
        osParcel.writeByteArray(b);
    }

}
