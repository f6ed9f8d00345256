/*
 * Interpolator that returns its input unchanged, so output progress equals input progress.
 */
package com.baidu.map.adapter.view.animation;

public class LinearInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input;
    }

}
