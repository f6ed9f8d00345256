/*
 * Pairs public what, arg1, arg2 and obj fields with a platform InnerEvent, whose eventId and
 * object init copies into what and obj. Each obtain call builds a new Message. Those taking a
 * Handler set target, so sendToTarget can pass the message to Handler.sendMessage. sendMessage
 * syncs the fields into the event before sending. arg1 and arg2 travel in the event's PacMap, not
 * in the event itself.
 */
package com.baidu.map.adapter.os;

import ohos.eventhandler.InnerEvent;

public class Message {

    public static final int UID_NONE = -1;

    public int what;

    public int arg1;

    public int arg2;

    public int sendingUid = UID_NONE;

    public int workSourceUid = UID_NONE;

    public Object obj;

    /**
     * Set by Handler.obtainMessage and the obtain methods that take a Handler. While it is null,
     * sendToTarget does nothing.
     */
    protected Handler target;

    private InnerEvent osInnerEvent;

    public Message(InnerEvent osInnerEvent) {

        this.osInnerEvent = osInnerEvent;
        init();
    }

    public Message() {
        osInnerEvent = InnerEvent.get();
        init();
    }

    protected Message(int what) {
        osInnerEvent = InnerEvent.get(what);
        init();
    }

    protected Message(Handler target, int what, Object object) {
        osInnerEvent = InnerEvent.get(what, object);
        init();
        this.target = target;
    }

    protected void init() {
        // A null event, as from Message(null), gives what 0 and obj null.
        if (null == osInnerEvent) {
            what = 0;
            obj = null;
            return;
        }
        what = osInnerEvent.eventId;
        obj = osInnerEvent.object;
    }

    public static Message obtain() {
        return new Message();
    }

    public static Message obtain(int what) {
        return new Message(what);
    }

    public static Message obtain(Handler handler, int what, Object obj) {
        return new Message(handler, what, obj);
    }

    public static Message obtain(Handler h, int what, int arg1, int arg2, Object obj) {
        Message msg = obtain(h, what, obj);
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return msg;
    }

    public void copyFrom(Message o) {
        this.obj = o.obj;
        this.target = o.target;
        this.what = o.what;
        this.arg1 = o.arg1;
        this.arg2 = o.arg2;
        // The event is shared, not copied, so later changes through either message's event show in
        // both.
        this.osInnerEvent = o.osInnerEvent;
    }

    public void recycle() {

    }

    public Bundle getData() {
        return null != osInnerEvent ? new Bundle(osInnerEvent.getPacMap()) : null;
    }

    public void sendToTarget() {
        if (target != null) {
            if (osInnerEvent != null) {
                // sendMessage copies what and obj and carries arg1 and arg2 in the PacMap.
                target.sendMessage(this);
                return;
            }
            target.sendEvent(osInnerEvent);
        }
    }

    public InnerEvent getInnerEvent() {
        return osInnerEvent;
    }

    public void setData(Bundle data) {
        if (null != osInnerEvent) {
            // Replaces the event's map with the bundle's own map. A null data throws
            // NullPointerException when an event exists.
            osInnerEvent.setPacMap(data.getPacMap());
        }
    }
}
