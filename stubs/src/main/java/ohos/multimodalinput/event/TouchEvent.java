/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): a touch event with the action its
 * creator gives.
 */
package ohos.multimodalinput.event;

public class TouchEvent {
    private final int mAction;

    public TouchEvent(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
