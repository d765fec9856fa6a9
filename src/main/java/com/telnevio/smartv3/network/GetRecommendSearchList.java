/*
 * Names the path "/course/appRecommendSearch" and the keys "recommendType" and "language".
 * GetChoicenessSearchList uses the same pair on "/course/appChoicenessSearch".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetRecommendSearchList {
    @NonNull
    public static final GetRecommendSearchList INSTANCE = new GetRecommendSearchList();
    @NonNull
    public static final String URL = "/course/appRecommendSearch";
    @NonNull
    public static final String RECOMMEND_TYPE = "recommendType";
    @NonNull
    public static final String LANGUAGE = "language";

    private GetRecommendSearchList() {
    }
}
