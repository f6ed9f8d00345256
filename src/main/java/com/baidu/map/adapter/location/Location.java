/*
 * Wraps a platform location and exposes getters and setters for coordinates, altitude, accuracy,
 * bearing, speed and time that read and write the wrapped object directly. A null wrapped location
 * is tolerated: every getter then returns zero and every setter does nothing.
 */
package com.baidu.map.adapter.location;

/**
 * 位置类
 */
public class Location {
    /**
     * May be null; held by reference, so setters change the same object passed to the constructor
     * and returned by getOsLocation.
     */
    private final ohos.location.Location osLocation;

    /**
     * 位置类
     * @param location  Location
     */
    public Location(ohos.location.Location location) {
        osLocation = location;
    }

    public double getLatitude() {
        return null == osLocation ? 0D : osLocation.getLatitude();
    }

    public void setLatitude(double latitude) {
        if (null != osLocation) osLocation.setLatitude(latitude);
    }

    public double getLongitude() {
        return null == osLocation ? 0D : osLocation.getLongitude();
    }

    public void setLongitude(double longitude) {
        if (null != osLocation) osLocation.setLongitude(longitude);
    }

    public double getAltitude() {
        return null == osLocation ? 0D : osLocation.getAltitude();
    }

    public void setAltitude(double altitude) {
        if (null != osLocation) osLocation.setAltitude(altitude);
    }

    public float getAccuracy() {
        return null == osLocation ? 0F : osLocation.getAccuracy();
    }

    public void setAccuracy(float accuracy) {
        if (null != osLocation) osLocation.setAccuracy(accuracy);
    }

    public float getBearing() {
        // Bearing is stored as the platform's direction and narrowed to float on the way out.
        return null == osLocation ? 0F : (float) osLocation.getDirection();
    }

    public void setBearing(float bearing) {
        if (null != osLocation) osLocation.setDirection(bearing);
    }

    public float getSpeed() {
        return null == osLocation ? 0F : osLocation.getSpeed();
    }

    public void setSpeed(float speed) {
        if (null != osLocation) osLocation.setSpeed(speed);
    }

    public long getTime() {
        // Time reads and writes the platform timestamp field.
        return null == osLocation ? 0L : osLocation.getTimeStamp();
    }

    public void setTime(long time) {
        if (null != osLocation) osLocation.setTimeStamp(time);
    }

    public ohos.location.Location getOsLocation() {
        return osLocation;
    }
}
