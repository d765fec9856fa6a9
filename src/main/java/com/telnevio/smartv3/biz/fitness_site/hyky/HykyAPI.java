/*
 * Singleton holding ky-api constants: a base URL built from the shared API base URL, and a device
 * type value.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky;

import androidx.annotation.Keep;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.network.Api;

import kotlin.text.StringsKt;

@Keep
public final class HykyAPI {
    @NonNull2
    public static final HykyAPI INSTANCE = new HykyAPI();

    private HykyAPI() {
    }

    // Base URL with "/kotlinweb" replaced by "/ky-api"
    @NonNull2
    public static final String BASE_URL_HYKY = StringsKt.replace(Api.INSTANCE.getBASE_URL(), "/kotlinweb", "/ky-api",
            false);
    /**
     * Computed once at class load; if "/kotlinweb" is missing, it equals the shared base URL.
     */
    @NonNull2
    public final String getBASE_URL_HYKY() {
        return BASE_URL_HYKY;
    }

    public static final int DeviceType = 592044;
}
