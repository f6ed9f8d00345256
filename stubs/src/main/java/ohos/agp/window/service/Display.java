/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): a display.
 */
package ohos.agp.window.service;

public interface Display {
    DisplayAttributes getAttributes();
}
