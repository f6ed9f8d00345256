/*
 * Stand-in for the HarmonyOS SDK (working replacement): an image held as ARGB ints. RGB_565 maps
 * keep their pixels opaque at 5-6-5 precision, and an alpha-only map keeps alpha alone. Buffers
 * take 4 bytes a pixel (R, G, B, A) for ARGB_8888, 2 for RGB_565 and 1 for an alpha-only map.
 */
package ohos.media.image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;

import ohos.media.image.common.ImageInfo;
import ohos.media.image.common.PixelFormat;
import ohos.media.image.common.Position;
import ohos.media.image.common.Rect;
import ohos.media.image.common.Size;

public class PixelMap {
    private final int mWidth;
    private final int mHeight;
    private final PixelFormat mFormat;
    private final boolean mAlphaOnly;
    private final int[] mPixels;
    private boolean mReleased;
    private int mBaseDensity;

    public static class InitializationOptions {
        public Size size;
        public PixelFormat pixelFormat;
        public boolean editable;
    }

    private PixelMap(int width, int height, PixelFormat format, boolean alphaOnly) {
        mWidth = width;
        mHeight = height;
        mFormat = format;
        mAlphaOnly = alphaOnly;
        mPixels = new int[width * height];
        Arrays.fill(mPixels, stored(0));
    }

    /**
     * A new map of the options' size and format (ARGB_8888 when none is given): transparent, or
     * opaque black for RGB_565.
     */
    public static PixelMap create(InitializationOptions opts) {
        return new PixelMap(opts.size.width, opts.size.height,
                opts.pixelFormat != null ? opts.pixelFormat : PixelFormat.ARGB_8888, false);
    }

    /**
     * The whole source scaled to the options' size.
     */
    public static PixelMap create(PixelMap source, InitializationOptions opts) {
        return create(source, new Rect(0, 0, source.mWidth, source.mHeight), opts);
    }

    /**
     * The source region scaled to the options' size (the region's size when none is given), in
     * the options' format (the source's when none is given).
     */
    public static PixelMap create(PixelMap source, Rect srcRegion, InitializationOptions opts) {
        Size size = opts.size != null ? opts.size : new Size(srcRegion.width, srcRegion.height);
        PixelMap map = new PixelMap(size.width, size.height,
                opts.pixelFormat != null ? opts.pixelFormat : source.mFormat, source.mAlphaOnly);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int sourceX = srcRegion.minX + x * srcRegion.width / size.width;
                int sourceY = srcRegion.minY + y * srcRegion.height / size.height;
                map.mPixels[y * size.width + x] = map.stored(source.mPixels[sourceY * source.mWidth + sourceX]);
            }
        }
        return map;
    }

    private int stored(int color) {
        if (mAlphaOnly) {
            return color & 0xFF000000;
        }
        if (mFormat == PixelFormat.RGB_565) {
            int red = (color >> 16) & 0xF8;
            int green = (color >> 8) & 0xFC;
            int blue = color & 0xF8;
            return 0xFF000000 | (red | red >> 5) << 16 | (green | green >> 6) << 8 | (blue | blue >> 5);
        }
        return color;
    }

    /**
     * An alpha-only map of this map's alpha.
     */
    public PixelMap createFromAlpha() {
        PixelMap map = new PixelMap(mWidth, mHeight, mFormat, true);
        for (int i = 0; i < mPixels.length; i++) {
            map.mPixels[i] = map.stored(mPixels[i]);
        }
        return map;
    }

    public ImageInfo getImageInfo() {
        ImageInfo info = new ImageInfo();
        info.size = new Size(mWidth, mHeight);
        info.pixelFormat = mFormat;
        return info;
    }

    public int getBytesNumberPerRow() {
        return mWidth * (mAlphaOnly ? 1 : mFormat == PixelFormat.RGB_565 ? 2 : 4);
    }

    public int readPixel(Position pos) {
        return mPixels[pos.posY * mWidth + pos.posX];
    }

    public void writePixel(Position pos, int color) {
        mPixels[pos.posY * mWidth + pos.posX] = stored(color);
    }

    /**
     * Copies the region into pixels, row by row from offset, stride apart.
     */
    public void readPixels(int[] pixels, int offset, int stride, Rect region) {
        for (int y = 0; y < region.height; y++) {
            System.arraycopy(mPixels, (region.minY + y) * mWidth + region.minX, pixels, offset + y * stride,
                    region.width);
        }
    }

    public void writePixels(int[] pixels, int offset, int stride, Rect region) {
        for (int y = 0; y < region.height; y++) {
            for (int x = 0; x < region.width; x++) {
                mPixels[(region.minY + y) * mWidth + region.minX + x] = stored(pixels[offset + y * stride + x]);
            }
        }
    }

    /**
     * Fills the map with the color.
     */
    public void writePixels(int color) {
        Arrays.fill(mPixels, stored(color));
    }

    /**
     * Writes every pixel into a ByteBuffer, or into an IntBuffer as ARGB ints.
     */
    public void readPixels(Buffer dst) {
        if (dst instanceof IntBuffer) {
            ((IntBuffer) dst).put(mPixels);
            return;
        }
        ByteBuffer bytes = (ByteBuffer) dst;
        for (int color : mPixels) {
            if (mAlphaOnly) {
                bytes.put((byte) (color >>> 24));
            } else if (mFormat == PixelFormat.RGB_565) {
                bytes.putShort((short) ((color >> 8 & 0xF800) | (color >> 5 & 0x07E0) | (color >> 3 & 0x001F)));
            } else {
                bytes.put((byte) (color >> 16)).put((byte) (color >> 8)).put((byte) color).put((byte) (color >>> 24));
            }
        }
    }

    public boolean isSameImage(PixelMap other) {
        return other != null && mWidth == other.mWidth && mHeight == other.mHeight && mFormat == other.mFormat
                && mAlphaOnly == other.mAlphaOnly && Arrays.equals(mPixels, other.mPixels);
    }

    /**
     * Images decoded here carry no nine-patch data.
     */
    public byte[] getNinePatchChunk() {
        return null;
    }

    public void setBaseDensity(int density) {
        mBaseDensity = density;
    }

    public void release() {
        // This only sets a flag. The SDK frees the pixel memory, but here the pixels stay readable
        // and writable after release.
        mReleased = true;
    }

    public boolean isReleased() {
        return mReleased;
    }
}
