/*
 * Abstract animator base; subclasses can override the start and cancel hooks.
 */
package com.baidu.map.adapter.animation;

/**
 * 属性动画。此处仅做接口占位
 */
public abstract class Animator {
    public void start() {
    }

    public void cancel() {
    }
}
