/*
 * A View subclass built from a Context whose scroll offsets always read 0. Its onTouchEvent
 * returns false, so every touch is reported as not consumed.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.drawable.Drawable;
import com.baidu.map.adapter.util.AttributeSet;
import com.baidu.map.adapter.view.MotionEvent;
import com.baidu.map.adapter.view.View;

public class ScrollView extends View {
    public ScrollView(Context context) {
        super(context);

    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context);

    }

    public ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);

    }

    protected void setVerticalScrollBarEnabled(boolean b) {

    }

    protected void addView(LinearLayout view) {

    }

    /**
     * No scroll position is tracked, so callers that compute offsets see the view at its origin.
     */
    public int getScrollY() {
        return 0;
    }

    public int getScrollX() {
        return 0;
    }

    public void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void setBackgroundColor(int argb){

    }

}
