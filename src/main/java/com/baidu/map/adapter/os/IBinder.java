package com.baidu.map.adapter.os;

/**
 * Handle of a bound service, passed to ServiceConnection.
 */
public interface IBinder {
}
