/*
 * Stand-in for the HarmonyOS SDK (plain stand-in): a texture holder; nothing is held.
 */
package ohos.agp.graphics;

public class TextureHolder {
}
