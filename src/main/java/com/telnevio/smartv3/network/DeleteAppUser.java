/*
 * Holds the /appuser/delete path and the single identity key it takes; INSTANCE is the only object
 * of this holder.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 注销用户
 *
 */
public final class DeleteAppUser {

    @NonNull2
    public static final String URL = "/appuser/delete";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final DeleteAppUser INSTANCE = new DeleteAppUser();

    private DeleteAppUser() {
    }
}
