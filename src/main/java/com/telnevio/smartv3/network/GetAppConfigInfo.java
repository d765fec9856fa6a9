/*
 * Supplies the path "/appConfigInfo/getAppConfigById" and the key "projectId". The private
 * constructor leaves INSTANCE as the only object, and it has no fields.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetAppConfigInfo {
    @NonNull
    public static final GetAppConfigInfo INSTANCE = new GetAppConfigInfo();
    @NonNull
    public static final String URL = "/appConfigInfo/getAppConfigById";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    private GetAppConfigInfo() {
    }
}
