package com.baidu.map.adapter;

/**
 * Object pools for classes that reuse their instances.
 */
public class ClassPools {

    /**
     * A bounded pool that threads may share.
     */
    public static class SynchronizedPool<T> {
        /**
         * Slots below mPoolSize hold pooled instances. Every slot from mPoolSize up is null.
         */
        private final Object[] mPool;
        private int mPoolSize;

        /**
         * A size of 0 gives a pool that never keeps anything. A negative size throws
         * NegativeArraySizeException.
         */
        public SynchronizedPool(int maxPoolSize) {
            mPool = new Object[maxPoolSize];
        }

        /**
         * Returns the last released instance, or null when the pool is empty.
         */
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (mPoolSize == 0) {
                return null;
            }
            T instance = (T) mPool[--mPoolSize];
            // Clears the slot so the pool holds no reference to an instance it handed out.
            mPool[mPoolSize] = null;
            return instance;
        }

        /**
         * Returns false, keeping nothing, when the pool is full or already holds the instance.
         */
        public synchronized boolean release(T instance) {
            // Compares by identity, not equals, and scans every pooled slot on each release.
            for (int i = 0; i < mPoolSize; i++) {
                if (mPool[i] == instance) {
                    return false;
                }
            }
            if (mPoolSize == mPool.length) {
                return false;
            }
            mPool[mPoolSize++] = instance;
            return true;
        }
    }
}
