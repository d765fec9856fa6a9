/*
 * Enum of app store item states, each carrying an int type from 0 to 3 that is read through
 * getType.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppStoreItemType {
    /**
     * Type values follow declaration order, so INSTALLED is 0 and NOT_RENEW is 3, and any inserted
     * constant still needs its own explicit number.
     */
    INSTALLED(0),
    INSTALL(1),
    RENEW(2),
    NOT_RENEW(3);

    private static final EnumEntries<AppStoreItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    AppStoreItemType(int type) {
        this.type = type;
    }

    @NonNull2
    public static EnumEntries<AppStoreItemType> getEntries() {
        return ENTRIES;
    }

    public final int getType(){
        return type;
    }
}
