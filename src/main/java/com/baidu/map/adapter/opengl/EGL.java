/*
 * Declares an empty EGL interface that adapter code can name as a type.
 */
package com.baidu.map.adapter.opengl;

public interface EGL { }
