/*
 * Adapts an Android-style view API onto an ohos PositionLayout, and the Context constructor
 * registers this object as its own draw, size-estimate, layout-refresh, touch and arrange
 * listener. Size estimation measures every child, places them in sequence along mOrientation, and
 * records each box in mLayouts by child index. onArrange then applies and clears those boxes, so
 * estimation must run before arrangement. Touch events go to the registered OnTouchListener or
 * else to onTouchEvent(MotionEvent), and post calls are queued on the context's UI task
 * dispatcher.
 */
package com.baidu.map.adapter.view;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.Bitmap;
import com.baidu.map.adapter.graphics.Paint;
import com.baidu.map.adapter.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

import ohos.agp.components.Component;
import ohos.agp.components.ComponentContainer;
import ohos.agp.components.PositionLayout;
import ohos.agp.components.surfaceprovider.SurfaceProvider;
import ohos.agp.render.Canvas;
import ohos.multimodalinput.event.TouchEvent;

@SuppressWarnings("unused")
public class View extends PositionLayout implements Component.DrawTask, Component.EstimateSizeListener,
        Component.LayoutRefreshedListener, Component.TouchEventListener, ComponentContainer.ArrangeListener {

    public static final int NO_ID = -1;
    public static final int DRAWING_CACHE_QUALITY_AUTO = 0x00000000;
    public static final int VISIBLE = 0x00000000;
    public static final int INVISIBLE = 0x00000004;
    public static final int GONE = 0x00000008;
    private static final boolean USE_ESTIMATE_SIZE = true;

    private ViewGroup.LayoutParams mLayoutParams;
    /**
     * Target of delegated calls such as setBackground: the wrapped component for View(Component),
     * or this object for View(Context), because getOsComponent still sees a null field during that
     * constructor.
     */
    private final Component mComponent;
    /**
     * addChild advances mY for 1 and mX for 0; the default -1 or any other value places every
     * child at its margins from the origin.
     */
    int mOrientation = -1;

    /**
     * Running placement offsets, reset by resetXY at the start of each estimate pass.
     */
    private int mX = 0;
    private int mY = 0;

    /**
     * Child index to the box computed during onEstimateSize; onArrange consumes and clears it.
     */
    private final Map<Integer, Layout> mLayouts = new HashMap<Integer, Layout>();

    OnTouchListener mOnTouchListener;

    public interface OnTouchListener {

        /**
         * @param view         view
         * @param motionEvent  touch event
         */
        boolean onTouch(View view, MotionEvent motionEvent);
    }

    public interface OnClickListener {

        /**
         * @param view         view
         */
        void onClick(View view);
    }

    public interface OnFocusChangeListener {

        /**
         * @param view         view
         */
        void onFocusChange(View view, boolean hasFocus);
    }

    public interface OnLongClickListener {

        /**
         * @param view         view
         */
        boolean onLongClick(View view);
    }

    public interface OnGenericMotionListener {

        /**
         * @param view         view
         * @param motionEvent  motionEvent
         */
        boolean onGenericMotion(View view, MotionEvent motionEvent);
    }

    public interface OnContextClickListener {

        /**
         * @param view         view
         */
        boolean onContextClick(View view);
    }

    public interface OnKeyListener {

        /**
         * @param view      view
         * @param code      key code
         * @param keyEvent  keyEvent
         */
        boolean onKey(View view, int code, KeyEvent keyEvent);
    }

    public interface OnAttachStateChangeListener {

        /**
         * @param view         view
         */
        void onViewAttachedToWindow(View view);

        /**
         * @param view         view
         */
        void onViewDetachedFromWindow(View view);
    }

    public interface OnApplyWindowInsetsListener {
        WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
    }

    /**
     * A single runnable reused by every postInvalidate call instead of allocating one per call.
     */
    Runnable mPostInvalidateRunnable = this::invalidate;

    /**
     * Wraps an existing component without registering any listeners, so the estimate, arrange and
     * touch logic below does not run for it; ViewGroup.addComponent uses this to mirror raw
     * components.
     */
    public View(Component component) {
        super(component.getContext());
        mComponent = component;
    }

    public View(Context context) {
        super(context.getOsContext());
        mComponent = getOsComponent();
        setLayoutRefreshedListener(this);
        setTouchEventListener(this);
        setEstimateSizeListener(this);
        setArrangeListener(this);
        addDrawTask(this);
    }

    public Component getOsComponent() {
        return (null != mComponent) ? mComponent : this;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void setBackground(Drawable drawable) {
        mComponent.setBackground(drawable);
    }

    public void setLayerType(int layerType, Paint paint) {
    }

    public void setDrawingCacheEnabled(boolean enabled) {
    }

    public void measure(int widthSpec, int heightSpec) {
    }

    @Override
    public void onRefreshed(Component component) {
    }

    /**
     * Null children are skipped; sizing rules are in measureChild.
     */
    private void measureChildren(int widthSpec, int heightSpec) {

        for (int i = 0; i < getChildCount(); i++) {
            Component child = getComponentAt(i);
            if (child != null) {
                measureChild(child, widthSpec, heightSpec);
            }
        }
    }

    /**
     * Each axis spec comes from the child's configured width or height combined with the parent
     * spec in UNCONSTRAINT mode.
     */
    void measureChild(Component component, int widthMeasureSpec, int heightMeasureSpec) {
        if (null == component) return;
        ComponentContainer.LayoutConfig layoutConfig = component.getLayoutConfig();

        component.estimateSize(
                EstimateSpec.getChildSizeWithMode(layoutConfig.width, widthMeasureSpec, EstimateSpec.UNCONSTRAINT),
                EstimateSpec.getChildSizeWithMode(layoutConfig.height, heightMeasureSpec, EstimateSpec.UNCONSTRAINT)
        );
    }

    void resetXY() {
        mX = 0;
        mY = 0;
    }

    /**
     * Packs a 2-bit mode into bits 30 and 31 and the size into the low 30 bits. Example:
     * makeMeasureSpec(100, EXACTLY) gives 0x40000064, with getSize 100 and getMode EXACTLY. Sizes
     * of 2^30 or more lose their top bits, and AT_MOST specs are negative ints.
     */
    public static class MeasureSpec {
        private static final int MODE_SHIFT = 30;
        private static final int MODE_MASK = 0x3 << MODE_SHIFT;
        public static final int UNSPECIFIED = 0 << MODE_SHIFT;

        public static final int EXACTLY = 1 << MODE_SHIFT;

        public static final int AT_MOST = 2 << MODE_SHIFT;

        public static int makeMeasureSpec(int size, int mode) {
            return (size & ~MODE_MASK) | (mode & MODE_MASK);
        }

        public static int getMode(int measureSpec) {
            return (measureSpec & MODE_MASK);
        }

        public static int getSize(int measureSpec) {
            return (measureSpec & ~MODE_MASK);
        }

        /**
         * UNSPECIFIED specs ignore delta. Otherwise the size shifts by delta and is clamped at
         * zero, so AT_MOST 50 with delta -80 becomes AT_MOST 0.
         */
        static int adjust(int measureSpec, int delta) {
            final int mode = getMode(measureSpec);
            int size = getSize(measureSpec);
            if (mode == UNSPECIFIED) {
                return makeMeasureSpec(size, UNSPECIFIED);
            }
            size += delta;
            if (size < 0) {
                size = 0;
            }
            return makeMeasureSpec(size, mode);
        }
    }

    /**
     * addChild stores the child's width and height in right and bottom, and onArrange passes them
     * as arrange's width and height, not as edge coordinates.
     */
    private static class Layout {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        @Override
        public String toString() {
            return "" + left + "," + top + "," + right + "," + bottom;
        }
    }

    /**
     * Returns null for an index with no recorded box, and onArrange then leaves that child
     * unarranged.
     */
    public Layout getLayout(int index) {
        return mLayouts.get(index);
    }

    public void clearAllLayout() {
        mLayouts.clear();
    }

    /**
     * Replaces any box already stored for the same index.
     */
    public void addLayout(int index, int left, int top, int right, int bottom) {
        Layout layout = new Layout();
        layout.left = left;
        layout.top = top;
        layout.right = right;
        layout.bottom = bottom;
        mLayouts.put(index, layout);
    }

    /**
     * Boxes start at the running offset plus margins, and the offset then grows by the child's
     * size without its margins. Example with orientation 1: child A 100x40 goes to (0,0) and mY
     * becomes 40; child B 100x60 with top margin 5 goes to (0,45). The estimate becomes 100 wide
     * and 105 tall. SurfaceProvider children fill the whole w by h area at the origin but still
     * advance the offset.
     */
    private void addChild(Component child, int index, int w, int h, int[] estimate) {
        if (null == child) return;
        int l = mX + child.getMarginLeft();
        int t = mY + child.getMarginTop();

        int r = child.getEstimatedWidth();
        int b = child.getEstimatedHeight();

        if (child instanceof SurfaceProvider) {
            l = 0;
            t = 0;
            r = w;
            b = h;
        }

        if (1 == mOrientation) {
            mY += b;
        } else if (0 == mOrientation) {
            mX += r;
        }
        addLayout(index, l, t, r, b);
        estimate[0] = Math.max(estimate[0], l + r);
        estimate[1] = Math.max(estimate[1], t + b);
    }

    /**
     * Applies the boxes from the last estimate pass by child index, then discards them, so an
     * arrange without a fresh estimate arranges no children.
     */
    @Override
    public boolean onArrange(int left, int top, int width, int height) {
        for (int index = 0; index < getChildCount(); index++) {
            final Component child = getComponentAt(index);
            Layout layout = getLayout(index);
            if (layout != null) {
                child.arrange(layout.left, layout.top, layout.right, layout.bottom);
            }
        }
        clearAllLayout();
        return true;
    }

    /**
     * The onLayout hook runs before placement, so any boxes a subclass records there for child
     * indexes are overwritten by addChild. With no children the view takes the spec sizes in
     * NOT_EXCEED mode; otherwise it takes the farthest child right and bottom edges in
     * UNCONSTRAINT mode.
     */
    @Override
    public boolean onEstimateSize(int widthEstimateConfig, int heightEstimateConfig) {
        measureChildren(widthEstimateConfig, heightEstimateConfig);
        int w = EstimateSpec.getSize(widthEstimateConfig);
        int h = EstimateSpec.getSize(heightEstimateConfig);
        onLayout(false, 0, 0, 0, 0);
        final int[] estimatedSize = {0, 0};
        resetXY();

        for (int i = 0; i < getChildCount(); i++) {
            Component child = getComponentAt(i);
            addChild(child, i, w, h, estimatedSize);
        }
        if (getChildCount() == 0) {
            setEstimatedSize(
                    EstimateSpec.getChildSizeWithMode(w, w, EstimateSpec.NOT_EXCEED),
                    EstimateSpec.getChildSizeWithMode(h, h, EstimateSpec.NOT_EXCEED));
        } else {
            setEstimatedSize(
                    EstimateSpec.getChildSizeWithMode(estimatedSize[0], widthEstimateConfig, EstimateSpec.UNCONSTRAINT),
                    EstimateSpec.getChildSizeWithMode(estimatedSize[1], heightEstimateConfig, EstimateSpec.UNCONSTRAINT)
            );
        }
        return true;
    }

    @Override
    public void onDraw(Component component, Canvas canvas) {
    }

    protected void onDraw(com.baidu.map.adapter.graphics.Canvas canvas) {

    }

    /**
     * Returns false by default, so touches go unconsumed unless a subclass overrides this.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Each call wraps the ohos event in a new MotionEvent. With a listener, its result is
     * returned, except that action 1 reports consumed whatever it answered.
     */
    @Override
    public boolean onTouchEvent(Component component, TouchEvent touchEvent) {
        if (null != mOnTouchListener) {
            final boolean result = mOnTouchListener.onTouch(this, new MotionEvent(touchEvent));
            // action 1 is always consumed
            if (touchEvent.getAction() == 1) {
                return true;
            }
            return result;
        } else {
            return onTouchEvent(new MotionEvent(touchEvent));
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Reads the target component's estimated size, which is only meaningful after an estimate
     * pass.
     */
    public int getMeasuredWidth() {
        return getOsComponent().getEstimatedWidth();
    }

    public int getMeasuredHeight() {
        return getOsComponent().getEstimatedHeight();
    }

    public Drawable getBackground() {
        return null;
    }

    public Drawable getDrawable() {
        return null;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    public void setDrawingCacheQuality(int quality) {
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    public void setOnApplyWindowInsetsListener(OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
    }

    protected void onWindowVisibilityChanged(int visibility) {
    }

    public void setBackgroundColor(int color) {

    }

    /**
     * Keeps the params for getLayoutParams and also applies them as this component's ohos layout
     * config.
     */
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
        setLayoutConfig(layoutParams);
    }

    /**
     * Maps edges onto margins and an estimated size: layout(10, 20, 110, 70) sets margins 10 and
     * 20 and size 100x50.
     */
    public void layout(int left, int top, int right, int bottom) {
        setMarginLeft(left);
        setMarginTop(top);
        setEstimatedSize(right - left, bottom - top);
    }

    public final <T> T findViewById(int id) {
        return null;
    }

    public Bitmap getDrawingCache(boolean quality) {
        return null;
    }

    public Bitmap getDrawingCache() {
        return null;
    }

    public ViewParent getParent() {
        return null;
    }

    /**
     * Returns false, and the runnable never runs, when there is no context or UI dispatcher.
     */
    public boolean post(Runnable runnable) {
        if ((getContext() != null) && (getContext().getUITaskDispatcher() != null)) {
            getContext().getUITaskDispatcher().asyncDispatch(runnable);
            return true;
        }
        return false;
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        if ((getContext() != null) && (getContext().getUITaskDispatcher() != null)) {
            getContext().getUITaskDispatcher().delayDispatch(runnable, delay);
            return true;
        }
        return false;
    }

    public void requestLayout() {
    }

    public void buildDrawingCache() {
    }

    public void setHorizontallyScrolling(boolean whether) {
    }

    public void destroyDrawingCache() {
    }

    public String getText() {
        return null;
    }

    public void getLocationOnScreen(int[] position) {
    }

    /**
     * Schedules invalidate through post, so it takes effect on the UI dispatcher and is dropped if
     * post returns false.
     */
    public void postInvalidate() {
        post(mPostInvalidateRunnable);
    }
}
