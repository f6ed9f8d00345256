package com.baidu.map.adapter.view.veltrackeradapter;

/**
 * One sample of up to MAX_POINTERS pointer positions at one time.
 */
public class Movement {

	/**
     * Maximum number of pointers in a movement.
     */
    public static final  int MAX_POINTERS = 16;
    
    // Event time.
    public long eventTime;
    
    // Mapping from pointer id to position index.
    public BitSet32 idBits = new BitSet32(0);
    
    // Position data for each pointer indexed by position index.
    @SuppressWarnings("unused")
    public Position positions[] = new Position[MAX_POINTERS];
}
