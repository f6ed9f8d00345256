package com.baidu.map.adapter.view;

/**
 * Carries no data; OnApplyWindowInsetsListener takes and returns this type.
 */
public class WindowInsets {
}
