/*
 * Stand-in for the HarmonyOS SDK (working replacement): one entry of a raw-file folder.
 */
package ohos.global.resource;

public interface Entry {
    /**
     * The entry's name within its folder.
     */
    String getPath();
}
