/*
 * Holds a singleton instance and two string constants, one a slash-prefixed path and one a key
 * name.
 */
package com.android.mltcode.paycertificationapi;

public final class AuthConstants {

    @NotNullable
    public static final AuthConstants INSTANCE = new AuthConstants();

    @NotNullable
    public static final String AUTH_CODE_UNUSE_PATH = "/tuya/authorization_code_unuse";

    @NotNullable
    public static final String BLE_NAME_KEY = "bleName";
}
