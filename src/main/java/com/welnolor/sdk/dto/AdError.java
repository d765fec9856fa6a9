package com.welnolor.sdk.dto;

/** Why an ad or the SDK start failed: a code ("B002", a network's code, "-1") and its message. */
public class AdError {
    public String code;
    public String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
