/*
 * Names the path "/dict-data/selectByType" and four key strings.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetCourSelectByType {
    @NonNull
    public static final GetCourSelectByType INSTANCE = new GetCourSelectByType();
    @NonNull
    public static final String URL = "/dict-data/selectByType";
    @NonNull
    public static final String COURSE_SORT_TYPE = "course_sortType";
    @NonNull
    public static final String COURSE_PART = "course_part";
    @NonNull
    public static final String COURSE_DIFF = "course_diff";
    @NonNull
    public static final String LANGUAGE = "language";

    private GetCourSelectByType() {
    }
}
