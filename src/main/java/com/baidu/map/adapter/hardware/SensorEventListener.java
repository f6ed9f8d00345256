package com.baidu.map.adapter.hardware;

/**
 * 用于接收传感器事件
 */
public interface SensorEventListener {
    /**
     * 已检测到传感器事件
     * @param event  The {@link SensorEvent}.
     */
    void onSensorChanged(SensorEvent event);

    /**
     * 当注册的传感器检测的精度已变
     * @param sensor   The {@link Sensor} of which the accuracy has changed.
     *
     * @param accuracy    The new accuracy of this sensor.
     */
    void onAccuracyChanged(Sensor sensor, int accuracy);
}
