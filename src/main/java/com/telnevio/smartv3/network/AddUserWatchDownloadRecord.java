/*
 * Holds the watch-face install path plus the identity and wid key names sent with it, as
 * constants; INSTANCE is the only object, since the constructor is private.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AddUserWatchDownloadRecord {

    @NonNull2
    public static final String URL = "/watchFace/install";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final String WID = "wid";

    @NonNull2
    public static final AddUserWatchDownloadRecord INSTANCE = new AddUserWatchDownloadRecord();

    private AddUserWatchDownloadRecord() {
    }
}
