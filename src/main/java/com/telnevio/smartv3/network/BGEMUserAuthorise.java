/*
 * Holds the /glicemia/user/authorise path and six body key names. Unlike most keys in this
 * package, family_history and high_cholesterol are snake case rather than camel case. INSTANCE is
 * the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BGEMUserAuthorise {

    @NonNull2
    public static final String URL = "/glicemia/user/authorise";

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

    private BGEMUserAuthorise() {
    }

    @NonNull2
    public static final BGEMUserAuthorise INSTANCE = new BGEMUserAuthorise();
}
