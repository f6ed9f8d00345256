/*
 * Stand-in for the HarmonyOS SDK (working replacement): a width and height in pixels.
 */
package ohos.media.image.common;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
