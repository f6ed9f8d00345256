/*
 * A ViewGroup subclass whose getOsComponent returns the group itself, so parents add it as is.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.view.ViewGroup;

import ohos.agp.components.Component;

public class LinearLayout extends ViewGroup {
    public LinearLayout(Context context) {
        super(context);
    }

    @Override
    public Component getOsComponent() {
        return this;
    }
}
