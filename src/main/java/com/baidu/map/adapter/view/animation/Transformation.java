/*
 * Declares Transformation as a public class with no fields or methods.
 */
package com.baidu.map.adapter.view.animation;

public class Transformation {
}
