/*
 * Names the aigc_create_job path under /baiduDuer and the keys for the device name, query, style,
 * image count and project ID sent with it; the private constructor keeps INSTANCE the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AigcCreateJob {

    @NonNull2
    public static final String URL = "/baiduDuer/aigc_create_job";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String QUERY = "query";

    @NonNull2
    public static final String STYLE = "style";

    @NonNull2
    public static final String IMAGE_COUNT = "imageCount";

    @NonNull2
    public static final String PROJECT_ID = "projectId";

    @NonNull2
    public static final AigcCreateJob INSTANCE = new AigcCreateJob();

    private AigcCreateJob() {
    }
}
