/*
 * Exercises the adapter Bitmap: creation in each config, cropping, scaling, copying, reading and
 * writing pixel regions, exporting to a buffer, compressing and recycling. Most inputs come from
 * gradient, whose pixels hold their own coordinates, so an expected color can be read back as a
 * source position. Each test builds its own bitmaps, so the tests share no state.
 */
package com.baidu.map.adapter.graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class BitmapTest {

    /**
     * A bitmap whose pixel at (x, y) is opaque with red x and green y.
     */
    static Bitmap gradient(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red holds x and green holds y. A coordinate above 255 would spill into the
                // channel above it, so gradient only fits small sizes.
                bitmap.setPixel(x, y, 0xFF000000 | x << 16 | y << 8);
            }
        }
        return bitmap;
    }

    @Test
    public void createsEachConfig() {
        Bitmap argb = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        assertEquals(Bitmap.Config.ARGB_8888, argb.getConfig());
        assertTrue(argb.hasAlpha());
        // Row bytes are width times 4 bytes per ARGB_8888 pixel, 5 × 4 = 20, and the byte count is
        // 20 × 3 rows = 60.
        assertEquals(20, argb.getRowBytes());
        assertEquals(60, argb.getByteCount());
        Bitmap rgb = Bitmap.createBitmap(5, 3, Bitmap.Config.RGB_565);
        assertEquals(Bitmap.Config.RGB_565, rgb.getConfig());
        assertFalse(rgb.hasAlpha());
        // RGB_565 uses 2 bytes per pixel, so 5 pixels give 10 row bytes.
        assertEquals(10, rgb.getRowBytes());
        // A fresh RGB_565 pixel reads back as opaque black, because the format stores no alpha.
        assertEquals(0xFF000000, rgb.getPixel(0, 0));
        Bitmap alpha = Bitmap.createBitmap(5, 3, Bitmap.Config.ALPHA_8);
        assertEquals(Bitmap.Config.ALPHA_8, alpha.getConfig());
        assertTrue(alpha.hasAlpha());
    }

    @Test
    public void cropsTheRegionAtXY() {
        Bitmap crop = Bitmap.createBitmap(gradient(10, 10), 2, 3, 4, 5);
        assertEquals(4, crop.getWidth());
        assertEquals(5, crop.getHeight());
        // The crop starts at (2, 3) in the source. So crop (0, 0) has red 2 and green 3, and crop
        // (3, 4) is source (5, 7).
        assertEquals(0xFF020300, crop.getPixel(0, 0));
        assertEquals(0xFF050700, crop.getPixel(3, 4));
        // Creating a bitmap from a whole bitmap must give pixel-equal content.
        assertTrue(Bitmap.createBitmap(crop).sameAs(crop));
    }

    @Test
    public void scalesAndCopies() {
        Bitmap source = gradient(2, 2);
        Bitmap scaled = Bitmap.createScaledBitmap(source, 4, 4, true);
        assertEquals(4, scaled.getWidth());
        // Scaling 2×2 to 4×4 doubles each axis. The asserts expect output (3, 3) to equal source
        // (1, 1), red 1 and green 1, and output (1, 1) to equal source (0, 0), with no blending
        // between them.
        assertEquals(0xFF010100, scaled.getPixel(3, 3));
        assertEquals(0xFF000000, scaled.getPixel(1, 1));

        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        // The copy must own a separate platform pixel map. Because of that, writing white into the
        // copy makes sameAs false while the source keeps its pixels.
        assertNotSame(source.getOsPixelMap(), copy.getOsPixelMap());
        assertTrue(copy.sameAs(source));
        copy.setPixel(0, 0, 0xFFFFFFFF);
        assertFalse(copy.sameAs(source));
        assertFalse(copy.sameAs(null));
    }

    @Test
    public void readsAndWritesPixelRegions() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF0000FF);
        assertEquals(0xFF0000FF, bitmap.getPixel(3, 3));
        int[] block = {0, 0xFF111111, 0xFF222222, 9, 0xFF333333, 0xFF444444};
        // The arguments are offset 1, stride 3, x 1, y 2, width 2, height 2. Row y=2 takes
        // block[1..2]. Row y=3 starts at 1 + 3 = 4 and takes block[4..5]. block[0] and block[3]
        // are never read. Column 0 keeps the erased blue.
        bitmap.setPixels(block, 1, 3, 1, 2, 2, 2);
        assertEquals(0xFF111111, bitmap.getPixel(1, 2));
        assertEquals(0xFF222222, bitmap.getPixel(2, 2));
        assertEquals(0xFF333333, bitmap.getPixel(1, 3));
        assertEquals(0xFF0000FF, bitmap.getPixel(0, 2));
        int[] read = new int[5];
        // The arguments are offset 1, stride 2, x 1, y 3, width 2, height 1. This reads the single
        // row (1,3)..(2,3) into read[1..2]. read[0], read[3] and read[4] keep their zero.
        bitmap.getPixels(read, 1, 2, 1, 3, 2, 1);
        assertArrayEquals(new int[] {0, 0xFF333333, 0xFF444444, 0, 0}, read);
    }

    @Test
    public void copiesPixelsToBuffers() {
        Bitmap argb = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        argb.setPixel(0, 0, 0x80112233);
        argb.setPixel(1, 0, 0xFF445566);
        ByteBuffer buffer = ByteBuffer.allocate(argb.getByteCount());
        argb.copyPixelsToBuffer(buffer);
        // ARGB_8888 exports each pixel as the bytes R, G, B, A, so 0x80112233 becomes 11 22 33 80.
        assertArrayEquals(new byte[] {0x11, 0x22, 0x33, (byte) 0x80, 0x44, 0x55, 0x66, (byte) 0xFF},
                buffer.array());

        Bitmap alpha = Bitmap.createBitmap(3, 1, Bitmap.Config.ALPHA_8);
        // ALPHA_8 keeps only the alpha byte. eraseColor fills all three pixels with 0x7F, and
        // setPixel replaces the last one with 0x10. The color channels are dropped.
        alpha.eraseColor(0x7F00FF00);
        alpha.setPixel(2, 0, 0x10000000);
        ByteBuffer alphaBuffer = ByteBuffer.allocate(3);
        alpha.copyPixelsToBuffer(alphaBuffer);
        assertArrayEquals(new byte[] {0x7F, 0x7F, 0x10}, alphaBuffer.array());
    }

    @Test
    public void compressWritesByteCountAndRecycles() {
        Bitmap bitmap = gradient(3, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // For PNG at quality 100 the test expects exactly getByteCount bytes, 3 × 2 × 4 = 24.
        // Compressing must leave the bitmap unrecycled; only recycle marks it.
        assertEquals(bitmap.getByteCount(), out.size());
        assertFalse(bitmap.isRecycled());
        bitmap.recycle();
        assertTrue(bitmap.isRecycled());
    }
}
