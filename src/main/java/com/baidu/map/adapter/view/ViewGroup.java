/*
 * Extends View into a container that keeps two parallel child lists. One is the ohos children of
 * getOsComponent(), the other is mChildrenLinkedList of adapter View wrappers, and each add and
 * remove method updates both. getChildAt reads the wrapper list while getChildCount and measure
 * read the component children, so both lists must change together for indexes to agree.
 */
package com.baidu.map.adapter.view;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.util.AttributeSet;

import java.util.LinkedList;

import ohos.agp.components.Component;
import ohos.agp.components.ComponentContainer;

@SuppressWarnings("unused")
public class ViewGroup extends View {
    /**
     * Wrapper list indexed like the component children; getChildAt reads it.
     */
    LinkedList<View> mChildrenLinkedList = new LinkedList<View>();

    /**
     * MATCH_PARENT and FILL_PARENT share -1, WRAP_CONTENT is -2, and the attribute-set copy
     * constructor ignores its attributes.
     */
    public static class LayoutParams extends ComponentContainer.LayoutConfig {

        @Deprecated
        public static final int FILL_PARENT = -1;

        public static final int MATCH_PARENT = -1;

        public static final int WRAP_CONTENT = -2;

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
        }

        public LayoutParams(LayoutParams layoutParams, AttributeSet attributeSet) {
            super(layoutParams);
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context.getOsContext(), attributeSet);
        }
    }

    public ViewGroup(Context context) {
        super(context);
    }

    public ViewGroup(Context context, AttributeSet attributeSet) {
        super(context);
    }

    public ViewGroup(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context);
    }

    public void addView(View view) {
        if (null == view) return;
        ((ComponentContainer) getOsComponent()).addComponent(view.getOsComponent());
        mChildrenLinkedList.add(view);
    }

    /**
     * Inserts before the current last child rather than appending. With 3 children lastIndex
     * becomes 2, so the new view lands at index 2 and the old last child moves to 3; an empty
     * group inserts at 0.
     */
    public void addView(View view, LayoutParams layoutParams) {
        if (null == view) return;
        int lastIndex = ((ComponentContainer) getOsComponent()).getChildCount();
        if (lastIndex != 0) lastIndex--;
        addView(view, lastIndex, layoutParams);
    }

    public void addView(View view, int index, LayoutParams layoutParams) {
        if (null == view) return;
        ((ComponentContainer) getOsComponent()).addComponent(view.getOsComponent(), index, layoutParams);
        mChildrenLinkedList.add(index, view);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Mirrors each raw component with a new View(Component) wrapper, which keeps the wrapper list
     * the same length as the component children.
     */
    @Override
    public void addComponent(Component view, ComponentContainer.LayoutConfig layoutParams) {
        if (null == view) return;
        super.addComponent(view, layoutParams);
        View child = new View(view);
        mChildrenLinkedList.add(child);
    }

    protected void removeAllViews() {
        ((ComponentContainer)getOsComponent()).removeAllComponents();
        mChildrenLinkedList.clear();
    }

    /**
     * Removes the view's component from the container and the wrapper object from the list.
     */
    public void removeView(View view) {
        if (null == view) return;
        ((ComponentContainer)getOsComponent()).removeComponent(view.getOsComponent());
        mChildrenLinkedList.remove(view);
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    public View getChildAt(int index) {
        if (index < 0 || index >= mChildrenLinkedList.size()) return null;
        return mChildrenLinkedList.get(index);
    }

    @Override
    public int getChildCount() {
        return super.getChildCount();
    }

    /**
     * Measures every component child with measureChild but does not set this group's own size.
     */
    @Override
    public void measure(int widthSpec, int heightSpec) {

        for (int i = 0; i < ((ComponentContainer)getOsComponent()).getChildCount(); i++) {
            Component child = getComponentAt(i);
            if (child != null) {
                measureChild(child, widthSpec, heightSpec);
            }
        }
    }
}
