/*
 * Holds the top-level path "/getPoints" and the key "identity". As in its sibling classes, there
 * are only static constants and a stateless INSTANCE.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetFreePoints {
    @NonNull
    public static final GetFreePoints INSTANCE = new GetFreePoints();
    @NonNull
    public static final String URL = "/getPoints";
    @NonNull
    public static final String IDENTITY = "identity";

    private GetFreePoints() {
    }
}
