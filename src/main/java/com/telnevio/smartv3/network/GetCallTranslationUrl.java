/*
 * Names the path "/sw/creteurl" and five key strings sent with it, all as static constants beside
 * a stateless INSTANCE.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetCallTranslationUrl {
    @NonNull
    public static final GetCallTranslationUrl INSTANCE = new GetCallTranslationUrl();
    @NonNull
    public static final String URL = "/sw/creteurl";
    @NonNull
    public static final String TYPE = "type";
    @NonNull
    public static final String USER_ID = "uid";
    @NonNull
    public static final String BLEINFO = "BleInfo";
    @NonNull
    public static final String LANGUAGE = "language";
    @NonNull
    public static final String TARGET_LANGUAGE = "targetLanguage";

    private GetCallTranslationUrl() {
    }
}
