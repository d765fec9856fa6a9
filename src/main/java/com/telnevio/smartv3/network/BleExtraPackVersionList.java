/*
 * Holds only the pack-version list path, with no key names; INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BleExtraPackVersionList {

    @NonNull2
    public static final String URL = "/ble_extra_pack_version/list";

    @NonNull2
    public static final BleExtraPackVersionList INSTANCE = new BleExtraPackVersionList();

    private BleExtraPackVersionList() {
    }
}
