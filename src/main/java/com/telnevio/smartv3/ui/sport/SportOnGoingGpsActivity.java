/*
 * When DeviceFeatures reports progress sport as enabled, init passes this activity's mArg1 and
 * mArg3 to ShowProgressSportActivity and closes itself; otherwise the base ongoing-sport screen
 * stays.
 */
package com.telnevio.smartv3.ui.sport;

import android.content.Intent;
import android.os.Bundle;

import com.android.mltcode.paycertificationapi.DeviceFeatures;
import com.android.mltcode.paycertificationapi.Nullable2;

public final class SportOnGoingGpsActivity extends BaseSportOnGoingActivity {
   @Override
    public void init(@Nullable2 Bundle bundle) {
       if (DeviceFeatures.INSTANCE.isProgressSportEnabled()) {
           Bundle extras = new Bundle();
           extras.putString("mArg0", null);
           extras.putInt("mArg1", getMArg1());
           extras.putParcelable("mArg2", null);
           extras.putSerializable("mArg3", getMArg3());

           Intent intent = new Intent(this, ShowProgressSportActivity.class);
           intent.putExtras(extras);
           startActivity(intent);

           // Finishing right after the launch removes this screen from the back stack.
           finish();
       }
    }

    @Override
    public void initView() {
        super.initView();
    }
}
