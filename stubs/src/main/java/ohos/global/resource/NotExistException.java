/*
 * Stand-in for the HarmonyOS SDK (working replacement): a resource that does not exist.
 */
package ohos.global.resource;

public class NotExistException extends Exception {
    public NotExistException(String message) {
        super(message);
    }
}
