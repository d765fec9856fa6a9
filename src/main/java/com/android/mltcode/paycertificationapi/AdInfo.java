/*
 * Mutable holder for an advertising ID and a limit-ad-tracking flag; until the setters are called,
 * the ID is null and the flag is false.
 */
package com.android.mltcode.paycertificationapi;

public final class AdInfo {

    @Nullable2
    private String advertisingId;

    private boolean limitAdTracking;

    @Nullable2
    public final String getAdvertisingId() {
        return advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public final void setAdvertisingId(@Nullable2 String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public final void setLimitAdTracking(boolean isLimited) {
        limitAdTracking = isLimited;
    }
}
