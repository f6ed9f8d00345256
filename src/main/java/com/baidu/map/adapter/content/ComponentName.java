package com.baidu.map.adapter.content;

/**
 * ComponentName
 */
public class ComponentName {
}
