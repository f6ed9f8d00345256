/*
 * Checks Paint text measurement, text bounds, font metrics and text size handling, and that align,
 * style, cap and join reach the wrapped platform paint. The text checks compare measures against
 * each other rather than against fixed pixel values.
 */
package com.baidu.map.adapter.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PaintTest {

    private static Paint paint(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint;
    }

    @Test
    public void measuresWholeTextAndRanges() {
        Paint paint = paint(20);
        float whole = paint.measureText("Hello");
        assertTrue(whole > paint.measureText("Hell"));
        // Measuring chars 1 up to 4 of "Hello" must equal measuring "ell" exactly, with zero
        // tolerance.
        assertEquals(paint.measureText("ell"), paint.measureText("Hello", 1, 4), 0);
        assertTrue(paint(40).measureText("Hello") > whole);
    }

    @Test
    public void textBoundsSitOnTheBaseline() {
        Paint paint = paint(20);
        Rect whole = new Rect();
        paint.getTextBounds("Hello", 0, 5, whole);
        // Bounds are relative to a baseline at y 0. Glyphs rise above it, so top is negative.
        assertTrue(whole.top < 0 && whole.bottom >= 0);
        Rect part = new Rect();
        paint.getTextBounds("Hello", 1, 3, part);
        assertTrue(part.right - part.left < whole.right - whole.left);
        // Each pair is start, end: start after end, end past the length 5, and a negative start.
        // Each must throw IndexOutOfBoundsException. The AssertionError is not caught here, so it
        // fails the test when no exception is thrown.
        for (int[] range : new int[][] {{1, 0}, {0, 6}, {-1, 2}}) {
            try {
                paint.getTextBounds("Hello", range[0], range[1], part);
                throw new AssertionError("range " + range[0] + ".." + range[1] + " was measured");
            } catch (IndexOutOfBoundsException expected) {
                // a range outside the text
            }
        }
    }

    @Test
    public void fontMetricsMatchAscentAndDescent() {
        Paint paint = paint(20);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        assertEquals(paint.ascent(), metrics.ascent, 0);
        assertEquals(paint.descent(), metrics.descent, 0);
        assertTrue(metrics.ascent < 0 && metrics.descent > 0);
        // top and bottom are the outer limits, so they lie at or beyond ascent and descent.
        assertTrue(metrics.top <= metrics.ascent && metrics.bottom >= metrics.descent);
        // Doubling the size makes ascent more negative.
        assertTrue(paint(40).ascent() < metrics.ascent);
    }

    @Test
    public void textSizeIsTruncatedAndKeptPositive() {
        Paint paint = new Paint();
        // Each pair is an input size and the expected getTextSize. 12.9 truncates to 12. 0 and −3
        // read back as 1, while 0.5 reads back as 0, so only inputs of zero or less are replaced
        // by 1.
        float[][] cases = {{12.9f, 12}, {0f, 1}, {-3f, 1}, {0.5f, 0}};
        for (float[] sizeAndExpected : cases) {
            paint.setTextSize(sizeAndExpected[0]);
            assertEquals(sizeAndExpected[1], paint.getTextSize(), 0);
        }
    }

    @Test
    public void alignStyleCapAndJoinReachThePlatformPaint() {
        Paint paint = new Paint();
        for (Paint.Align align : Paint.Align.values()) {
            paint.setTextAlign(align);
            assertEquals(align, paint.getTextAlign());
        }
        // osPaint is fetched once, before the setters. The asserts therefore show that the setters
        // change this same platform object.
        ohos.agp.render.Paint osPaint = paint.getOsPaint();
        paint.setStyle(Paint.Style.STROKE);
        assertEquals(ohos.agp.render.Paint.Style.STROKE_STYLE, osPaint.getStyle());
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        assertEquals(ohos.agp.render.Paint.Style.FILLANDSTROKE_STYLE, osPaint.getStyle());
        paint.setStrokeCap(Paint.Cap.ROUND);
        assertEquals(ohos.agp.render.Paint.StrokeCap.ROUND_CAP, osPaint.getStrokeCap());
        paint.setStrokeCap(Paint.Cap.SQUARE);
        assertEquals(ohos.agp.render.Paint.StrokeCap.SQUARE_CAP, osPaint.getStrokeCap());
        paint.setStrokeJoin(Paint.Join.BEVEL);
        assertEquals(ohos.agp.render.Paint.Join.BEVEL_JOIN, osPaint.getStrokeJoin());
        paint.setStrokeJoin(Paint.Join.ROUND);
        assertEquals(ohos.agp.render.Paint.Join.ROUND_JOIN, osPaint.getStrokeJoin());
        // reset must bring the alignment back to LEFT.
        paint.reset();
        assertEquals(Paint.Align.LEFT, paint.getTextAlign());
    }
}
