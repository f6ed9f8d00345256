/*
 * Wraps an OS PixelMap behind a Bitmap-style API. The factory methods build editable PixelMaps,
 * and the instance methods pass pixel reads, writes and queries through to that map, returning
 * zero, false or nothing when it is null. getOsPixelFormat stores ALPHA_8 as ARGB_8888, so an
 * alpha-only bitmap is marked by a flag. getConfig reports that flag, and copyPixelsToBuffer uses
 * it to pull the alpha channel into a temporary map, which recycle releases along with the main
 * map.
 */
package com.baidu.map.adapter.graphics;

import com.baidu.map.adapter.annotation.NonNull;
import com.baidu.map.adapter.os.Parcel;
import com.baidu.map.adapter.os.Parcelable;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import ohos.media.image.PixelMap;
import ohos.media.image.common.PixelFormat;
import ohos.media.image.common.Position;
import ohos.media.image.common.Size;

/**
 * {@link Bitmap}指图像文件，类似于一幅数字图像
 */
public class Bitmap implements Parcelable {

    /**
     * Set only by the two-argument constructor; when true, getConfig answers ALPHA_8 whatever the
     * stored pixel format is.
     */
    private boolean mIsAlpha8Config = false;

    /**
     * The alpha-only map made by the last copyPixelsToBuffer call; it is released when the next
     * call replaces it, and by recycle.
     */
    private PixelMap mTempAlphaPixelMap = null;

    private final PixelMap osPixelMap;

    public Bitmap(PixelMap pixelMap) {
        osPixelMap = pixelMap;
    }

    public Bitmap(PixelMap pixelMap, boolean isAlpha8Config) {
        osPixelMap = pixelMap;
        mIsAlpha8Config = isAlpha8Config;
    }

    /**
     * 获取OpenHarmony的PixelMap，供适配器内部使用
     * @return OpenHarmony的PixelMap
     */
    public PixelMap getOsPixelMap() {
        return osPixelMap;
    }

    /**
     * 获取OpenHarmony的PixelFormat，供适配器内部使用
     *
     * @param config 与OpenHarmony的PixelFormat对应的Config
     * @return OpenHarmony的PixelFormat
     */
    private static PixelFormat getOsPixelFormat(Config config) {
        // Any config other than RGB_565, including ALPHA_8 and null, maps to ARGB_8888.
        return config == Config.RGB_565 ? PixelFormat.RGB_565 : PixelFormat.ARGB_8888;
    }

    /**
     * 获取适配器的Config，供适配器内部使用
     *
     * @param format 适配器的Config对应的OpenHarmony的PixelFormat
     * @return 适配器的Config
     */
    private static Config getConfig(PixelFormat format) {
        // Every format except RGB_565 reads back as ARGB_8888, so ALPHA_8 is lost on the way
        // through the pixel format and only the flag brings it back.
        return format == PixelFormat.RGB_565 ? Config.RGB_565 : Config.ARGB_8888;
    }

    public enum CompressFormat {
        JPEG(0), PNG(1), WEBP(2);

        CompressFormat(int value) {
            nativeInt = value;
        }

        final int nativeInt;
    }

    public enum Config {
        ALPHA_8(1), RGB_565(3), ARGB_8888(5);

        Config(int value) {
            nativeInt = value;
        }

        final int nativeInt;
    }

    public static Bitmap createBitmap(int[] colors, int width, int height, Config config) {
        return null;
    }

    public static Bitmap createBitmap(int width, int height, Config config) {
        PixelMap.InitializationOptions options = new PixelMap.InitializationOptions();
        options.size = new Size(width, height);
        options.pixelFormat = getOsPixelFormat(config);
        options.editable = true;
        // ALPHA_8 gets the flag so that getConfig and copyPixelsToBuffer can tell it apart from an
        // ARGB_8888 bitmap with the same stored format.
        return config != Config.ALPHA_8 ? new Bitmap(PixelMap.create(options)) : new Bitmap(
                PixelMap.create(options), true);
    }

