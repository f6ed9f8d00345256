package com.baidu.map.adapter.graphics.drawable;

import com.baidu.map.adapter.content.res.Resources;
import com.baidu.map.adapter.graphics.Bitmap;
import com.baidu.map.adapter.graphics.Rect;

/**
 * 兼容层，实际代码中不影响业务功能代码完整性和可阅读性。
 */
public class NinePatchDrawable extends Drawable{

    /**
     * NinePatchDrawable构造函数
     *
     * @param res      资源信息
     * @param bitmap  图片信息
     * @param chunk  Imageview参数信息
     * @param padding 边距信息
     * @param srcName  path信息
     */
    public NinePatchDrawable(Resources res, Bitmap bitmap, byte[] chunk, Rect padding, String srcName) {
        // Only the bitmap is used; chunk, padding, srcName and res are ignored, so no nine-patch
        // stretching applies.
        super(bitmap.getOsPixelMap());
    }
}
