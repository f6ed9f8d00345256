package com.baidu.map.adapter.graphics;

/**
 * 像素格式
 */
public class PixelFormat {

    /**
     * Opacity constant: The pixel is opaque
     */
    public static final int OPAQUE = -1;

    /**
     * Opacity constant: The pixel is completely transparent
     */
    public static final int TRANSPARENT = -2;

    /**
     * Opacity constant: The pixel has a translucent alpha
     */
    public static final int TRANSLUCENT = -3;
}
