package com.baidu.map.adapter.animation;

/**
 * 属性动画。此处仅做接口占位
 */
public class ValueAnimator extends Animator {
}
