/*
 * Stand-in for Fast Android Networking's error (see AndroidNetworking): the HTTP code of the
 * answer, or 0 where no answer came.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    public ANError(int errorCode, Throwable cause) {
        super("HTTP " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