    public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height) {
        return createBitmap(source, x, y, width, height, null, false);
    }

	public static Bitmap createBitmap(@NonNull Bitmap source)
	{
		// Copies the whole source; for example, a 100x50 source becomes createBitmap(source, 0, 0,
		// 100, 50). The source must not be null, because getWidth is called on it before the null
		// check in the six-argument form.
		return createBitmap(source,0,0,source.getWidth(),source.getHeight());
	}

	public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix m, boolean isFilter) {
        if (source == null) { return null; }
        PixelMap.InitializationOptions options = new PixelMap.InitializationOptions();
        // The region at (x, y), width by height, is copied; the matrix and filter arguments are not
        // used.
        options.size = new Size(width, height);
        options.editable = true;
        return new Bitmap(PixelMap.create(source.getOsPixelMap(),
                new ohos.media.image.common.Rect(x, y, width, height), options));
    }

    public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight,
            boolean filter) {
        if (src == null) { return null; }
        PixelMap.InitializationOptions options = new PixelMap.InitializationOptions();
        options.size = new Size(dstWidth, dstHeight);
        options.editable = true;
        // The source map is resampled to dstWidth by dstHeight, and a null source gives null.
        return new Bitmap(PixelMap.create(src.getOsPixelMap(), options));
    }

    public int getWidth() {
        return null == osPixelMap ? 0 :
                osPixelMap.getImageInfo().size.width;
    }

    public int getHeight() {
        return null == osPixelMap ? 0 :
                osPixelMap.getImageInfo().size.height;
    }

    public Config getConfig() {
        if (mIsAlpha8Config) {
            return Config.ALPHA_8;
        }
        return null == osPixelMap ? Config.ARGB_8888 :
                getConfig(osPixelMap.getImageInfo().pixelFormat);
    }

    public Bitmap copy(Config config, boolean isMutable) {
        // With no pixel map this returns the same object. Otherwise it makes a new map of the same
        // width and height through createScaledBitmap, passing isMutable as the filter argument.
        return null == osPixelMap ? this :
                createScaledBitmap(this, getWidth(), getHeight(), isMutable);
    }

    public boolean isRecycled() {
        return null == osPixelMap ? false : osPixelMap.isReleased();
    }

    public boolean sameAs(Bitmap other) {
        // A null pixel map or a null other gives false; otherwise the OS compares the images of
        // the two maps.
        return null == osPixelMap || null == other ? false :
                osPixelMap.isSameImage(other.osPixelMap);
    }

    public void copyPixelsToBuffer(Buffer dst) {

        if (mIsAlpha8Config) {
            if (osPixelMap != null) {
                // The previous temporary alpha map is released before it is replaced, so repeated
                // calls keep at most one extra map alive.
                if (mTempAlphaPixelMap != null) {
                    mTempAlphaPixelMap.release();
                }
                mTempAlphaPixelMap = osPixelMap.createFromAlpha();
                mTempAlphaPixelMap.readPixels(dst);
            }
        } else {
            if (osPixelMap != null) {
                osPixelMap.readPixels(dst);
            }
        }
    }

    public void compress(CompressFormat format, int quality, OutputStream stream) {
        // TODO 暂无对用api
        if (osPixelMap != null) {
            // The buffer is sized by getByteCount, which is row bytes times height, so readPixels
            // can fill it with the whole map. An IOException from the stream is printed and not
            // thrown again.
            ByteBuffer in = ByteBuffer.wrap(new byte[getByteCount()]);
            osPixelMap.readPixels(in);
            try {
                stream.write(in.array());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public void setPixels(int[] pixels,
            int offset,
            int stride,
            int x,
            int y,
            int width,
            int height) {
        if (osPixelMap != null) {
            // The rectangle is given as x, y, width, height; pixels are read from the array
            // starting at offset, with stride ints between rows.
            ohos.media.image.common.Rect region = new ohos.media.image.common.Rect(x, y, width, height);
            osPixelMap.writePixels(pixels, offset, stride, region);
        }
    }

    public void setDensity(int density) {
        if (osPixelMap != null) {
            osPixelMap.setBaseDensity(density);
        }
    }

    public byte[] getNinePatchChunk() {
        // A missing map gives an empty array rather than null.
        return null == osPixelMap ? (new byte[0]) : osPixelMap.getNinePatchChunk();
    }

    public void getPixels(int[] pixels, int offset, int stride, int x, int y, int width,
            int height) {
        if (osPixelMap != null) {
            ohos.media.image.common.Rect region = new ohos.media.image.common.Rect(x, y, width, height);
            osPixelMap.readPixels(pixels, offset, stride,region);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void recycle() {
        if (osPixelMap != null) {
            osPixelMap.release();
        }
        // The fields are not cleared, so afterwards isRecycled reports whether the main map has
        // been released.
        if (mTempAlphaPixelMap != null) {
            mTempAlphaPixelMap.release();
        }
    }

    public void eraseColor(int color) {
        if (osPixelMap != null) {
            osPixelMap.writePixels(color);
        }
    }

    /**
     * Returns the size of the allocated memory used to store this bitmap's pixels.
     */
    public int getByteCount() {
        // For example, 40 bytes per row and 5 rows give 200; with no map the result is 0.
        return null == osPixelMap ? 0 : osPixelMap.getBytesNumberPerRow() * getHeight();
    }

    /**
     * Returns the minimum number of bytes that can be used to store this bitmap's pixels.
     */
    public int getRowBytes() {
        return null == osPixelMap ? 0 : osPixelMap.getBytesNumberPerRow();
    }

    public int getPixel(int x, int y) {
        return null == osPixelMap ? 0 : osPixelMap.readPixel(new Position(x, y));
    }

    public boolean hasAlpha() {
        // Only RGB_565 reports no alpha; ALPHA_8, ARGB_8888 and a bitmap with no map all report
        // true.
        return getConfig() != Config.RGB_565;
    }

    public void setPixel(int x, int y, int color) {
        if (osPixelMap != null) {
            osPixelMap.writePixel(new Position(x, y), color);
        }
    }

}
