package com.baidu.map.adapter.hardware;

/**
 * 传感器；SensorManager不提供实例
 */
public class Sensor {
}
