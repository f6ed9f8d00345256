/*
 * Stand-in for the HarmonyOS SDK (working replacement): a 3x3 transform matrix, row by row, that
 * maps a point (x, y, 1). Post operations apply after the current transform.
 */
package ohos.agp.utils;

public class Matrix {
    private float[] mValues = identity();

    private static float[] identity() {
        return new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }

    private static float[] scale(float sx, float sy, float px, float py) {
        return new float[] {sx, 0, px - sx * px, 0, sy, py - sy * py, 0, 0, 1};
    }

    private static float[] rotate(float degrees, float px, float py) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return new float[] {cos, -sin, px - cos * px + sin * py, sin, cos, py - sin * px - cos * py, 0, 0, 1};
    }

    private void post(float[] other) {
        float[] result = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                for (int k = 0; k < 3; k++) {
                    result[row * 3 + column] += other[row * 3 + k] * mValues[k * 3 + column];
                }
            }
        }
        mValues = result;
    }

    public void reset() {
        mValues = identity();
    }

    /**
     * Compares values with ==, so -0.0 counts as 0.
     */
    public boolean isIdentity() {
        float[] identity = identity();
        for (int i = 0; i < identity.length; i++) {
            if (mValues[i] != identity[i]) {
                return false;
            }
        }
        return true;
    }

    public void setTranslate(float dx, float dy) {
        mValues = new float[] {1, 0, dx, 0, 1, dy, 0, 0, 1};
    }

    public void setScale(float sx, float sy) {
        mValues = scale(sx, sy, 0, 0);
    }

    public void setRotate(float degrees, float px, float py) {
        mValues = rotate(degrees, px, py);
    }

    public void postRotate(float degrees, float px, float py) {
        post(rotate(degrees, px, py));
    }

    public void postScale(float sx, float sy) {
        post(scale(sx, sy, 0, 0));
    }

    public void postScale(float sx, float sy, float px, float py) {
        post(scale(sx, sy, px, py));
    }

    /**
     * The nine values, row by row.
     */
    public float[] getData() {
        return mValues.clone();
    }

    /**
     * Maps the points, given as x, y pairs, in place.
     */
    public void mapPoints(float[] points) {
        float[] m = mValues;
        for (int i = 0; i + 1 < points.length; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            float w = m[6] * x + m[7] * y + m[8];
            points[i] = (m[0] * x + m[1] * y + m[2]) / w;
            points[i + 1] = (m[3] * x + m[4] * y + m[5]) / w;
        }
    }
}
