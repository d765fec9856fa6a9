/*
 * A non-GPS V2 sport fragment that selects mode 11 and hides its background image once the base
 * view is set up.
 */
package com.telnevio.smartv3.ui.sport.course;

import android.os.Bundle;
import android.view.View;

import com.android.mltcode.paycertificationapi.Nullable2;

public final class SwimV2Fragment extends BaseNoGpsSportV2Fragment {

    @Override
    public void init(@Nullable2 Bundle bundle) {
        setMSportMode(11);
    }

    @Override
    public void initView() {
        super.initView();
        // INVISIBLE keeps the image's layout space.
        getIvBg().setVisibility(View.INVISIBLE);
    }

}
