/*
 * Holds the list_no_verify path under /ble_firmware, the limit and page keys for paging, and a
 * filter key; INSTANCE is the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BleFirmwareList {

    @NonNull2
    public static final String URL = "/ble_firmware/list_no_verify";

    @NonNull2
    public static final String LIMIT = "limit";

    @NonNull2
    public static final String PAGE = "page";

    /**
     * 待查询的固件ID
     */
    @NonNull2
    public static final String FILTER = "filter";

    @NonNull2
    public static final BleFirmwareList INSTANCE = new BleFirmwareList();

    private BleFirmwareList() {
    }
}
