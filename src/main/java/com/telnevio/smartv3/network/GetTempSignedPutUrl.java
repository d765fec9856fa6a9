/*
 * Holds the path "/ali/getTempSignedPutUrl" and two keys, "identity" and "uploadOSSFilePath". They
 * are exposed as static constants with a stateless INSTANCE.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetTempSignedPutUrl {
    @NonNull
    public static final GetTempSignedPutUrl INSTANCE = new GetTempSignedPutUrl();
    @NonNull
    public static final String URL = "/ali/getTempSignedPutUrl";
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String UPLOAD_OSSFILEPATH = "uploadOSSFilePath";

    private GetTempSignedPutUrl() {
    }
}
