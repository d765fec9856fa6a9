package com.welnolor.sdk;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's event report (start, requests, loads, shows, clicks, errors). The report service is
 * not part of this build: events go to the log under the SDK's tag.
 */
public class LogReporter {
    private static final LogReporter INSTANCE = new LogReporter();

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    private void report(String event, String... values) {
        Log.i(ADP.ADPTAG, event + " " + String.join("|", values));
    }

    public void reportInit(Context context, String appId) {
        report("init", appId);
    }

    public void reportInitSuccess(Context context) {
        report("init_success", ADP.APPID);
    }

    public void reportInitError(Context context, String message) {
        report("init_error", ADP.APPID, message);
    }

    public void reportRequest(Context context, String adUnitId, String source, String adType, String sourceUnitId) {
        report("request", adUnitId, source, adType, sourceUnitId);
    }

    public void reportLoad(Context context, String adUnitId, String source, String adType, String sourceUnitId) {
        report("load", adUnitId, source, adType, sourceUnitId);
    }

    public void reportShow(Context context, String adUnitId, String source, String adType, String sourceUnitId) {
        report("show", adUnitId, source, adType, sourceUnitId);
    }

    public void reportClick(Context context, String adUnitId, String source, String adType, String sourceUnitId) {
        report("click", adUnitId, source, adType, sourceUnitId);
    }

    public void reportError(Context context, String adUnitId, String message, String adType, String source) {
        report("error", adUnitId, message, adType, source);
    }
}
