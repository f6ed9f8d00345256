/*
 * Stand-in for the HarmonyOS SDK (working replacement): an event with an id, an object, a PacMap
 * and, for posted tasks, the task.
 */
package ohos.eventhandler;

import ohos.utils.PacMap;

public class InnerEvent {
    public int eventId;
    public Object object;
    Runnable mTask;
    private PacMap mPacMap;

    private InnerEvent() {
    }

    public static InnerEvent get() {
        return get(0, null);
    }

    public static InnerEvent get(int eventId) {
        return get(eventId, null);
    }

    public static InnerEvent get(int eventId, Object object) {
        InnerEvent event = new InnerEvent();
        event.eventId = eventId;
        event.object = object;
        return event;
    }

    static InnerEvent get(Runnable task) {
        InnerEvent event = get();
        event.mTask = task;
        return event;
    }

    /**
     * Never null: an event without a map gets an empty one.
     */
    public PacMap getPacMap() {
        if (mPacMap == null) {
            mPacMap = new PacMap();
        }
        return mPacMap;
    }

    public void setPacMap(PacMap pacMap) {
        mPacMap = pacMap;
    }
}
