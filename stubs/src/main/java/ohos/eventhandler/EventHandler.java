/*
 * Stand-in for the HarmonyOS SDK (working replacement): sends events and posts tasks to its
 * runner, and distributes them on the runner's thread.
 */
package ohos.eventhandler;

import ohos.miscservices.timeutility.Time;

public class EventHandler {
    private final EventRunner mRunner;

    public EventHandler(EventRunner runner) {
        mRunner = runner;
    }

    public enum Priority {
        IMMEDIATE, HIGH, LOW, IDLE
    }

    public EventRunner getEventRunner() {
        return mRunner;
    }

    /**
     * A null event is not sent.
     */
    public void sendEvent(InnerEvent event) {
        if (event != null) {
            send(event, 0, Priority.LOW);
        }
    }

    public void sendEvent(int eventId) {
        send(InnerEvent.get(eventId), 0, Priority.LOW);
    }

    public void sendEvent(int eventId, long delayTime) {
        send(InnerEvent.get(eventId), delayTime, Priority.LOW);
    }

    /**
     * Sends at an absolute time on Time.getRealActiveTime().
     */
    public void sendTimingEvent(int eventId, long taskTime) {
        mRunner.add(this, InnerEvent.get(eventId), taskTime, Priority.LOW);
    }

    public void postTask(Runnable task) {
        send(InnerEvent.get(task), 0, Priority.LOW);
    }

    public void postTask(Runnable task, long delayTime) {
        send(InnerEvent.get(task), delayTime, Priority.LOW);
    }

    public void postTask(Runnable task, Priority priority) {
        send(InnerEvent.get(task), 0, priority);
    }

    public void removeEvent(int eventId) {
        mRunner.remove(this, eventId);
    }

    /**
     * Removes the pending runs of the task.
     */
    public void removeTask(Runnable task) {
        mRunner.removeTask(this, task);
    }

    public void removeAllEvent() {
        mRunner.remove(this, null);
    }

    public boolean hasInnerEvent(int eventId) {
        return mRunner.has(this, eventId);
    }

    /**
     * Runs the event's task, or hands the event to processEvent.
     */
    public void distributeEvent(InnerEvent event) {
        if (event.mTask != null) {
            event.mTask.run();
        } else {
            processEvent(event);
        }
    }

    protected void processEvent(InnerEvent event) {
    }

    private void send(InnerEvent event, long delayTime, Priority priority) {
        mRunner.add(this, event, Time.getRealActiveTime() + Math.max(0, delayTime), priority);
    }
}
