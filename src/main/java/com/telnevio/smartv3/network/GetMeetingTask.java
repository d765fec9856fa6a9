/*
 * Supplies the path "/ai/meetingTask/query" and the single key "taskId". Every member is static,
 * so INSTANCE carries no data.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetMeetingTask {
    @NonNull
    public static final GetMeetingTask INSTANCE = new GetMeetingTask();
    @NonNull
    public static final String URL = "/ai/meetingTask/query";
    @NonNull
    public static final String TASK_ID = "taskId";

    private GetMeetingTask() {
    }
}
