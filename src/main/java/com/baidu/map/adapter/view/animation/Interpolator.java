/*
 * Contract that maps an animation progress value to an output value through getInterpolation.
 */
package com.baidu.map.adapter.view.animation;

public interface Interpolator {

    // 根据input获取对应的输出
    public float getInterpolation(float input);
}
