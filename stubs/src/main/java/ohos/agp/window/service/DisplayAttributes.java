/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): a display's size and density, as the
 * host sets them.
 */
package ohos.agp.window.service;

public class DisplayAttributes {
    public int width;
    public int height;
    public float densityPixels;
    public int densityDpi;
    public float xDpi;
    public float yDpi;
}
