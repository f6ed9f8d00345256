/*
 * Unchecked exception that carries a GL error code alongside its message; getError returns that
 * code to classes in the same package.
 */
package com.baidu.map.adapter.opengl;

public class GLException extends RuntimeException {

    /**
     * Set once by either constructor and never changed afterwards.
     */
    private final int mError;

    public GLException(int errorcode, String msg) {
        super(msg);
        mError = errorcode;
    }

    public GLException(int error) {
        super(getErrorString(error));
        mError = error;
    }

    private static String getErrorString(int error) {
        String msg = "";
        if (msg == null) {
            msg = "Unknown error 0x" + Integer.toHexString(error);
        }
        return msg;
    }

    int getError() {
        return mError;
    }
}
