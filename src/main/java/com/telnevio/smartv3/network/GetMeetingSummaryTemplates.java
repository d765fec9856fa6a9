/*
 * Holds the path "/ai/meeting-summary/templates", the key "status" and a second string, "1".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetMeetingSummaryTemplates {
    @NonNull
    public static final GetMeetingSummaryTemplates INSTANCE = new GetMeetingSummaryTemplates();
    @NonNull
    public static final String URL = "/ai/meeting-summary/templates";
    @NonNull
    public static final String STATUS = "status";
    /**
     * This is a digit string, not a key name like the other strings in this class.
     */
    @NonNull
    public static final String STATUS_ENABLED = "1";

    private GetMeetingSummaryTemplates() {
    }
}
