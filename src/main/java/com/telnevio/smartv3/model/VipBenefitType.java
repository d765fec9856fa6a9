/*
 * Enum of member benefit kinds, each carrying an int type code from 257 to 260.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VipBenefitType {
    /**
     * Each code is 257 plus the ordinal, running from AI at 257 (ordinal 0) to BUY_VIP at 260
     * (ordinal 3).
     */
    AI(257),
    AIGC(258),
    DIAL(259),
    BUY_VIP(260);

    private static final EnumEntries<VipBenefitType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    VipBenefitType(int type) {
        this.type = type;
    }

    @NonNull2
    public static EnumEntries<VipBenefitType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
