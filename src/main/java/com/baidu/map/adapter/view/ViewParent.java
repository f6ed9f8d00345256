/*
 * Declares a ViewGroup subclass with no behaviour of its own; View.getParent is typed to return
 * it, and each constructor passes straight to ViewGroup.
 */
package com.baidu.map.adapter.view;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.util.AttributeSet;

public class ViewParent extends ViewGroup {
    public ViewParent(Context context) {
        super(context);
    }

    public ViewParent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewParent(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
    }
}
