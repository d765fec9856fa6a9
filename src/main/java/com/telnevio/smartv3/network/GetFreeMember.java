/*
 * Supplies the path "/user/memberships/getFreeMember" and the key "identity". The private
 * constructor keeps INSTANCE the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetFreeMember {
    @NonNull
    public static final GetFreeMember INSTANCE = new GetFreeMember();
    @NonNull
    public static final String URL = "/user/memberships/getFreeMember";
    @NonNull
    public static final String IDENTITY = "identity";

    private GetFreeMember() {
    }
}
