/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): the bundle manager service.
 */
package ohos.bundle;

import ohos.rpc.RemoteException;

public interface IBundleManager {
    String getAbilityLabel(String bundleName, String abilityName) throws RemoteException;

    BundleInfo getBundleInfo(String bundleName, int flags) throws RemoteException;
}
