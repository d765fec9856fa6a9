/*
 * Supplies the path "/system/dict/data/type" with the keys "dictType" and "language". The class is
 * final and has a private constructor, so INSTANCE is its only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetCourseTypeList {
    @NonNull
    public static final GetCourseTypeList INSTANCE = new GetCourseTypeList();
    @NonNull
    public static final String URL = "/system/dict/data/type";
    @NonNull
    public static final String DICT_TYPE = "dictType";
    @NonNull
    public static final String LANGUAGE = "language";

    private GetCourseTypeList() {
    }
}
