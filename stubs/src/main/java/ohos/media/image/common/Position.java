/*
 * Stand-in for the HarmonyOS SDK (working replacement): a pixel position.
 */
package ohos.media.image.common;

public class Position {
    public int posX;
    public int posY;

    public Position(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }
}
