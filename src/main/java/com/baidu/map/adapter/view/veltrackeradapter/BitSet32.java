/*
 * Keeps a set of indices 0 to 30 in one int, with index n at bit 30 - n, so index 0 is the highest
 * usable bit. The mark, clear and query calls all go through valueForBit, and the first, last and
 * count queries scan or sum those bits.
 */
package com.baidu.map.adapter.view.veltrackeradapter;

public class BitSet32 {
	
	public int value;
	BitSet32() {
        value = 0; 
    }
		
	BitSet32(int value) { 
        this.value = value; 
    }

    /**
     * Index 0 gives 0x40000000, index 2 gives 0x10000000 and index 30 gives 1.
     */
    private static int valueForBit(int n) {
        return 0x40000000 >> n;
    }
    
    public void clear() {
    	value = 0;
    };
    
    public int count() {
    	return countSetBits(value);
    }

    public boolean isEmpty() {
        return value == 0;
    }

    public boolean isFull() {
        return value == 0x7fffffff;
    }

    public boolean hasBit(int n) {
        return (value & valueForBit(n)) > 0;
    }

    public void markBit(int n) {
        value |= valueForBit(n);
    }

    public void clearBit(int n) {
        value &= ~valueForBit(n);
    }

    /**
     * Returns the index of the highest marked bit by scanning bits 30 down to 1. An empty set also
     * returns 30, so check isEmpty before relying on the result.
     */
    public int firstMarkedBit() {
        return countLeadingZeros(value);
    }

    public int firstUnmarkedBit() {
        return countLeadingZeros(~value);
    }

    public int lastMarkedBit() {
        // Bit 30 - n holds index n; the trailing-zero count stops at 30, so an empty set returns 0.
        return 30 - trailingZerosChecked(value);
    }
    
    public int clearFirstMarkedBit() {
        int n = firstMarkedBit();
        clearBit(n);
        return n;
    };

    public int markFirstUnmarkedBit() {
        int n = firstUnmarkedBit();
        markBit(n);
        return n;
    };
    
    public int clearLastMarkedBit() {
        int n = lastMarkedBit();
        clearBit(n);
        return n;
    };

    /**
     * Counts the marked indices below n by keeping only the bits for indices 0 to n - 1. With {0,
     * 2, 5} marked, n = 5 yields 2.
     */
    public int getIndexOfBit(int n) {
    	return countSetBits(value & ~(0x7FFFFFFF >> n));
    }
    
    private static int countSetBits(int value) {
    	return popcount(value);
    }
    
    private static int trailingZerosChecked(int value) {
    	return countTrailingZeros(value);
    }
    
    private static int countTrailingZeros(int x) {
    	int zeros = 0;
    	int maxIndex = 30;
    	for (int i = 0; i < maxIndex; i++) {
    		if ((x & (1 << i)) > 0)
    			break;
    		zeros++;
    	}
    	return zeros;
    }
    
    private static int popcount(int x) {
    	// Adds the bits of adjacent 1-, 2-, 4-, 8- and 16-bit fields in parallel, leaving the
    	// total in the low bits.
    	x = (x & 0x55555555) + ((x >> 1) & 0x55555555);
    	x = (x & 0x33333333) + ((x >> 2) & 0x33333333);
    	x = (x & 0x0f0f0f0f) + ((x >> 4) & 0x0f0f0f0f);
    	x = (x & 0x00ff00ff) + ((x >> 8) & 0x00ff00ff);
    	x = (x & 0x0000ffff) + ((x >> 16) & 0x0000ffff);
    	return x;
    }
    
    private static int countLeadingZeros(int x) {
    	int zeros = 0;
    	int maxIndex = 31 - 1;
    	for (int i = maxIndex; i > 0; i--) {
    		if ((x & (1 << i)) > 0)
    			break;
    		zeros++;
    	}
    	return zeros;
    }
}
