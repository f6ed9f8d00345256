/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): a location fix holding what is set on it.
 */
package ohos.location;

public class Location {
    private double mLatitude;
    private double mLongitude;
    private double mAltitude;
    private float mAccuracy;
    private double mDirection;
    private float mSpeed;
    private long mTimeStamp;

    public Location(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public void setAltitude(double altitude) {
        mAltitude = altitude;
    }

    public float getAccuracy() {
        return mAccuracy;
    }

    public void setAccuracy(float accuracy) {
        mAccuracy = accuracy;
    }

    public double getDirection() {
        return mDirection;
    }

    public void setDirection(double direction) {
        mDirection = direction;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        mTimeStamp = timeStamp;
    }
}
