package com.baidu.map.adapter.graphics;

/**
 * Holds a 3x3 matrix for transforming coordinates. Do not assume that Matrix
 * is always affine; it is also used to perform projective transforms.
 */
public class Matrix {

    /**
     * Every operation goes to this single platform matrix, and getOsMatrix hands out that same
     * object, not a copy.
     */
    private final ohos.agp.utils.Matrix osMatrix = new ohos.agp.utils.Matrix();

    /**
     * Sets the matrix to identity.
     */
    public void reset() {
        osMatrix.reset();
    }

    /**
     * Return true if the matrix is identity.
     */
    public boolean isIdentity() {
        return osMatrix.isIdentity();
    }

    /**
     * Sets the matrix to translate by (dx, dy).
     */
    public void setTranslate(float dx, float dy) {
        osMatrix.setTranslate(dx, dy);
    }

    /**
     * Sets the matrix to scale by sx and sy.
     */
    public void setScale(float sx, float sy) {
        osMatrix.setScale(sx, sy);
    }

    /**
     * Sets the matrix to rotate about (px,py) by the specified number of degrees.
     */
    public void setRotate(float degrees, float px, float py) {
        osMatrix.setRotate(degrees, px, py);
    }

    /**
     * Postconcats the matrix with the specified rotation.
     */
    public void postRotate(float degrees, float px, float py) {
        // Post operations compose with the current matrix, while the set calls replace it.
        osMatrix.postRotate(degrees, px, py);
    }

    /**
     * Postconcats the matrix with the specified scale.
     */
    public void postScale(float sx, float sy) {
        osMatrix.postScale(sx,sy);
    }

    /**
     * Postconcats the matrix with the specified scale.
     */
    public void postScale(float sx, float sy, float px, float py) {
        osMatrix.postScale(sx,sy,px,py);
    }

    /**
     * 获取OpenHarmony的Matrix，供适配器内部使用。
     *
     * @return openHarmony的Matrix
     */
    public ohos.agp.utils.Matrix getOsMatrix() {
        return osMatrix;
    }
}
