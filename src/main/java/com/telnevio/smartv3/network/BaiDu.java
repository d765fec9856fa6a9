/*
 * Gathers constants for two calls to the Baidu track service, one uploading points and one
 * fetching a track. Unlike the other holders, both URLs here are absolute https addresses, not
 * paths starting with a slash. Several constants come as *_KEY and *_VALUE pairs: a parameter name
 * and the fixed value sent under it. INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BaiDu {

    @NonNull2
    public static final String AK_SERVICE_KEY = "ak";

    @NonNull2
    public static final String AK_SERVICE_VALUE = "YOUR_BAIDU_AK";

    @NonNull2
    public static final String MCODE_KEY = "mcode";

    @NonNull2
    public static final String MCODE_VALUE = "YOUR_BAIDU_MCODE";

    @NonNull2
    public static final String SERVICE_ID_KEY = "service_id";

    @NonNull2
    public static final String SERVICE_ID_VALUE = "YOUR_SERVICE_ID";

    @NonNull2
    public static final String UPLOAD_POINT = "UploadPoint";

    @NonNull2
    public static final String UPLOAD_POINT_URL = "https://yingyan.baidu.com/api/v3/track/addpoints";

    @NonNull2
    public static final String PAGE_SIZE_KEY = "page_size";

    @NonNull2
    public static final String PAGE_SIZE_VALUE = "4000";

    /**
     * start_time and end_time are key names only; no matching value constant is defined for them,
     * unlike page_size.
     */
    @NonNull2
    public static final String START_TIME = "start_time";

    @NonNull2
    public static final String END_TIME = "end_time";

    @NonNull2
    public static final String DOWNLOAD_POINT = "DownloadPoint";

    @NonNull2
    public static final String DOWNLOAD_POINT_URL = "https://yingyan.baidu.com/api/v3/track/gettrack";

    @NonNull2
    public static final String ENTITY_NAME = "entity_name";

    /**
     * Key only, with no fixed value here, unlike the supplement_mode and supplement_content keys
     * below, which each pair with a value constant.
     */
    @NonNull2
    public static final String IS_PROCESSED = "is_processed";

    @NonNull2
    public static final String SUPPLEMENT_MODE_KEY = "supplement_mode";

    @NonNull2
    public static final String SUPPLEMENT_MODE_VALUE = "walking";

    @NonNull2
    public static final String SUPPLEMENT_CONTENT_KEY = "supplement_content";

    @NonNull2
    public static final String SUPPLEMENT_CONTENT_VALUE = "distance_and_points";

    @NonNull2
    public static final String POINT_LIST_KEY = "point_list";

    private BaiDu() {
    }

    @NonNull2
    public static final BaiDu INSTANCE = new BaiDu();
}
