/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): dispatches tasks; the stand-in context's UI
 * dispatcher runs them on the main event runner.
 */
package ohos.app.dispatcher;

public interface TaskDispatcher {
    void asyncDispatch(Runnable task);

    void delayDispatch(Runnable task, long delayMillis);
}
