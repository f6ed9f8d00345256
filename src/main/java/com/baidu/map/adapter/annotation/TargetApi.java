/*
 * Annotation holding one int; default retention keeps it out of runtime reflection.
 */
package com.baidu.map.adapter.annotation;

/**
 * TargetApi
 */
public @interface TargetApi {
    public int value();
}
