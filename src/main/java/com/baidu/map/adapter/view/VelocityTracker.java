/*
 * Hands out velocity trackers through a static synchronized pool built with size 2. obtain()
 * reuses a pooled instance when one is free, a non-null strategy always yields a new unpooled
 * instance, and recycle() returns only strategy-less trackers to the pool. The movement and
 * velocity methods keep no state and report zero.
 */
package com.baidu.map.adapter.view;

import com.baidu.map.adapter.ClassPools;

public class VelocityTracker {
    private static final ClassPools.SynchronizedPool<VelocityTracker> POOL =
            new ClassPools.SynchronizedPool<>(2);

    private final String mStrategy;

    public static VelocityTracker obtain() {
        final VelocityTracker instance = POOL.acquire();
        return (instance != null) ? instance : new VelocityTracker(null);
    }

    public static VelocityTracker obtain(String strategy) {
        if (null == strategy) {
            return obtain();
        }
        return new VelocityTracker(strategy);
    }

    private VelocityTracker(String strategy) {
        mStrategy = strategy;
    }

    /**
     * Trackers built with a strategy are left for garbage collection, so the pool only ever holds
     * instances that obtain() can reuse without a strategy.
     */
    public void recycle() {
        if (mStrategy == null) {
            clear();
            POOL.release(this);
        }
    }

    public void clear() {

    }

    public void addMovement(MotionEvent motionEvent) {

    }

    public void computeCurrentVelocity(int measurement) {

    }

    public void computeCurrentVelocity(int measurement, float maxVelocity) {

    }

    public float getXVelocity() {
        return 0;
    }

    public float getXVelocity(int id) {
        return 0;
    }

    public float getYVelocity() {
        return 0;
    }

    public float getYVelocity(int id) {
        return 0;
    }
}
