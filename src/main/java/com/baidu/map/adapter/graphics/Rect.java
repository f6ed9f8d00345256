package com.baidu.map.adapter.graphics;

/**
 * A rectangle by its four edges.
 */
public class Rect {
    /**
     * The fields are public and unchecked. Nothing keeps left at or below right, or top at or
     * below bottom.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
}
