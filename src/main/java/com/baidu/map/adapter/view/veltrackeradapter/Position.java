/*
 * Holds a pointer position as two package-private floats, x and y.
 */
package com.baidu.map.adapter.view.veltrackeradapter;

public class Position {

	float x, y;
}
