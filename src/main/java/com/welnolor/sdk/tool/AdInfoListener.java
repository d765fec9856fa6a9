package com.welnolor.sdk.tool;

/** The answer to a configuration load: loaded, or an error code and message. */
public interface AdInfoListener {
    void onAdLoadOk();

    void error(String code, String message);
}
