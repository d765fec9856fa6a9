/*
 * Holds the appCollect path under /course and short keys: USER_ID is "uid" and COURSE_ID is "cid",
 * with collectFlag as written. INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class CourseCollect {

    @NonNull2
    public static final String URL = "/course/appCollect";

    @NonNull2
    public static final String USER_ID = "uid";

    @NonNull2
    public static final String COURSE_ID = "cid";

    @NonNull2
    public static final String COLLECT_FLAG = "collectFlag";

    @NonNull2
    public static final CourseCollect INSTANCE = new CourseCollect();

    private CourseCollect() {
    }
}
