/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): a failed call to a system service.
 */
package ohos.rpc;

public class RemoteException extends Exception {
    public RemoteException(String message) {
        super(message);
    }
}
