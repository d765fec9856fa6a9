/*
 * Holds only the /glicemia/analysis path, with no key names; INSTANCE is the sole object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BGEMAnalysis {

    @NonNull2
    public static final String URL = "/glicemia/analysis";

    private BGEMAnalysis() {
    }

    @NonNull2
    public static final BGEMAnalysis INSTANCE = new BGEMAnalysis();
}
