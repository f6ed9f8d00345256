package com.baidu.map.adapter.animation;

/**
 * Animator Listener Adapter
 */
public class AnimatorListenerAdapter {
}
