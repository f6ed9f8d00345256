package com.baidu.map.adapter.graphics;

/**
 * 字体；Paint.setTypeface不使用它
 */
public class Typeface {
}
