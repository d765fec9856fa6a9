package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.network.Api;

import kotlin.text.StringsKt__StringsKt;

/**
 * Derives host values from the shared Api base URL.
 */
public final class ApiHostResolver {

    @NonNull2
    public static final ApiHostResolver INSTANCE = new ApiHostResolver();

    @NonNull2
    public final String getKotlinWebBaseUrl() {
        // The false flag keeps the "/kotlinweb" match case-sensitive.
        return StringExt.replace(Api.INSTANCE.getBASE_URL(), "/kotlinweb", "", false, 4, (Object) null);
    }

    @NonNull2
    public final String getHostName() {
        String baseUrl = Api.INSTANCE.getBASE_URL();
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "api-c.cloud.example", false, 2, (Object) null)) {
            return "api-c.cloud.example";
        }
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "api.cloud.example", false, 2, (Object) null)) {
            return "api.cloud.example";
        }
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "api-eg.cloud.example", false, 2, (Object) null)) {
            return "api-eg.cloud.example";
        }
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "mirror.partner.example", false, 2, (Object) null)) {
            return "mirror.partner.example";
        }
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "api-usa.cloud.example", false, 2, (Object) null)) {
            return "api-usa.cloud.example";
        }
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "dev.cloud.example", false, 2, (Object) null)) {
            return "dev.cloud.example";
        }
        if (StringsKt__StringsKt.IL88LI8oX(baseUrl, "test.cloud.example", false, 2, (Object) null)) {
            return "test.cloud.example";
        }
        // Unknown base URL falls back to the development host
        return "dev.cloud.example";
    }
}
