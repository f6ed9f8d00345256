/*
 * Stand-in for the HarmonyOS SDK (working replacement): a component with a layout config, margins,
 * an estimated size and arranged bounds, drawn and touched by the host. A size spec holds a mode in
 * its top two bits and a size below them.
 */
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.agp.components.element.Element;
import ohos.agp.render.Canvas;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

public class Component {
    private final Context mContext;
    private final List<DrawTask> mDrawTasks = new ArrayList<>();
    private ComponentContainer.LayoutConfig mLayoutConfig = new ComponentContainer.LayoutConfig();
    private EstimateSizeListener mEstimateSizeListener;
    private LayoutRefreshedListener mLayoutRefreshedListener;
    private TouchEventListener mTouchEventListener;
    private Element mBackground;
    private int mEstimatedWidth;
    private int mEstimatedHeight;
    private int mMarginLeft;
    private int mMarginTop;
    private int mLeft;
    private int mTop;
    private int mWidth;
    private int mHeight;

    public Component(Context context) {
        mContext = context;
    }

    public interface DrawTask {
        void onDraw(Component component, Canvas canvas);
    }

    public interface EstimateSizeListener {
        boolean onEstimateSize(int widthEstimateConfig, int heightEstimateConfig);
    }

    public interface LayoutRefreshedListener {
        void onRefreshed(Component component);
    }

    public interface TouchEventListener {
        boolean onTouchEvent(Component component, TouchEvent touchEvent);
    }

    public static class EstimateSpec {
        public static final int UNCONSTRAINT = 0;
        public static final int NOT_EXCEED = 2 << 30;
        private static final int MODE_MASK = 3 << 30;

        public static int getSize(int estimateSpec) {
            return estimateSpec & ~MODE_MASK;
        }

        /**
         * A spec of the child's size in the mode; a negative child size (match parent or match
         * content) takes the parent's size.
         */
        public static int getChildSizeWithMode(int childSize, int parentSize, int mode) {
            int size = childSize < 0 ? getSize(parentSize) : childSize;
            return (size & ~MODE_MASK) | (mode & MODE_MASK);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public ComponentContainer.LayoutConfig getLayoutConfig() {
        return mLayoutConfig;
    }

    public void setLayoutConfig(ComponentContainer.LayoutConfig config) {
        mLayoutConfig = config;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public void setMarginLeft(int margin) {
        mMarginLeft = margin;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public void setMarginTop(int margin) {
        mMarginTop = margin;
    }

    public void setBackground(Element element) {
        mBackground = element;
    }

    /**
     * Clicks are not modelled; touches go to the touch event listener.
     */
    public void setClickable(boolean clickable) {
    }

    /**
     * Padding is not modelled; layouts here use margins.
     */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    public void setEstimateSizeListener(EstimateSizeListener listener) {
        mEstimateSizeListener = listener;
    }

    public void setLayoutRefreshedListener(LayoutRefreshedListener listener) {
        mLayoutRefreshedListener = listener;
    }

    public void setTouchEventListener(TouchEventListener listener) {
        mTouchEventListener = listener;
    }

    public void addDrawTask(DrawTask task) {
        mDrawTasks.add(task);
    }

    /**
     * Asks the host for a redraw; with no window to redraw, nothing follows.
     */
    public void invalidate() {
    }

    /**
     * Asks the estimate size listener, or, without one or when it declines, takes the sizes
     * offered.
     */
    public void estimateSize(int widthEstimateConfig, int heightEstimateConfig) {
        if (mEstimateSizeListener == null
                || !mEstimateSizeListener.onEstimateSize(widthEstimateConfig, heightEstimateConfig)) {
            estimateByDefault(widthEstimateConfig, heightEstimateConfig);
        }
    }

    void estimateByDefault(int widthEstimateConfig, int heightEstimateConfig) {
        setEstimatedSize(widthEstimateConfig, heightEstimateConfig);
    }

    protected void setEstimatedSize(int widthEstimateConfig, int heightEstimateConfig) {
        mEstimatedWidth = widthEstimateConfig;
        mEstimatedHeight = heightEstimateConfig;
    }

    public int getEstimatedWidth() {
        return EstimateSpec.getSize(mEstimatedWidth);
    }

    public int getEstimatedHeight() {
        return EstimateSpec.getSize(mEstimatedHeight);
    }

    /**
     * Places the component at left, top with the width and height, then tells the layout
     * refreshed listener.
     */
    public void arrange(int left, int top, int width, int height) {
        mLeft = left;
        mTop = top;
        mWidth = width;
        mHeight = height;
        if (mLayoutRefreshedListener != null) {
            mLayoutRefreshedListener.onRefreshed(this);
        }
    }

    public int getLeft() {
        return mLeft;
    }

    public int getTop() {
        return mTop;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * The host draws the component: its background, then its draw tasks in the order added.
     */
    public void draw(Canvas canvas) {
        if (mBackground != null) {
            mBackground.drawToCanvas(canvas);
        }
        for (DrawTask task : mDrawTasks) {
            task.onDraw(this, canvas);
        }
    }

    /**
     * The host delivers a touch; the touch event listener's answer says whether it was consumed.
     */
    public boolean dispatchTouchEvent(TouchEvent touchEvent) {
        return mTouchEventListener != null && mTouchEventListener.onTouchEvent(this, touchEvent);
    }
}
