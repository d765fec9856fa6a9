/*
 * Holds only the /ai/v2/chat path, with no key names; INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class GetAIChatV2 {

    @NonNull2
    public static final String URL = "/ai/v2/chat";

    @NonNull2
    public static final GetAIChatV2 INSTANCE = new GetAIChatV2();

    private GetAIChatV2() {
    }
}
