/*
 * Backs a View with a platform Text component. getOsComponent returns that Text rather than the
 * view, so parents receive the Text, and setText and setTextColor write straight to it.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.view.View;

import ohos.agp.components.Component;
import ohos.agp.components.Text;
import ohos.agp.utils.Color;

public class TextView extends View {
    private final Text mText;

    public TextView(Context context) {
        super(context);
        mText = new Text(context.getOsContext());
    }

    @Override
    public Component getOsComponent() {
        return mText;
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setTextColor(int color) {
        // Wraps the int in a platform Color before applying it to the Text.
        mText.setTextColor(new Color(color));
    }
}
