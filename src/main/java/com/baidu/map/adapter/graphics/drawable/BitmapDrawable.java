package com.baidu.map.adapter.graphics.drawable;

import com.baidu.map.adapter.content.res.Resources;
import com.baidu.map.adapter.graphics.Bitmap;

/**
 * 兼容层，实际代码中不影响业务功能代码完整性和可阅读性。
 */
public class BitmapDrawable extends Drawable {

    /**
     * BitmapDrawable构造函数
     *
     * @param res     资源信息
     * @param bitmap  图片信息
     */
    public BitmapDrawable(Resources res, Bitmap bitmap) {
        // The Resources argument is not used; only the bitmap's pixel map is kept.
        super(bitmap.getOsPixelMap());
    }

    /**
     * BitmapDrawable构造函数
     *
     * @param bitmap  图片信息
     */
    public BitmapDrawable(Bitmap bitmap) {
        super(bitmap.getOsPixelMap());
    }
}
