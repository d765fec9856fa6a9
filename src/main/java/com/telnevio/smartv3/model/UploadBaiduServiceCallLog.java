/*
 * Holder for a relative endpoint path constant, where the private constructor leaves INSTANCE as
 * the only object of this class.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class UploadBaiduServiceCallLog {

    @NonNull2
    public static final String URL = "/baiduApi/uploadServiceCallLog";

    @NonNull2
    public static final UploadBaiduServiceCallLog INSTANCE = new UploadBaiduServiceCallLog();

    private UploadBaiduServiceCallLog() {}

}
