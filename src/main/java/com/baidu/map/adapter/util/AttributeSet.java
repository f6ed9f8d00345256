package com.baidu.map.adapter.util;

import ohos.agp.components.AttrSet;

/**
 * Attributes of a view in a layout file.
 */
public interface AttributeSet extends AttrSet {
}
