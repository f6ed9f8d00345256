/*
 * Eases progress along a cosine curve: inputs 0, 0.5 and 1 give 0, 0.5 and 1.
 */
package com.baidu.map.adapter.view.animation;

public class AccelerateDecelerateInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float)(Math.cos((input + 1) * Math.PI) / 2.0f) + 0.5f;
    }
}
