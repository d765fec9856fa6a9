/*
 * Holds the path "/watchFace/appSearch" and four key strings. GetOnLinWatchFaceListV2 reuses all
 * four on "/watchFace/v2/appSearch" and adds three more.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetOnLinWatchFaceList {
    @NonNull
    public static final GetOnLinWatchFaceList INSTANCE = new GetOnLinWatchFaceList();
    @NonNull
    public static final String URL = "/watchFace/appSearch";
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";
    /**
     * TYP_GROUP_FLAG sends the full spelling "typeGroupFlag".
     */
    @NonNull
    public static final String TYP_GROUP_FLAG = "typeGroupFlag";

    private GetOnLinWatchFaceList() {
    }
}
