/*
 * Supplies sensor constants and a manager whose lookups return null and whose register and
 * unregister calls do nothing, so no listener receives events through it.
 */
package com.baidu.map.adapter.hardware;

import java.util.List;

/**
 * 传感器控制类
 */
public class SensorManager {
    /**
     * 一种刻度速率，适合用于屏幕方向改变和其他一般用途
     */
    public static final int SENSOR_DELAY_NORMAL = 3;
    /**
     * 使用 {@link SensorEvent#values}值
     */
    @Deprecated
    public static final int SENSOR_ORIENTATION = 1;
    /**
     * 默认的 {@link SensorEvent#values} 数据
     */
    @Deprecated
    public static final int DATA_X = 0;

    public Sensor getDefaultSensor(int sensorID) {
        // Returns null for every ID, so callers must check the result before using or registering
        // the sensor.
        return null;
    }

    public List<Sensor> getSensorList(int sensorType) {
        // Returns null rather than an empty list for every type.
        return null;
    }

    public void registerListener(SensorEventListener sensorEventListener, Sensor sensor, int normal) {
    }

    public void unregisterListener(SensorEventListener sensorEventListener, Sensor sensor) {
    }

    public void unregisterListener(SensorEventListener sensorEventListener) {
    }
}
