/*
 * Holds the user-update path and the key names for the fields a request can carry: nickname, extra
 * info, avatar, identity, gender, birthday, height and weight. NICK_NAME maps to all-lowercase
 * "nickname", not camel case, so the wire name cannot be built from the constant name. INSTANCE is
 * the sole object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AppUserUpdate {

    @NonNull2
    public static final String URL = "/appuser/update";

    @NonNull2
    public static final String NICK_NAME = "nickname";

    @NonNull2
    public static final String EXTRA_INFO = "extraInfo";

    @NonNull2
    public static final String AVATAR = "avatar";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final String GENDER = "gender";

    @NonNull2
    public static final String BIRTHDAY = "birthday";

    @NonNull2
    public static final String HEIGHT = "height";

    @NonNull2
    public static final String WEIGHT = "weight";

    @NonNull2
    public static final AppUserUpdate INSTANCE = new AppUserUpdate();

    private AppUserUpdate() {
    }
}
