/*
 * Enum of five sync states with no attached value; getEntries returns the list cached once from
 * values() at class load.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncStatus {
    DOWNLOAD,
    FAILED,
    NO_SYNC,
    SYNCING,
    SYNCED;

    private static final EnumEntries<SyncStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<SyncStatus> getEntries() {
        return ENTRIES;
    }
}
