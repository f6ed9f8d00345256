/*
 * Callback contract for a service link: connect and disconnect must be implemented, while
 * binding-died and null-binding default to doing nothing.
 */
package com.baidu.map.adapter.content;

import com.baidu.map.adapter.os.IBinder;

/**
 * ServiceConnection
 */
public interface ServiceConnection {
    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);

    default void onBindingDied(ComponentName name) {
    }

    default void onNullBinding(ComponentName name) {
    }
}
