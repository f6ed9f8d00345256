/*
 * Covers three things: VelocityTracker's static pool of recycled trackers, the BitSet32 id set
 * held by a Movement, and the easing curves of two interpolators. The pool is shared by everything
 * in the JVM, so the pool test first drains it, then checks which recycled trackers come back and
 * in what order.
 */
package com.baidu.map.adapter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.view.animation.AccelerateDecelerateInterpolator;
import com.baidu.map.adapter.view.animation.LinearInterpolator;
import com.baidu.map.adapter.view.veltrackeradapter.BitSet32;
import com.baidu.map.adapter.view.veltrackeradapter.Movement;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VelocityTrackerTest {

    @Test
    public void poolsAtMostTwoPlainTrackers() {
        // Empty the shared pool first.
        VelocityTracker.obtain();
        // Two calls are enough to drain the pool, since the test expects it to hold at most two
        // trackers.
        VelocityTracker.obtain();
        VelocityTracker first = VelocityTracker.obtain();
        VelocityTracker second = VelocityTracker.obtain();
        VelocityTracker third = VelocityTracker.obtain();
        // A tracker with the "lsq2" strategy is expected not to be pooled on recycle, so a later
        // obtain("lsq2") gives a different object.
        VelocityTracker withStrategy = VelocityTracker.obtain("lsq2");
        withStrategy.recycle();
        first.recycle();
        // Recycling first twice must not put it in the pool twice. third is recycled once the pool
        // already holds two, so it is dropped.
        first.recycle();
        second.recycle();
        third.recycle();

        // Trackers come back last-recycled first: second, then first. obtain(null) counts as a
        // plain obtain.
        List<VelocityTracker> pooled = Arrays.asList(second, first);
        assertSame(pooled.get(0), VelocityTracker.obtain(null));
        assertSame(pooled.get(1), VelocityTracker.obtain());
        VelocityTracker fresh = VelocityTracker.obtain();
        assertFalse(Arrays.asList(first, second, third, withStrategy).contains(fresh));
        assertNotSame(VelocityTracker.obtain("lsq2"), withStrategy);
    }

    @Test
    public void bitSetMapsIndexesThroughMovementIds() {
        // A new Movement's id set starts empty, so marking bit 0 makes 0 both the first and the
        // last marked bit.
        BitSet32 ids = new Movement().idBits;
        ids.markBit(0);
        assertEquals(0, ids.firstMarkedBit());
        assertEquals(0, ids.lastMarkedBit());
        ids.markBit(3);
        ids.markBit(5);
        assertEquals(3, ids.count());
        assertTrue(ids.hasBit(3));
        assertFalse(ids.hasBit(4));
        assertEquals(5, ids.lastMarkedBit());
        assertEquals(1, ids.firstUnmarkedBit());
        // With bits {0, 3, 5} marked, getIndexOfBit counts the marked bits below the given one:
        // bit 3 has one below it and bit 5 has two.
        assertEquals(1, ids.getIndexOfBit(3));
        assertEquals(2, ids.getIndexOfBit(5));
        // Trace: clearing the last bit (5) leaves {0, 3}; marking the first unmarked bit (1) gives
        // {0, 1, 3}; clearing the first bit (0) leaves {1, 3}; clearBit(1) leaves {3}.
        assertEquals(5, ids.clearLastMarkedBit());
        assertEquals(1, ids.markFirstUnmarkedBit());
        assertEquals(0, ids.clearFirstMarkedBit());
        ids.clearBit(1);
        assertEquals(3, ids.firstMarkedBit());
        ids.clear();
        assertTrue(ids.isEmpty());
        assertFalse(ids.isFull());
        for (int index = 0; index < 31; index++) {
            ids.markBit(index);
        }
        assertTrue(ids.isFull());
    }

    @Test
    public void interpolatorsEaseProgress() {
        assertEquals(0.3f, new LinearInterpolator().getInterpolation(0.3f), 0);
        AccelerateDecelerateInterpolator easing = new AccelerateDecelerateInterpolator();
        assertEquals(0f, easing.getInterpolation(0f), 1e-6);
        assertEquals(0.5f, easing.getInterpolation(0.5f), 1e-6);
        assertEquals(1f, easing.getInterpolation(1f), 1e-6);
        // 0.1464 matches cos((t + 1)π)/2 + 0.5 at t = 0.25: cos(1.25π) ≈ -0.7071, halved is
        // -0.3536, and adding 0.5 gives 0.1464.
        assertEquals(0.1464f, easing.getInterpolation(0.25f), 1e-4);
    }
}
