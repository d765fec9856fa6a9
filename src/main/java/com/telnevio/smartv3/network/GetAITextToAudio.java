/*
 * Holds only the /ai/text2Audio path, with no key names; INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 文字转语音服务
 */
public final class GetAITextToAudio {

    @NonNull2
    public static final String URL = "/ai/text2Audio";

    @NonNull2
    public static final GetAITextToAudio INSTANCE = new GetAITextToAudio();

    private GetAITextToAudio() {
    }
}
