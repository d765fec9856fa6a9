/*
 * Holds the path "/course/appSearch" and three camel-case key strings.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetCourseList {
    @NonNull
    public static final GetCourseList INSTANCE = new GetCourseList();
    @NonNull
    public static final String URL = "/course/appSearch";
    @NonNull
    public static final String COURSE_PART = "coursePart";
    @NonNull
    public static final String COURSE_TYPE = "courseType";
    @NonNull
    public static final String COURSE_DIFF = "courseDiff";

    private GetCourseList() {
    }
}
