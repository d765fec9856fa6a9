package com.android.mltcode.paycertificationapi;

import android.health.connect.changelog.ChangeLogsRequest;

public final class ChangeLogsBuilders {

    /** Return a new {@link ChangeLogsRequest.Builder} with the given {@code token}. */
    public static ChangeLogsRequest.Builder createBuilder(String token) {
        // The token goes unchanged into the platform's Health Connect change-log request builder.
        return new ChangeLogsRequest.Builder(token);
    }
}
