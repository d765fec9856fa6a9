package com.android.mltcode.paycertificationapi;

/** Reports a measurement error code on the result of the shared calculator. */
public class ErrorNotifier {

    public static void notifyError(int code) {
        BodyMetrics metrics = BodyMetrics.instance;
        if (metrics != null && metrics.result != null) {
            metrics.result.setErrorCode(code);
        }
    }
}
