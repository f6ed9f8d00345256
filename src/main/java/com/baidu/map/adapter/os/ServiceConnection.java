/*
 * Callbacks for binding to a service. Connect and disconnect must be implemented; null-binding and
 * binding-died default to doing nothing.
 */
package com.baidu.map.adapter.os;

import com.baidu.map.adapter.content.ComponentName;

public interface ServiceConnection {

    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);

    default void onNullBinding(ComponentName name) {
    }

    default void onBindingDied(ComponentName name) {
    }

}
