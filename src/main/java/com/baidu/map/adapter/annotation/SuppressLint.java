/*
 * Annotation holding string names; without a Retention annotation it is not readable at runtime.
 */
package com.baidu.map.adapter.annotation;

public @interface SuppressLint {
    public String[] value();
}
