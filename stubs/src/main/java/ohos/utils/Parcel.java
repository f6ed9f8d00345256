/*
 * Stand-in for the HarmonyOS SDK (working replacement): a growing byte buffer with its own read and
 * write positions. Values, maps and lists are written in a self-describing form; reading past the
 * written bytes gives zeros.
 */
package ohos.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Parcel {
    private static final int NULL = 0;
    private static final int INT = 1;
    private static final int LONG = 2;
    private static final int FLOAT = 3;
    private static final int DOUBLE = 4;
    private static final int BOOLEAN = 5;
    private static final int BYTE = 6;
    private static final int STRING = 7;
    private static final int MAP = 8;
    private static final int LIST = 9;
    private static final int SERIALIZABLE = 10;

    private byte[] mData = new byte[64];
    private int mSize;
    private int mWritePosition;
    private int mReadPosition;

    private Parcel() {
    }

    public static Parcel create() {
        return new Parcel();
    }

    /**
     * Empties the parcel.
     */
    public void reclaim() {
        mSize = 0;
        mWritePosition = 0;
        mReadPosition = 0;
    }

    /**
     * All bytes written so far.
     */
    public byte[] getBytes() {
        return Arrays.copyOf(mData, mSize);
    }

    /**
     * Writes the bytes as they are, with no length.
     */
    public void writeBytes(byte[] bytes) {
        if (mWritePosition + bytes.length > mData.length) {
            mData = Arrays.copyOf(mData, Math.max(mData.length * 2, mWritePosition + bytes.length));
        }
        System.arraycopy(bytes, 0, mData, mWritePosition, bytes.length);
        mWritePosition += bytes.length;
        mSize = Math.max(mSize, mWritePosition);
    }

    /**
     * Moves the write position only; the read position stays.
     */
    public void rewindWrite(int position) {
        mWritePosition = position;
    }

    private ByteBuffer read(int count) {
        byte[] bytes = new byte[count];
        int available = Math.max(0, Math.min(count, mSize - mReadPosition));
        System.arraycopy(mData, mReadPosition, bytes, 0, available);
        mReadPosition += count;
        return ByteBuffer.wrap(bytes);
    }

    public void writeByte(byte value) {
        writeBytes(new byte[] {value});
    }

    public byte readByte() {
        return read(1).get();
    }

    public void writeInt(int value) {
        writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public int readInt() {
        return read(4).getInt();
    }

    public void writeLong(long value) {
        writeBytes(ByteBuffer.allocate(8).putLong(value).array());
    }

    public long readLong() {
        return read(8).getLong();
    }

    public void writeFloat(float value) {
        writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public void writeDouble(double value) {
        writeLong(Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    /**
     * A length, -1 for null, then the bytes.
     */
    public void writeByteArray(byte[] value) {
        writeInt(value == null ? -1 : value.length);
        if (value != null) {
            writeBytes(value);
        }
    }

    public byte[] readByteArray() {
        int length = readInt();
        return length < 0 ? null : read(length).array();
    }

    public void writeString(String value) {
        writeByteArray(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public String readString() {
        byte[] bytes = readByteArray();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeBooleanArray(boolean[] value) {
        writeInt(value == null ? -1 : value.length);
        for (int i = 0; value != null && i < value.length; i++) {
            writeByte((byte) (value[i] ? 1 : 0));
        }
    }

    public boolean[] readBooleanArray() {
        int length = readInt();
        if (length < 0) {
            return null;
        }
        boolean[] value = new boolean[length];
        for (int i = 0; i < length; i++) {
            value[i] = readByte() != 0;
        }
        return value;
    }

    /**
     * Fills the given array with as many values as it and the written array both hold.
     */
    public void readBooleanArray(boolean[] value) {
        boolean[] read = readBooleanArray();
        if (read != null) {
            System.arraycopy(read, 0, value, 0, Math.min(read.length, value.length));
        }
    }

    public void writeIntArray(int[] value) {
        writeInt(value == null ? -1 : value.length);
        for (int i = 0; value != null && i < value.length; i++) {
            writeInt(value[i]);
        }
    }

    public void readIntArray(int[] value) {
        int length = readInt();
        for (int i = 0; i < length; i++) {
            int item = readInt();
            if (i < value.length) {
                value[i] = item;
            }
        }
    }

    public void writeStringArray(String[] value) {
        writeInt(value == null ? -1 : value.length);
        for (int i = 0; value != null && i < value.length; i++) {
            writeString(value[i]);
        }
    }

    public void readStringArray(String[] value) {
        int length = readInt();
        for (int i = 0; i < length; i++) {
            String item = readString();
            if (i < value.length) {
                value[i] = item;
            }
        }
    }

    public void writeMap(Map map) {
        writeInt(map == null ? -1 : map.size());
        if (map != null) {
            for (Object entry : map.entrySet()) {
                writeValue(((Map.Entry) entry).getKey());
                writeValue(((Map.Entry) entry).getValue());
            }
        }
    }

    public Map readMap() {
        int size = readInt();
        if (size < 0) {
            return null;
        }
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(readValue(), readValue());
        }
        return map;
    }

    public void writeList(List list) {
        writeInt(list == null ? -1 : list.size());
        if (list != null) {
            for (Object value : list) {
                writeValue(value);
            }
        }
    }

    public List readList() {
        int size = readInt();
        if (size < 0) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(readValue());
        }
        return list;
    }

    /**
     * A type tag, then the value: null, boxed primitives, strings, maps, lists, and any other
     * Serializable value (arrays among them); other values are refused.
     */
    public void writeValue(Object value) {
        if (value == null) {
            writeInt(NULL);
        } else if (value instanceof Integer) {
            writeInt(INT);
            writeInt((Integer) value);
        } else if (value instanceof Long) {
            writeInt(LONG);
            writeLong((Long) value);
        } else if (value instanceof Float) {
            writeInt(FLOAT);
            writeFloat((Float) value);
        } else if (value instanceof Double) {
            writeInt(DOUBLE);
            writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            writeInt(BOOLEAN);
            writeByte((byte) ((Boolean) value ? 1 : 0));
        } else if (value instanceof Byte) {
            writeInt(BYTE);
            writeByte((Byte) value);
        } else if (value instanceof String) {
            writeInt(STRING);
            writeString((String) value);
        } else if (value instanceof Map) {
            writeInt(MAP);
            writeMap((Map) value);
        } else if (value instanceof List) {
            writeInt(LIST);
            writeList((List) value);
        } else if (value instanceof Serializable) {
            writeInt(SERIALIZABLE);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            writeByteArray(bytes.toByteArray());
        } else {
            throw new IllegalArgumentException("Cannot write " + value.getClass().getName());
        }
    }

    public Object readValue() {
        switch (readInt()) {
            case INT:
                return readInt();
            case LONG:
                return readLong();
            case FLOAT:
                return readFloat();
            case DOUBLE:
                return readDouble();
            case BOOLEAN:
                return readByte() != 0;
            case BYTE:
                return readByte();
            case STRING:
                return readString();
            case MAP:
                return readMap();
            case LIST:
                return readList();
            case SERIALIZABLE:
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(readByteArray()))) {
                    return in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            default:
                return null;
        }
    }
}
