/*
 * A GPS V2 sport fragment whose init hook only selects sport mode 10.
 */
package com.telnevio.smartv3.ui.sport.course;

import android.os.Bundle;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class CyclingV2Fragment extends BaseGpsSportV2Fragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {
        setMSportMode(10);
    }
}
