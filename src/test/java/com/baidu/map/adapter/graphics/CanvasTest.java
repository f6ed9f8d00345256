/*
 * Checks that Canvas draws into the bitmap it wraps and reports that bitmap's size, that setBitmap
 * moves later drawing to a new bitmap, that char-array text ranges are bounds-checked, and that
 * bitmap and nine-patch drawables paint through a canvas. paint and filled are small builders.
 * Every result is read back with getPixel.
 */
package com.baidu.map.adapter.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.graphics.drawable.BitmapDrawable;
import com.baidu.map.adapter.graphics.drawable.NinePatchDrawable;

import org.junit.Test;

public class CanvasTest {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void drawsOntoTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        assertEquals(40, canvas.getWidth());
        assertEquals(30, canvas.getHeight());
        canvas.drawColor(WHITE);
        canvas.drawRect(2, 2, 6, 6, paint(RED));
        // The line runs along y=20 from x 0 to 39, so (20, 20) is blue.
        canvas.drawLine(0, 20, 39, 20, paint(BLUE));
        // The 2×2 green bitmap placed at left 30, top 2 covers x 30..31 and y 2..3. So (31, 3) is
        // green and (33, 3) stays white.
        canvas.drawBitmap(filled(2, 2, 0xFF00FF00), 30, 2, new Paint());
        assertEquals(RED, bitmap.getPixel(3, 3));
        assertEquals(WHITE, bitmap.getPixel(8, 8));
        assertEquals(BLUE, bitmap.getPixel(20, 20));
        assertEquals(0xFF00FF00, bitmap.getPixel(31, 3));
        assertEquals(WHITE, bitmap.getPixel(33, 3));

        Paint text = paint(RED);
        text.setTextSize(16);
        canvas.drawText("WW", 10, 16, text);
        canvas.drawText("WW".toCharArray(), 0, 2, 10, 29, text);
        // The area x ≥ 10, y ≥ 8 excludes the red rectangle, and the line there is blue. So every
        // red pixel counted comes from the two drawText calls. More than 20 proves glyphs were
        // drawn without fixing their exact shape.
        int red = 0;
        for (int y = 8; y < 30; y++) {
            for (int x = 10; x < 40; x++) {
                red += bitmap.getPixel(x, y) == RED ? 1 : 0;
            }
        }
        assertTrue(red > 20);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void drawTextRejectsARangePastTheEnd() {
        // Index 2 with count 2 would read positions 2 and 3 of a 3-char array, one past its end.
        new Canvas(filled(4, 4, WHITE)).drawText("abc".toCharArray(), 2, 2, 0, 0, new Paint());
    }

    @Test
    public void setBitmapMovesTheDrawing() {
        Bitmap first = filled(10, 10, WHITE);
        Bitmap second = filled(30, 5, WHITE);
        Canvas canvas = new Canvas(first);
        // After setBitmap, the size and all drawing follow the second bitmap, while the first
        // stays white.
        canvas.setBitmap(second);
        assertEquals(30, canvas.getWidth());
        assertEquals(5, canvas.getHeight());
        canvas.drawColor(RED);
        assertEquals(RED, second.getPixel(29, 4));
        assertEquals(WHITE, first.getPixel(0, 0));
    }

    @Test
    public void drawablesDrawTheirBitmap() {
        Bitmap red = filled(2, 2, RED);
        Bitmap target = filled(4, 4, WHITE);
        BitmapDrawable drawable = new BitmapDrawable(red);
        assertTrue(drawable.getBitmap().sameAs(red));
        // With no bounds set, the 2×2 bitmap is expected at the origin, so (1, 1) turns red and
        // (2, 2) stays white.
        drawable.draw(new Canvas(target));
        assertEquals(RED, target.getPixel(1, 1));
        assertEquals(WHITE, target.getPixel(2, 2));

        // The nine-patch is built only from a bitmap, an empty Rect and a name. Drawing it must
        // still paint its 3×3 blue bitmap over (2, 2).
        new NinePatchDrawable(null, filled(3, 3, BLUE), null, new Rect(), "patch").draw(new Canvas(target));
        assertEquals(BLUE, target.getPixel(2, 2));
        // Drawing onto a null canvas must return without throwing.
        drawable.draw(null);
    }
}
