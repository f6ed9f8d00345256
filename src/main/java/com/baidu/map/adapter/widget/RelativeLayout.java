/*
 * A ViewGroup subclass whose three constructors pass the context, attributes and default style
 * attribute unchanged to the matching ViewGroup constructors.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.util.AttributeSet;
import com.baidu.map.adapter.view.ViewGroup;

public class RelativeLayout extends ViewGroup {
    public RelativeLayout(Context context) {
        super(context);
    }

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
