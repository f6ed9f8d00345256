/*
 * Stand-in for the HarmonyOS SDK (working replacement): pixel formats of a pixel map.
 */
package ohos.media.image.common;

public enum PixelFormat {
    ARGB_8888, RGB_565
}
