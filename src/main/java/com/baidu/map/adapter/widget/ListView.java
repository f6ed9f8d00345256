/*
 * A View subclass built from a Context that adds no behaviour of its own.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.view.View;

public class ListView extends View {
    public ListView(Context context) {
        super(context);
    }
}
