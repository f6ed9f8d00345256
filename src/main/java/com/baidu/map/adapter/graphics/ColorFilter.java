/*
 * Declares an empty color-filter type with no state and no methods.
 */
package com.baidu.map.adapter.graphics;

public class ColorFilter {
}
