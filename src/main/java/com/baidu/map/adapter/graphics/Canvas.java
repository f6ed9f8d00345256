package com.baidu.map.adapter.graphics;

import ohos.agp.render.BlendMode;
import ohos.agp.render.PixelMapHolder;
import ohos.agp.render.Texture;

/**
 * The Canvas class holds the "draw" calls. To draw something, you need 4 basic
 * components: A Bitmap to hold the pixels, a Canvas to host the draw calls
 * (writing into the bitmap), a drawing primitive (e.g. Rect, Path, text,
 * Bitmap), and a paint (to describe the colors and styles for the drawing).
 */
public class Canvas {

    private final ohos.agp.render.Canvas osCanvas;

    /**
     * Set when built from or given a bitmap; it drives getWidth and getHeight, which return 0
     * otherwise.
     */
    private Bitmap mBitmap;

    public Canvas() {
        osCanvas = new ohos.agp.render.Canvas();
    }

    public Canvas(Bitmap bitmap) {
        if (bitmap == null) {
            osCanvas = new ohos.agp.render.Canvas();
        } else {
            // Drawing goes into a texture backed by the bitmap's pixel map, so draws change that
            // bitmap.
            osCanvas = new ohos.agp.render.Canvas(new Texture(bitmap.getOsPixelMap()));
            mBitmap = bitmap;
        }
    }

    public Canvas(ohos.agp.render.Canvas canvas) {
        osCanvas = canvas;
    }

    /**
     * 获取OpenHarmony的Canvas对象，供适配器内部使用
     *
     * @return OpenHarmony的Canvas对象
     */
    public ohos.agp.render.Canvas getOsCanvas() {
        return osCanvas;
    }

    public int getWidth() {
        return null != mBitmap ? mBitmap.getWidth() : 0;
    }

    public int getHeight() {
        return null != mBitmap ? mBitmap.getHeight() : 0;
    }

    public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
        // Any negative term sets the sign bit of the OR, so this single test catches a negative
        // index, a negative count, an int overflow of index plus count, or a range that runs past
        // the end of the array.
        if ((index | count | (index + count) | (text.length - index - count)) < 0) {
            throw new IndexOutOfBoundsException();
        }
        osCanvas.drawText(paint.getOsPaint(), new String(text, index, count), x, y);
    }

    public void drawText(String text, float x, float y, Paint paint) {
        if (null != osCanvas) {
            osCanvas.drawText(paint.getOsPaint(), text, x, y);
        }
    }

    public void drawBitmap(Bitmap bitmap, float x, float y, Paint paint) {
        if (null != osCanvas) {
            // A null bitmap or paint causes a NullPointerException here.
            osCanvas.drawPixelMapHolder(new PixelMapHolder(bitmap.getOsPixelMap()), x, y,
                    paint.getOsPaint());
        }
    }

    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        if (null != osCanvas) {
            osCanvas.drawLine(startX, startY, stopX, stopY, paint.getOsPaint());
        }
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        if (null != osCanvas) {
            osCanvas.drawRect(left, top, right, bottom, paint.getOsPaint());
        }
    }

    public void drawColor(int color) {
        if (null != osCanvas) {
            // The color is blended with SRC_OVER, so a translucent color is drawn over existing
            // pixels and does not replace them.
            osCanvas.drawColor(color, BlendMode.SRC_OVER);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null && osCanvas != null) {
            // A null bitmap is ignored.
            osCanvas.setTexture(new Texture(bitmap.getOsPixelMap()));
            mBitmap = bitmap;
        }
    }

}
