/*
 * A non-GPS sport fragment that selects mode 11 and hides its background image once the base view
 * is set up.
 */
package com.telnevio.smartv3.ui.sport;

import android.os.Bundle;
import android.view.View;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class SwimFragment extends BaseNoGpsSportFragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {
        setMSportMode(11);
    }

    @Override
    public void initView() {
        super.initView();
        // INVISIBLE keeps the image's layout space, unlike GONE.
        getIvBg().setVisibility(View.INVISIBLE);
    }
}
