/*
 * isNinePatchChunk answers false for every input, so no byte array is ever treated as nine-patch
 * data.
 */
package com.baidu.map.adapter.graphics;

public class NinePatch {
    
    public static boolean isNinePatchChunk(byte[] chunk) {
        return false;
    }

}
