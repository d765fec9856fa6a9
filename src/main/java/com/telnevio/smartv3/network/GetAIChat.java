/*
 * Holds only the /ai/chat path; GetAIChatV2 holds the v2 path.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class GetAIChat {

    @NonNull2
    public static final String URL = "/ai/chat";

    @NonNull2
    public static final GetAIChat INSTANCE = new GetAIChat();

    private GetAIChat() {
    }
}
