package com.baidu.map.adapter.content;

/**
 * ContentResolver
 */
public class ContentResolver {
}
