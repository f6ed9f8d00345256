/*
 * Abstract receiver; subclasses handle each delivered Intent together with its Context.
 */
package com.baidu.map.adapter.content;

/**
 * 广播Receiver
 */
public abstract class BroadcastReceiver {
    public abstract void onReceive(Context context, Intent intent);
}
