/*
 * A GPS sport fragment whose init hook only selects sport mode 10.
 */
package com.telnevio.smartv3.ui.sport;

import android.os.Bundle;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class CyclingFragment extends BaseGpsSportFragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {
        setMSportMode(10);
    }
}
