/*
 * Stand-in for the HarmonyOS SDK (working replacement): drawing and text attributes. Text is
 * measured with Java2D font metrics of the SansSerif font at the text size.
 */
package ohos.agp.render;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

import ohos.agp.utils.Color;
import ohos.agp.utils.Rect;

public class Paint {
    private static final FontRenderContext FONT_RENDER_CONTEXT = new FontRenderContext(null, false, false);

    private Color mColor;
    private boolean mAntiAlias;
    private boolean mFilterBitmap;
    private boolean mSubpixelAntiAlias;
    private float mStrokeWidth;
    private Style mStyle;
    private StrokeCap mStrokeCap;
    private Join mStrokeJoin;
    private int mTextAlign;
    private int mTextSize;

    public enum Style {
        FILL_STYLE, STROKE_STYLE, FILLANDSTROKE_STYLE
    }

    public enum StrokeCap {
        BUTT_CAP, ROUND_CAP, SQUARE_CAP
    }

    public enum Join {
        MITER_JOIN, ROUND_JOIN, BEVEL_JOIN
    }

    public static class FontMetrics {
        public float top;
        public float ascent;
        public float descent;
        public float bottom;
        public float leading;
    }

    public Paint() {
        reset();
    }

    /**
     * Back to opaque black, fill, width 1, butt caps, miter joins, left-aligned (4) 12-pixel text.
     */
    public void reset() {
        mColor = new Color(0xFF000000);
        mAntiAlias = false;
        mFilterBitmap = false;
        mSubpixelAntiAlias = false;
        mStrokeWidth = 1;
        mStyle = Style.FILL_STYLE;
        mStrokeCap = StrokeCap.BUTT_CAP;
        mStrokeJoin = Join.MITER_JOIN;
        mTextAlign = 4;
        mTextSize = 12;
    }

    public void setColor(Color color) {
        mColor = color;
    }

    public void setAntiAlias(boolean antiAlias) {
        mAntiAlias = antiAlias;
    }

    public void setFilterBitmap(boolean filterBitmap) {
        // Stored only: no drawing in this stub reads it, so a scaled pixel map is never filtered,
        // unlike the SDK's paint, which filters bitmaps when this is set.
        mFilterBitmap = filterBitmap;
    }

    public void setSubpixelAntiAlias(boolean subpixelAntiAlias) {
        // Stored only: nothing here reads it, so it has no effect on drawn text, unlike the SDK's
        // paint.
        mSubpixelAntiAlias = subpixelAntiAlias;
    }

    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
    }

    public void setStyle(Style style) {
        mStyle = style;
    }

    public Style getStyle() {
        return mStyle;
    }

    public void setStrokeCap(StrokeCap cap) {
        mStrokeCap = cap;
    }

    public StrokeCap getStrokeCap() {
        return mStrokeCap;
    }

    public void setStrokeJoin(Join join) {
        mStrokeJoin = join;
    }

    public Join getStrokeJoin() {
        return mStrokeJoin;
    }

    /**
     * 4 is left, 16 right and 72 center.
     */
    public void setTextAlign(int align) {
        mTextAlign = align;
    }

    public int getTextAlign() {
        return mTextAlign;
    }

    public void setTextSize(int size) {
        mTextSize = size;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public float measureText(String text) {
        return (float) font().getStringBounds(text, FONT_RENDER_CONTEXT).getWidth();
    }

    /**
     * The text's drawn bounds around its origin on the baseline.
     */
    public Rect getTextBounds(String text) {
        Rectangle2D bounds = font().createGlyphVector(FONT_RENDER_CONTEXT, text).getVisualBounds();
        return new Rect((int) Math.floor(bounds.getMinX()), (int) Math.floor(bounds.getMinY()),
                (int) Math.ceil(bounds.getMaxX()), (int) Math.ceil(bounds.getMaxY()));
    }

    /**
     * Distances from the baseline: negative above it, positive below.
     */
    public FontMetrics getFontMetrics() {
        LineMetrics metrics = font().getLineMetrics("", FONT_RENDER_CONTEXT);
        Rectangle2D maxBounds = font().getMaxCharBounds(FONT_RENDER_CONTEXT);
        FontMetrics fontMetrics = new FontMetrics();
        fontMetrics.ascent = -metrics.getAscent();
        fontMetrics.descent = metrics.getDescent();
        fontMetrics.leading = metrics.getLeading();
        fontMetrics.top = Math.min(fontMetrics.ascent, (float) maxBounds.getMinY());
        fontMetrics.bottom = Math.max(fontMetrics.descent, (float) maxBounds.getMaxY());
        return fontMetrics;
    }

    public float ascent() {
        return -font().getLineMetrics("", FONT_RENDER_CONTEXT).getAscent();
    }

    public float descent() {
        return font().getLineMetrics("", FONT_RENDER_CONTEXT).getDescent();
    }

    Font font() {
        return new Font(Font.SANS_SERIF, Font.PLAIN, mTextSize);
    }

    java.awt.Color awtColor() {
        return new java.awt.Color(mColor.getValue(), true);
    }

    boolean isAntiAlias() {
        return mAntiAlias;
    }

    BasicStroke stroke() {
        // The caps and joins are declared in Java2D's order.
        return new BasicStroke(mStrokeWidth, mStrokeCap.ordinal(), mStrokeJoin.ordinal());
    }
}
