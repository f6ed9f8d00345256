/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): the ability manager service.
 */
package ohos.app;

import ohos.aafwk.ability.SystemMemoryInfo;

public interface IAbilityManager {
    /**
     * Fills the given info with this machine's memory figures.
     */
    void getSystemMemoryInfo(SystemMemoryInfo info);
}
