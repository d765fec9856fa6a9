/*
 * Names the path "/course/findInfoById" and two key strings, "id" and "uid". Every member is a
 * static constant, so INSTANCE carries nothing.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetCourseDetailsList {
    @NonNull
    public static final GetCourseDetailsList INSTANCE = new GetCourseDetailsList();
    @NonNull
    public static final String URL = "/course/findInfoById";
    @NonNull
    public static final String ID = "id";
    @NonNull
    public static final String USER_ID = "uid";

    private GetCourseDetailsList() {
    }
}
