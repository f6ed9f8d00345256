/*
 * Stand-in for the HarmonyOS SDK (working replacement): a pixel map's size and format.
 */
package ohos.media.image.common;

public class ImageInfo {
    public Size size;
    public PixelFormat pixelFormat;
}
