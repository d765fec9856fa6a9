/*
 * Holds three summary paths and the request key names. The version segment comes before the name
 * in the other AI paths but after it here, as in /ai/aiSummary/v2 and /ai/aiSummary/v3. AI_MODEL
 * uses "model", the same string as in AICreateJobV2.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * AI总结服务
 */
public final class GetAISummary {

    @NonNull2
    public static final String URL = "/ai/aiSummary";

    @NonNull2
    public static final String URL_V2 = "/ai/aiSummary/v2";

    @NonNull2
    public static final String URL_V3 = "/ai/aiSummary/v3";

    @NonNull2
    public static final String LANGUAGE = "language";

    @NonNull2
    public static final String TEXT = "text";

    @NonNull2
    public static final String AUDIO_FILE_URL = "audioFileUrl";

    @NonNull2
    public static final String NOTE_TIMESTAMPS = "noteTimestamps";

    /**
     * Named in camel case to match its string, unlike the upper-case constant names around it.
     */
    @NonNull2
    public static final String diarizationEnabled = "diarizationEnabled";

    @NonNull2
    public static final String PROMPT_ID = "promptId";

    @NonNull2
    public static final String AI_MODEL = "model";

    @NonNull2
    public static final GetAISummary INSTANCE = new GetAISummary();

    private GetAISummary() {
    }
}
