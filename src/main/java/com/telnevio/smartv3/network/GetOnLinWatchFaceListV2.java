/*
 * Names the path "/watchFace/v2/appSearch" and seven key strings. These are the four keys of
 * GetOnLinWatchFaceList plus "dialType", "pageNum" and "pageSize".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetOnLinWatchFaceListV2 {
    @NonNull
    public static final GetOnLinWatchFaceListV2 INSTANCE = new GetOnLinWatchFaceListV2();
    @NonNull
    public static final String URL = "/watchFace/v2/appSearch";
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";
    @NonNull
    public static final String DIAL_TYPE = "dialType";
    @NonNull
    public static final String TYP_GROUP_FLAG = "typeGroupFlag";
    /**
     * "pageNum" and "pageSize" are the same strings GetTranslationOrderList declares, so the
     * paging keys match across the two paths.
     */
    @NonNull
    public static final String PAGE_NUM = "pageNum";
    @NonNull
    public static final String PAGE_SIZE = "pageSize";

    private GetOnLinWatchFaceListV2() {
    }
}
