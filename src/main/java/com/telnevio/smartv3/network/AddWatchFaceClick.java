/*
 * Holds the watch-face click path and its single wid key; the private constructor leaves INSTANCE
 * as the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AddWatchFaceClick {

    @NonNull2
    public static final String URL = "/watchFace/click";

    @NonNull2
    public static final String WID = "wid";

    @NonNull2
    public static final AddWatchFaceClick INSTANCE = new AddWatchFaceClick();

    private AddWatchFaceClick() {
    }
}
