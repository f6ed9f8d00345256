/*
 * Wraps one platform paint object and translates this class's Style, Cap, Join and Align enums and
 * int colors into the platform's own types before forwarding each setting. Measuring calls forward
 * to the wrapped paint, with any substring range cut first, and copy the results into this class's
 * FontMetrics or into a Rect the caller supplies. All drawing state lives in the wrapped paint, so
 * getOsPaint hands out the very object these setters change.
 */
package com.baidu.map.adapter.graphics;

public class Paint {
    /**
     * 绘制路径的填充方式，共有3 种
     */
    public enum Style {
        /**
         * 内部填充
         */
        FILL(0),
        /**
         * 只绘制轮廓
         */
        STROKE(1),
        /**
         * 填充且绘制轮廓
         */
        FILL_AND_STROKE(2);

        final int nativeInt;

        Style(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * 笔frame 端点形状，共有3 种
     */
    public enum Cap {
        /**
         * 无端点
         */
        BUTT(0),
        /**
         * 圆形端点
         */
        ROUND(1),
        /**
         * 正方形端点
         */
        SQUARE(2);

        final int nativeInt;

        Cap(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * 结合处的连接形状，共有3 种
     */
    public enum Join {
        /**
         * 尖角
         */
        MITER(0),
        /**
         * 弧角
         */
        ROUND(1),
        /**
         * 平角
         */
        BEVEL(2);

        final int nativeInt;

        Join(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * 文本对齐方式，共3 种
     */
    public enum Align {
        /**
         * 左对齐
         */
        LEFT(0),
        /**
         * 居中对齐
         */
        CENTER(1),
        /**
         * 右对齐
         */
        RIGHT(2);

        final int nativeInt;

        Align(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * Plain holder that getFontMetrics fills with a copy of the platform values; changing it does
     * not affect the paint.
     */
    public static class FontMetrics {
        public float top;
        public float ascent;
        public float descent;
        public float bottom;
        public float leading;
    }

    /**
     * Created once per Paint and never replaced; reset and every setter act on this one object.
     */
    private final ohos.agp.render.Paint osPaint;

    public Paint() {
        osPaint = new ohos.agp.render.Paint();
    }

    public void reset() {
        osPaint.reset();
    }

    public float measureText(String text) {
        return osPaint.measureText(text);
    }

    /**
     * Measures the characters from start up to end.
     */
    public float measureText(String text, int start, int end) {
        // Cuts the range first, so start is inclusive and end exclusive; a range outside the
        // string makes substring throw.
        return osPaint.measureText(text.substring(start, end));
    }

    public Align getTextAlign() {
        // native alignment values: 72 = center, 4 = left, 16 = right
        int osTextAlign = osPaint.getTextAlign();
        // Any value other than the two matched here is reported as RIGHT.
        if (osTextAlign == 72) {
            return Align.CENTER;
        } else if (osTextAlign == 4) {
            return Align.LEFT;
        } else {
            return Align.RIGHT;
        }
    }

    public float getTextSize() {
        return osPaint.getTextSize();
    }

    public void setTextAlign(Align align) {
        // A null align fails on the switch with a NullPointerException; each case writes the value
        // that getTextAlign maps back to the same Align, so setting and reading round-trip.
        switch (align) {
            case LEFT:
                osPaint.setTextAlign(4);
                break;
            case RIGHT:
                osPaint.setTextAlign(16);
                break;
            case CENTER:
                osPaint.setTextAlign(72);
                break;
        }
    }

    public void setTextSize(float textSize) {
        // Sizes of zero or below become 1, and the platform takes an int, so the fraction is
        // dropped: -3 gives 1, 12.7 gives 12.
        if(textSize <= 0){
            textSize = 1;
        }
        osPaint.setTextSize((int) textSize);
    }

    public void setColor(int color) {
        osPaint.setColor(new ohos.agp.utils.Color(color));
    }

    public void setShadowLayer(float radius, float dx, float dy, int shadowColor) {
    }

    public void setAntiAlias(boolean antiAlias) {
        osPaint.setAntiAlias(antiAlias);
    }

    public void setFilterBitmap(boolean filterBitmap) {
        osPaint.setFilterBitmap(filterBitmap);
    }

    public void setTypeface(Typeface typeface) {
    }

    public FontMetrics getFontMetrics() {
        ohos.agp.render.Paint.FontMetrics osFm = osPaint.getFontMetrics();
        // Returns a new FontMetrics on each call with the five values copied, so callers may keep
        // or change it freely.
        FontMetrics fontMetrics = new FontMetrics();
        fontMetrics.ascent = osFm.ascent;
        fontMetrics.descent = osFm.descent;
        fontMetrics.top = osFm.top;
        fontMetrics.bottom = osFm.bottom;
        fontMetrics.leading = osFm.leading;
        return fontMetrics;
    }


    public void setStyle(Style style) {
        switch (style) {
            case FILL:
                osPaint.setStyle(ohos.agp.render.Paint.Style.FILL_STYLE);
                break;
            case STROKE:
                osPaint.setStyle(ohos.agp.render.Paint.Style.STROKE_STYLE);
                break;
            case FILL_AND_STROKE:
                osPaint.setStyle(ohos.agp.render.Paint.Style.FILLANDSTROKE_STYLE);
                break;
        }
    }

    public void setStrokeWidth(float width) {
        osPaint.setStrokeWidth(width);
    }

    public void getTextBounds(String str, int start, int end, Rect rect) {
        // OR-ing the four values is negative exactly when one of them is negative, so this single
        // test rejects start below 0, end below 0, end before start and end past the string; for
        // example start 3 and end 2 give end - start = -1 and throw.
        if ((start | end | (end - start) | (str.length() - end)) < 0) {
            throw new IndexOutOfBoundsException();
        }
        ohos.agp.utils.Rect osRect = osPaint.getTextBounds(str.substring(start, end));
        // Copies the four edges into the caller's Rect, overwriting what it held; the method
        // returns nothing.
        rect.left = osRect.left;
        rect.top = osRect.top;
        rect.right = osRect.right;
        rect.bottom = osRect.bottom;
    }

    public void setSubpixelText(boolean subpixelText) {
        osPaint.setSubpixelAntiAlias(subpixelText);
    }

    public void setStrokeCap(Cap cap) {
        switch (cap) {
            case BUTT:
                osPaint.setStrokeCap(ohos.agp.render.Paint.StrokeCap.BUTT_CAP);
                break;
            case ROUND:
                osPaint.setStrokeCap(ohos.agp.render.Paint.StrokeCap.ROUND_CAP);
                break;
            case SQUARE:
                osPaint.setStrokeCap(ohos.agp.render.Paint.StrokeCap.SQUARE_CAP);
                break;
        }
    }

    public void setStrokeJoin(Join join) {
        switch (join) {
            case BEVEL:
                osPaint.setStrokeJoin(ohos.agp.render.Paint.Join.BEVEL_JOIN);
                break;
            case MITER:
                osPaint.setStrokeJoin(ohos.agp.render.Paint.Join.MITER_JOIN);
                break;
            case ROUND:
                osPaint.setStrokeJoin(ohos.agp.render.Paint.Join.ROUND_JOIN);
                break;
        }
    }

    /**
     * Returns the wrapped object itself, so changes made through it show in this Paint's getters.
     */
    public ohos.agp.render.Paint getOsPaint() {
        return osPaint;
    }

    public float ascent() {
        return osPaint.ascent();
    }

    public float descent() {
        return osPaint.descent();
    }

}
