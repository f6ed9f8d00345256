/*
 * Holds a signature as the bytes of a string in the platform default charset. toByteArray returns
 * a fresh copy, or null when the string was null.
 */
package com.baidu.map.adapter.content.pm;

/**
 * 签名
 */
public class Signature {

    private final byte[] mSignature;

    protected Signature(String sign) {
        mSignature = sign == null ? null : sign.getBytes();
    }

    public byte[] toByteArray() {
        if (mSignature == null) {
            return null;
        }
        byte[] b = new byte[mSignature.length];
        System.arraycopy(mSignature, 0, b, 0, mSignature.length);
        return b;
    }
}
