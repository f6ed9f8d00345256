/*
 * Extends the stack-based FrameLayout with a rotation stored as a count of quarter turns.
 * setViewRotation sets it from degrees, setmRotation sets the count directly, and getmRotation
 * reads it.
 */
package com.baidu.map.adapter.widget;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.Canvas;
import com.baidu.map.adapter.util.AttributeSet;

class RotationLayout extends FrameLayout {

    private int mRotation;

    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    }

    /**
     * @param degree 0, 90, 180, 270, 360
     */
    public void setViewRotation(int degree) {

        // Adding 360 before the modulo maps -90 to 270 and 450 to 90. Inputs below -360 stay
        // negative: -450 gives -90, and then a rotation of -1.
        degree = (degree + 360) % 360;

        // Integer division drops partial turns, so 45 gives 0 and 270 gives 3.
        mRotation = degree / 90;
    }

    public void dispatchDraw(Canvas canvas) {
    }
    public int getmRotation() {
        return mRotation;
    }

    public void setmRotation(int mRotation) {
        this.mRotation = mRotation;
    }
}
