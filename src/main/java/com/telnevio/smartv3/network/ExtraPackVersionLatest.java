/*
 * Holds the /ble_extra_pack_version/latest path and keys for the current firmware, UI, network,
 * language and GPS pack versions, plus languageCode and valid. It defines no bleName or flag key,
 * unlike the per-pack holders; its keys name every pack version together rather than one pack.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class ExtraPackVersionLatest {

    @NonNull2
    public static final String URL = "/ble_extra_pack_version/latest";

    @NonNull2
    public static final String VALID = "valid";

    @NonNull2
    public static final String UI_PACK_VERSION = "uiPackVersion";

    @NonNull2
    public static final String NETWORK_PACK_VERSION = "networkPackVersion";

    @NonNull2
    public static final String LANGUAGE_PACK_VERSION = "languagePackVersion";

    @NonNull2
    public static final String LANGUAGE_CODE = "languageCode";

    @NonNull2
    public static final String FIRMWARE_VERSION = "firmwareVersion";

    @NonNull2
    public static final String GPS_PACK_VERSION = "gpsPackVersion";

    @NonNull2
    public static final ExtraPackVersionLatest INSTANCE = new ExtraPackVersionLatest();

    private ExtraPackVersionLatest() {
    }
}
