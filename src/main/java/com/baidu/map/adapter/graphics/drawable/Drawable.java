/*
 * Extends the platform pixel-map element so its pixel map can be handed out as a Bitmap and drawn
 * through the package's Canvas wrapper.
 */
package com.baidu.map.adapter.graphics.drawable;

import com.baidu.map.adapter.graphics.Bitmap;
import com.baidu.map.adapter.graphics.Canvas;

import ohos.agp.components.element.PixelMapElement;
import ohos.media.image.PixelMap;

/**
 * 兼容层，实际代码中不影响业务功能代码完整性和可阅读性。
 */
public class Drawable extends PixelMapElement{

    Drawable(PixelMap pixelMap) {
        super(pixelMap);
    }

    public void setCallback(Object o) {
    }

    public Bitmap getBitmap() {
        // Wraps the element's pixel map in a new Bitmap on each call.
        return new Bitmap(getPixelMap());
    }

    public void draw(Canvas canvas){
        // Draws nothing when the canvas or its platform canvas is null.
        if(canvas != null && canvas.getOsCanvas() != null) {
            drawToCanvas(canvas.getOsCanvas());
        }
    }

    public int getIntrinsicWidth() {
        return -1;
    }

    public int getIntrinsicHeight() {
        return -1;
    }
}
