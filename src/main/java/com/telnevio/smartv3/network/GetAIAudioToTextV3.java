/*
 * Holds only the v3 audio2Text path, with no key names; INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class GetAIAudioToTextV3 {

    @NonNull2
    public static final String URL = "/ai/v3/audio2Text";

    @NonNull2
    public static final GetAIAudioToTextV3 INSTANCE = new GetAIAudioToTextV3();

    private GetAIAudioToTextV3() {
    }
}
