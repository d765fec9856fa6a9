/*
 * Uses BaseNoGpsSportFragment unchanged, since init sets no sport mode and the mode stays whatever
 * the base holds.
 */
package com.telnevio.smartv3.ui.sport;

import android.os.Bundle;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class GeneralNoGPSFragment extends BaseNoGpsSportFragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {

    }
}
