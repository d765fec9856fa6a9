/*
 * Holds the path "/course/appChoicenessSearch" with the keys "recommendType" and "language".
 * GetRecommendSearchList pairs the same two keys with "/course/appRecommendSearch".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetChoicenessSearchList {
    @NonNull
    public static final GetChoicenessSearchList INSTANCE = new GetChoicenessSearchList();
    @NonNull
    public static final String URL = "/course/appChoicenessSearch";
    @NonNull
    public static final String RECOMMEND_TYPE = "recommendType";
    @NonNull
    public static final String LANGUAGE = "language";

    private GetChoicenessSearchList() {
    }
}
