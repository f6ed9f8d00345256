/*
 * Stand-in for the HarmonyOS SDK (working replacement): how a color is blended with the pixels.
 */
package ohos.agp.render;

public enum BlendMode {
    /**
     * Only two of the SDK's blend modes exist here.
     */
    CLEAR, SRC_OVER
}
