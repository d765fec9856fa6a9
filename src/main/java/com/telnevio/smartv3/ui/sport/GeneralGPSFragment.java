/*
 * Uses BaseGpsSportFragment unchanged, since init sets no sport mode and the mode stays whatever
 * the base holds.
 */
package com.telnevio.smartv3.ui.sport;

import android.os.Bundle;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class GeneralGPSFragment extends BaseGpsSportFragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {

    }


}
