/*
 * A non-GPS sport fragment whose init hook only selects sport mode 8.
 */
package com.telnevio.smartv3.ui.sport;

import android.os.Bundle;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class IndoorFragment extends BaseNoGpsSportFragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {
        setMSportMode(8);
    }
}
