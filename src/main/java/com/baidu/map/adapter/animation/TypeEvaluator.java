/*
 * Computes a value of type T for a fraction between two values.
 */
package com.baidu.map.adapter.animation;

/**
 * 属性动画。此处仅做接口占位
 */
public interface TypeEvaluator<T> {
    T evaluate(float fraction, T startValue, T endValue);
}
