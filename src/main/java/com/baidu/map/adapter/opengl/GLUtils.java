package com.baidu.map.adapter.opengl;

import com.baidu.map.adapter.graphics.Bitmap;

/**
 * Bitmap uploads do nothing, so textures stay without data.
 */
public class GLUtils {

    // No-op on this platform.
    public static void texImage2D(int target, int level, Bitmap bitmap, int border) {
    }

    // No-op on this platform.
    public static void texSubImage2D(int target, int level, int xoffset, int yoffset, Bitmap bitmap) {
    }
}
