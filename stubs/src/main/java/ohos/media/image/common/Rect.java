/*
 * Stand-in for the HarmonyOS SDK (working replacement): a pixel region by its corner and size.
 */
package ohos.media.image.common;

public class Rect {
    public int minX;
    public int minY;
    public int width;
    public int height;

    public Rect(int minX, int minY, int width, int height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }
}
