/*
 * Holds the /glicemia/user/update path with the same six key names and strings as
 * BGEMUserAuthorise, so a body built for one lines up key for key with the other; INSTANCE is the
 * only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BGEMUserUpdate {

    @NonNull2
    public static final String URL = "/glicemia/user/update";

    @NonNull2
    public static final String GENDER = "gender";

    @NonNull2
    public static final String AGE = "age";

    @NonNull2
    public static final String HEIGHT = "height";

    @NonNull2
    public static final String WEIGHT = "weight";

    @NonNull2
    public static final String FAMILY_HISTORY = "family_history";

    @NonNull2
    public static final String HIGH_CHOLESTEROL = "high_cholesterol";

    private BGEMUserUpdate() {
    }

    @NonNull2
    public static final BGEMUserUpdate INSTANCE = new BGEMUserUpdate();
}
