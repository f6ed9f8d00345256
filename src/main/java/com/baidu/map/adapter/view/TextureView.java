/*
 * Declares a view group with an unused ohos TextureHolder field. Each constructor passes to the
 * matching ViewGroup constructor, which drops the attribute set and style, and the attach and
 * detach callbacks do nothing.
 */
package com.baidu.map.adapter.view;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.util.AttributeSet;

import ohos.agp.graphics.TextureHolder;

public class TextureView extends ViewGroup {
    private TextureHolder mHolder;

    public TextureView(Context context) {
        super(context);
    }

    public TextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TextureView(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
    }

    public void onAttachedToWindow() {

    }

    public void onDettachedFromWindow() {

    }
}
