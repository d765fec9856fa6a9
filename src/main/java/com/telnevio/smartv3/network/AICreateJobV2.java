/*
 * Names the image-generation endpoint path and its request keys. Each String is a compile-time
 * constant copied into callers at build time, so editing one means rebuilding those callers; the
 * private constructor leaves INSTANCE as the sole object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AICreateJobV2 {

    @NonNull2
    public static final String URL = "/ai/generateImg";

    @NonNull2
    public static final String PROJECT_ID = "projectId";

    @NonNull2
    public static final String QUERY = "text";

    @NonNull2
    public static final String AI_MODEL = "model";

    @NonNull2
    public static final String AI_Stream = "stream";

    @NonNull2
    public static final String AI_EXTRA = "extra";

    @NonNull2
    public static final AICreateJobV2 INSTANCE = new AICreateJobV2();

    private AICreateJobV2() {
    }
}
