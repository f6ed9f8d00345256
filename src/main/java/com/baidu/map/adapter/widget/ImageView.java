/*
 * Shows a bitmap through a platform Image child that it creates and adds to itself. setImageBitmap
 * keeps the bitmap's pixel map for drawing, also gives it to the Image, and wraps the bitmap in a
 * BitmapDrawable for getDrawable. setImageMatrix stores the matrix and invalidates the Image, so
 * its draw task repaints with the new matrix.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.Bitmap;
import com.baidu.map.adapter.graphics.Matrix;
import com.baidu.map.adapter.graphics.drawable.BitmapDrawable;
import com.baidu.map.adapter.graphics.drawable.Drawable;
import com.baidu.map.adapter.view.View;

import ohos.agp.components.Component;
import ohos.agp.components.Image;
import ohos.agp.render.BlendMode;
import ohos.agp.render.Canvas;
import ohos.agp.render.Paint;
import ohos.agp.render.PixelMapHolder;
import ohos.media.image.PixelMap;

public class ImageView extends View {

    private final Image mImage;

    private Drawable mDrawable = null;

    public enum ScaleType {
        MATRIX(0);

        final int nativeInt;

        ScaleType(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    public ImageView(Context context) {
        super(context);

        mImage = new Image(context.getOsContext());
        addComponent(mImage);

        // Draws the pixel map with the current matrix once both are set
        mImage.addDrawTask((component, canvas) -> {
            if (mPixelMap != null && mMatrix != null) {
                // Clears the canvas with BlendMode.CLEAR first, so pixels drawn under an older
                // matrix do not stay on screen.
                canvas.drawColor(0, BlendMode.CLEAR);
                canvas.setMatrix(mMatrix.getOsMatrix());
                canvas.drawPixelMapHolder(new PixelMapHolder(mPixelMap), 0, 0, new Paint());
            }
        });
    }

    @Override
    public Component getOsComponent() {
        // Returns the view itself, so the Image child added in the constructor goes with it when a
        // parent adds this view.
        return this;
    }

    private PixelMap mPixelMap;
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, which leaves the previous pixel map, image and drawable in
        // place.
        if (bitmap != null) {
            mPixelMap = bitmap.getOsPixelMap();
            mImage.setPixelMap(bitmap.getOsPixelMap());
            mDrawable = new BitmapDrawable(bitmap);
        }
    }

    public void setClickable(boolean clickable) {
        mImage.setClickable(clickable);
    }
    public void setPadding(int left, int top, int right, int bottom) {
        mImage.setPadding(left, top, right, bottom);
    }

    public void setScaleType(ScaleType scaleType) {
        mImage.setScaleMode(getOsScaleMode(scaleType));
    }

    private Image.ScaleMode getOsScaleMode(ScaleType scaleType) {
        return Image.ScaleMode.STRETCH;
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    private Matrix mMatrix;
    public void setImageMatrix(Matrix m) {
        mMatrix = m;
        mImage.invalidate();
    }
}
