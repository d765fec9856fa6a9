/*
 * A non-GPS V2 sport fragment whose init hook only selects sport mode 8.
 */
package com.telnevio.smartv3.ui.sport.course;

import android.os.Bundle;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class IndoorV2Fragment extends BaseNoGpsSportV2Fragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {
        setMSportMode(8);
    }
}
