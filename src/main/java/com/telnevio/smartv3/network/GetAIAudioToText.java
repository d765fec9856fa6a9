/*
 * Holds two audio2Text paths: URL directly under /ai and URL_V2 with a v2 segment;
 * GetAIAudioToTextV3 holds the v3 path separately.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 语音转文字服务
 */
public final class GetAIAudioToText {

    @NonNull2
    public static final String URL = "/ai/audio2Text";

    @NonNull2
    public static final String URL_V2 = "/ai/v2/audio2Text";

    @NonNull2
    public static final GetAIAudioToText INSTANCE = new GetAIAudioToText();

    private GetAIAudioToText() {
    }
}
