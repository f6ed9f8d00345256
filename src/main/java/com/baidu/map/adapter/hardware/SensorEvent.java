/*
 * Holds one sensor reading: a values array fixed in length at construction, plus the source
 * sensor, accuracy and timestamp.
 */
package com.baidu.map.adapter.hardware;

/**
 * 传感器返回的事件
 */
public class SensorEvent {
    /**
     * 传感器数据数组，长度在构造时指定。<b>注意：</b>该数组的定义取决于检测到的传感器类型。
     */
    public final float[] values;
    /**
     * 生成此事件的传感器
     */
    public Sensor sensor;

    public int  accuracy;
    public long timestamp;

    SensorEvent(int size) {
        values = new float[size];
    }
}
