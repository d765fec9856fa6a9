/*
 * Derives server addresses from the base URL held by Api.INSTANCE. One form removes the
 * "/kotlinweb" segment. The other maps the URL to one of several known host names by substring
 * checks, falling back to the development host.
 */
package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.network.Api;

import kotlin.text.StringsKt;

public final class ApiHostResolver {

    @NonNull2
    public static final ApiHostResolver INSTANCE = new ApiHostResolver();

    @NonNull2
    public final String getKotlinWebBaseUrl() {
        // The replacement is case-sensitive and removes every occurrence of the segment; a base
        // URL without it comes back unchanged.
        return StringsKt.replace(Api.INSTANCE.getBASE_URL(), "/kotlinweb", "", false);
    }

    @NonNull2
    public final String getHostName() {
        // Checks run in order and the first host found anywhere in the base URL wins; matching is
        // case-sensitive because ignoreCase is false.
        String baseUrl = Api.INSTANCE.getBASE_URL();
        if (StringsKt.contains(baseUrl, "api-c.cloud.example", false)) {
            return "api-c.cloud.example";
        }
        if (StringsKt.contains(baseUrl, "api.cloud.example", false)) {
            return "api.cloud.example";
        }
        if (StringsKt.contains(baseUrl, "api-eg.cloud.example", false)) {
            return "api-eg.cloud.example";
        }
        if (StringsKt.contains(baseUrl, "mirror.partner.example", false)) {
            return "mirror.partner.example";
        }
        if (StringsKt.contains(baseUrl, "api-usa.cloud.example", false)) {
            return "api-usa.cloud.example";
        }
        if (StringsKt.contains(baseUrl, "dev.cloud.example", false)) {
            return "dev.cloud.example";
        }
        if (StringsKt.contains(baseUrl, "test.cloud.example", false)) {
            return "test.cloud.example";
        }
        // Unknown base URL falls back to the development host
        return "dev.cloud.example";
    }
}
