// Stand-in for Fast Android Networking (not served): a failed request (HTTP error, connection or parse error).
package com.androidnetworking.error;

import com.google.gson.Gson;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    public ANError(String errorDetail, Throwable cause) {
        super(cause);
        this.errorDetail = errorDetail;
    }

    public ANError(int errorCode, String errorBody, String errorDetail) {
        super(errorDetail + " " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    /** The HTTP status, or 0 when no answer came. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    /** "responseFromServerError", "connectionError", "parseError" or "requestCancelledError". */
    public String getErrorDetail() {
        return errorDetail;
    }

    /** The error body parsed into the given class, or null when there is none or it does not parse. */
    public <T> T getErrorAsObject(Class<T> objectClass) {
        if (errorBody == null || errorBody.isEmpty()) return null;
        try {
            return new Gson().fromJson(errorBody, objectClass);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "ANError{errorCode=" + errorCode + ", errorDetail=" + errorDetail + ", errorBody=" + errorBody + "}";
    }
}
