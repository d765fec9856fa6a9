/*
 * Holds the path "/course/appCollectSearch" and one key. USER_ID's wire string is "uid", and
 * INSTANCE has no state.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetCourseCollectList {
    @NonNull
    public static final GetCourseCollectList INSTANCE = new GetCourseCollectList();
    @NonNull
    public static final String URL = "/course/appCollectSearch";
    @NonNull
    public static final String USER_ID = "uid";

    private GetCourseCollectList() {
    }
}
