package com.baidu.map.adapter.view;

/**
 * 按键事件；View.OnKeyListener的参数
 */
public class KeyEvent {
}
