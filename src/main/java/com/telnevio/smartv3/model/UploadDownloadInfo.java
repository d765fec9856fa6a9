/*
 * Holds one relative path constant, URL, and a single INSTANCE created behind a private
 * constructor.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class UploadDownloadInfo {

    @NonNull2
    public static final String URL = "/file/downloadInfoCount";

    @NonNull2
    public static final UploadDownloadInfo INSTANCE = new UploadDownloadInfo();

    private UploadDownloadInfo() {}


}
