/*
 * Filter whose addAction takes action names for receiver registration.
 */
package com.baidu.map.adapter.content;

/**
 * 广播接收意图过滤器
 */
public class IntentFilter {
    public void addAction(String action) {
    }
}
