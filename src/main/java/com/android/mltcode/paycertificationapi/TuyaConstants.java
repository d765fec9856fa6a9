package com.android.mltcode.paycertificationapi;

/**
 * Constants used for Tuya integration.
 */
public final class TuyaConstants {

    /**
     * The path used to check availability.
     */
    @NonNull2
    public static final String CHECK_AVAILABLE_PATH = "/tuya/checkAvailable";

    /**
     * The key for the BLE MAC address.
     */
    @NonNull2
    public static final String MAC_KEY = "mac";

    /**
     * The key for the BLE device name.
     */
    @NonNull2
    public static final String BLE_NAME_KEY = "bleName";

    /**
     * Shared instance of a class that holds only static constants, so the instance carries no
     * state of its own.
     */
    @NonNull2
    public static final TuyaConstants INSTANCE = new TuyaConstants();
}
