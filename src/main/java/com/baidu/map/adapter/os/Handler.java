/*
 * Lets callers use message-style calls on a platform EventHandler. Every send, post and remove
 * forwards to an EventHandler event or task method on the handler's EventRunner. Outgoing messages
 * copy what and obj into their InnerEvent and carry arg1 and arg2 in its PacMap. processEvent
 * reverses that and hands a new Message to handleMessage, which subclasses override.
 */
package com.baidu.map.adapter.os;

import ohos.eventhandler.EventHandler;
import ohos.eventhandler.EventRunner;
import ohos.eventhandler.InnerEvent;
import ohos.utils.PacMap;

public class Handler extends EventHandler {

    /**
     * These PacMap keys carry arg1 and arg2 from sendMessage to processEvent. A data Bundle that
     * uses either key has it overwritten.
     */
    private static final String ARG1 = "arg1";
    private static final String ARG2 = "arg2";

    /**
     * Each no-argument handler creates a new runner of its own, on its own thread.
     */
    public Handler() {
        super(EventRunner.create(true));
    }

    public Handler(EventRunner runner) {
        super(runner);
    }

    public Handler(Looper looper) {
        super(looper.getOsEventRunner());
    }

    public interface Callback {
        boolean handleMessage(Message msg);
    }

    /**
     * Each call wraps the runner in a new Looper. Callers get distinct objects around one runner,
     * and quit on any of them stops that runner.
     */
    public final Looper getLooper() {
        return new Looper(getEventRunner());
    }

    public final Message obtainMessage() {
        Message msg = Message.obtain();
        // The target lets sendToTarget route the message back to this handler.
        msg.target = this;
        return msg;
    }

    public final Message obtainMessage(int what) {
        Message msg = Message.obtain(what);
        msg.target = this;
        return msg;
    }

    public final Message obtainMessage(int what, Object obj) {
        return Message.obtain(this, what, obj);
    }

    public final Message obtainMessage(int what, int arg1, int arg2) {
        // obj is null here. The args stay in the Message fields until sendMessage copies them into
        // the PacMap.
        Message msg = Message.obtain(this, what, null);
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return msg;
    }

    public void handleMessage(Message msg) {

    }

    public void postAtFrontOfQueue(Runnable r) {
        // HIGH priority places the task ahead of events queued at lower priorities.
        postTask(r, Priority.HIGH);
    }

    public void removeMessages(int what) {
        removeEvent(what);
    }

    public void sendEmptyMessage(int what) {
        sendEvent(what);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return true;
    }

    public void sendMessage(Message msg) {
        if (msg != null) {
            // The public fields may have changed since the message was built, so they are copied
            // into the inner event right before sending.
            msg.getInnerEvent().eventId = msg.what;
            msg.getInnerEvent().object = msg.obj;

            Bundle bundle = msg.getData();
            PacMap map = new PacMap();
            // Without data, a fresh map carries the args. With data, the data map itself gains the
            // two extra keys.
            if (null != bundle) {
                map = bundle.getPacMap();
            }
            map.putIntValue(ARG1, msg.arg1);
            map.putIntValue(ARG2, msg.arg2);
            msg.getInnerEvent().setPacMap(map);

            sendEvent(msg.getInnerEvent());
        }
    }

    public void post(Runnable r) {
        postTask(r);
    }

    public void postDelayed(Runnable r, long delayMillis) {
        postTask(r, delayMillis);
    }

    /**
     * Removes the pending runs of the runnable only.
     */
    public final void removeCallbacks(Runnable r) {
        removeTask(r);
    }

    public final void removeCallbacks(Runnable r, Object token) {

    }

    public void removeCallbacksAndMessages(Object token) {
        if (token == null) {
            removeAllEvent();
        }
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        sendTimingEvent(what, uptimeMillis);
        return true;
    }

    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        sendEvent(what, delayMillis);
    }

    public final boolean hasMessages(int what) {
        return hasInnerEvent(what);
    }

    /**
     * Events without a task are rebuilt into a Message for handleMessage; posted tasks only run.
     * getIntValue on a map without the ARG keys decides arg1 and arg2 in that case.
     */
    @Override
    protected void processEvent(InnerEvent event) {
        // Message(InnerEvent) already copies eventId and object. The lines below also restore the
        // args from the PacMap.
        Message msg = new Message(event);
        PacMap map = event.getPacMap();
        msg.arg1 = map.getIntValue(ARG1);
        msg.arg2 = map.getIntValue(ARG2);
        msg.what = event.eventId;
        msg.obj = event.object;

        handleMessage(msg);
    }

}
