/*
 * Names the aigc_find_job path and its bleName, jobId and projectId keys; bleName and projectId
 * use the same strings as AigcCreateJob. INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AigcFindJob {

    @NonNull2
    public static final String URL = "/baiduDuer/aigc_find_job";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String JOBID = "jobId";

    @NonNull2
    public static final String PROJECT_ID = "projectId";

    @NonNull2
    public static final AigcFindJob INSTANCE = new AigcFindJob();

    private AigcFindJob() {
    }
}
