/*
 * Exercises the view adapters built on ohos components. layOut acts as the host window: it
 * estimates a root with EXACTLY specs and then arranges it, after which tests read each child's
 * bounds. Other tests cover LinearLayout orientations, GLSurfaceView filling its parent, ViewGroup
 * child order and lookups, MeasureSpec packing, touch delivery to a listener or onTouchEvent, and
 * posted tasks running on the thread named "main". setUp gives each test a new Context rooted in
 * its own temporary folder.
 */
package com.baidu.map.adapter.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.opengl.GLSurfaceView;
import com.baidu.map.adapter.os.SystemClock;
import com.baidu.map.adapter.widget.LinearLayout;
import com.baidu.map.adapter.widget.ScrollView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.agp.components.Component;
import ohos.multimodalinput.event.TouchEvent;

public class ViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = TestDevice.context(folder.getRoot());
    }

    /**
     * Plays the window: estimates the root with exact sizes, then arranges it.
     */
    private static void layOut(Component root, int width, int height) {
        // Estimating comes before arranging, as in the host. arrange only sets the root's own
        // bounds and calls its layout refreshed listener, so the child bounds checked afterwards
        // depend on sizes recorded by the estimate.
        root.estimateSize(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.arrange(0, 0, width, height);
    }

    /**
     * Gives the view fixed layout params, which the layouts below use as its size.
     */
    private View child(int width, int height) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * Bounds are listed as left, top, width, height, not as right and bottom edges.
     */
    private static void assertBounds(Component component, int... bounds) {
        assertArrayEquals(bounds, new int[] {component.getLeft(), component.getTop(), component.getWidth(),
            component.getHeight()});
    }

    @Test
    public void placesChildrenByOrientation() {
        LinearLayout root = new LinearLayout(context);
        View first = child(40, 30);
        View second = child(50, 20);
        root.addView(first);
        root.addView(second);

        // Orientation 1 stacks the children: second starts at top 30, first's height. Although 200
        // by 100 is offered exactly, the measured size is 50 by 50: the widest child, and 30 plus
        // 20.
        root.setOrientation(1);
        layOut(root, 200, 100);
        assertBounds(first, 0, 0, 40, 30);
        assertBounds(second, 0, 30, 50, 20);
        assertEquals(50, root.getMeasuredWidth());
        assertEquals(50, root.getMeasuredHeight());

        // Orientation 0 puts them side by side, so second starts at left 40, first's width.
        root.setOrientation(0);
        layOut(root, 200, 100);
        assertBounds(second, 40, 0, 50, 20);

        // With orientation -1, children keep where layout put them. layout(10, 5, 60, 25) gives
        // left 10, top 5, width 50 and height 20, and the root's measured width becomes 60,
        // second's right edge.
        root.setOrientation(-1);
        second.layout(10, 5, 60, 25);
        layOut(root, 200, 100);
        assertBounds(second, 10, 5, 50, 20);
        assertEquals(60, root.getMeasuredWidth());
    }

    @Test
    public void surfaceFillsAndEmptyViewTakesTheSizeOffered() {
        ViewGroup root = new ViewGroup(context);
        root.addView(child(40, 30));
        // The surface's inner component is expected to fill the full 200 by 100, whatever the
        // sibling measures.
        GLSurfaceView surface = new GLSurfaceView(context);
        root.addView(surface);
        layOut(root, 200, 100);
        assertBounds(surface.getComponentAt(0), 0, 0, 200, 100);

        View empty = new View(context);
        // A bare view with no params takes the exact sizes offered, 120 by 80.
        layOut(empty, 120, 80);
        assertEquals(120, empty.getMeasuredWidth());
        assertEquals(80, empty.getMeasuredHeight());
        // layout(10, 20, 110, 70) becomes margins 10 and 20 and a measured size of 100 by 50 (110
        // - 10, 70 - 20).
        empty.layout(10, 20, 110, 70);
        assertEquals(10, empty.getMarginLeft());
        assertEquals(20, empty.getMarginTop());
        assertEquals(100, empty.getMeasuredWidth());
        assertEquals(50, empty.getMeasuredHeight());
    }

    @Test
    public void addViewInsertsBeforeTheLastChild() {
        ViewGroup group = new ViewGroup(context);
        View first = child(1, 1);
        View second = child(2, 2);
        View third = child(3, 3);
        // Trace: second goes in first, then first is appended. Adding third with params puts it
        // before the last child, giving second, third, first.
        group.addView(second, new ViewGroup.LayoutParams(5, 5));
        group.addView(first);
        group.addView(third, new ViewGroup.LayoutParams(4, 4));
        assertSame(second, group.getChildAt(0));
        assertSame(third, group.getChildAt(1));
        assertSame(first, group.getChildAt(2));
        // getChildAt and getComponentAt agree on index 1, so both views share one child order.
        assertSame(third, group.getComponentAt(1));
        assertEquals(4, third.getLayoutParams().width);
        // An index out of range gives null instead of throwing, at either end.
        assertNull(group.getChildAt(3));
        assertNull(group.getChildAt(-1));
        group.removeView(third);
        assertEquals(2, group.getChildCount());
        assertSame(first, group.getChildAt(1));
        // An explicit index places third at the front, ignoring the before-last rule.
        group.addView(third, 0, new ViewGroup.LayoutParams(4, 4));
        assertSame(third, group.getChildAt(0));
    }

    @Test
    public void measureSpecPacksModeAndSize() {
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // 0x40000064 is the mode EXACTLY in the top two bits (0x40000000) plus the size 100 (0x64)
        // below them.
        assertEquals(0x40000064, spec);
        assertEquals(View.MeasureSpec.EXACTLY, View.MeasureSpec.getMode(spec));
        assertEquals(100, View.MeasureSpec.getSize(spec));
        // adjust adds the delta to the size and keeps the mode: 100 + 5 = 105.
        assertEquals(View.MeasureSpec.makeMeasureSpec(105, View.MeasureSpec.EXACTLY), View.MeasureSpec.adjust(spec, 5));
        int atMost = View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.AT_MOST);
        // For AT_MOST, 10 - 15 = -5 is clamped to a size of 0.
        assertEquals(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST), View.MeasureSpec.adjust(atMost, -15));
        int unspecified = View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED spec is returned unchanged by adjust.
        assertEquals(unspecified, View.MeasureSpec.adjust(unspecified, 5));
    }

    @Test
    public void touchesReachTheListenerOrOnTouchEvent() {
        View view = new View(context);
        int[] calls = {0};
        view.setOnTouchListener((v, event) -> {
            calls[0]++;
            return false;
        });
        // Both events reach the listener, which declines. The result still differs by event: true
        // for TouchEvent(1) and false for TouchEvent(0).
        assertTrue(view.dispatchTouchEvent(new TouchEvent(1)));
        assertFalse(view.dispatchTouchEvent(new TouchEvent(0)));
        view.setOnTouchListener((v, event) -> true);
        assertTrue(view.dispatchTouchEvent(new TouchEvent(2)));
        // Only the first listener counts, and it was called twice; the replacing listener does not
        // touch calls.
        assertEquals(2, calls[0]);

        // The override sees a non-null MotionEvent, so the touch event reaches onTouchEvent
        // wrapped in one.
        View handling = new View(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return event != null;
            }
        };
        assertTrue(handling.dispatchTouchEvent(new TouchEvent(0)));
        // A ScrollView with no listener does not consume this event.
        assertFalse(new ScrollView(context).dispatchTouchEvent(new TouchEvent(0)));
        GLSurfaceView surface = new GLSurfaceView(context);
        // The listener must receive the GLSurfaceView itself as v, not its inner component.
        surface.setOnTouchListener((v, event) -> v == surface);
        assertTrue(surface.dispatchTouchEvent(new TouchEvent(0)));
    }

    @Test
    public void postsRunOnTheUiTaskDispatcher() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(3);
        String[] threads = new String[3];
        // invalidate is overridden to record its thread, because postInvalidate is expected to
        // call it on the UI thread.
        View view = new View(context) {
            @Override
            public void invalidate() {
                threads[2] = Thread.currentThread().getName();
                ran.countDown();
            }
        };
        long start = SystemClock.uptimeMillis();
        assertTrue(view.post(() -> {
            threads[0] = Thread.currentThread().getName();
            ran.countDown();
        }));
        assertTrue(view.postDelayed(() -> {
            // "early" is recorded when the delay was not honoured, which makes the array check
            // fail.
            threads[1] = SystemClock.uptimeMillis() - start >= 40 ? Thread.currentThread().getName() : "early";
            ran.countDown();
        }, 40));
        view.postInvalidate();
        // The 5-second bound turns a task that never runs into a failure instead of a hang.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertArrayEquals(new String[] {"main", "main", "main"}, threads);
    }
}
