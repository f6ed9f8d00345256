/*
 * Adapts the platform StackLayout to the map's Context and View types. The constructors unwrap the
 * Context with getOsContext, and children are added or removed as the platform components returned
 * by View.getOsComponent.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.Paint;
import com.baidu.map.adapter.view.View;
import com.baidu.map.adapter.view.ViewGroup;

import ohos.agp.components.AttrSet;
import ohos.agp.components.StackLayout;

public class FrameLayout extends StackLayout {

    /**
     * Created with this layout when the layout is constructed, and returned unchanged by getView.
     */
    View view = new View(this);

    public FrameLayout(Context context) {
        super(context.getOsContext());
    }

    public FrameLayout(Context context, AttrSet attrSet) {
        super(context.getOsContext(), attrSet);
    }

    public FrameLayout(Context context, AttrSet attrSet, int resId) {
        super(context.getOsContext(), attrSet);
    }

    public void addView(View view) {
    }

    protected void addView(View view, ViewGroup.LayoutParams layoutParams) {
        addComponent(view.getOsComponent(), layoutParams);
    }

    protected void removeView(View view) {
        removeComponent(view.getOsComponent());
    }

    public void setLayerType(int layerType, Paint paint) {

    }

    public void setDrawingCacheEnabled(boolean enabled) {
    }

    public View getView() {
        return view;
    }

}
