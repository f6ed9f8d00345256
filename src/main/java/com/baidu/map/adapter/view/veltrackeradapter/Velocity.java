/*
 * Holds a velocity as two public mutable floats, vx and vy.
 */
package com.baidu.map.adapter.view.veltrackeradapter;

public class Velocity {

	public float vx;
    public float vy;
}
