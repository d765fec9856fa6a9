package com.telnevio.smartv3.ui.sport;

import android.content.Intent;
import android.os.Bundle;

import com.android.mltcode.paycertificationapi.DeviceFeatures;
import com.android.mltcode.paycertificationapi.Nullable2;

import java.io.Serializable;

public final class SportOnGoingGpsActivity extends BaseSportOnGoingActivity {
   @Override
    public void init(@Nullable2 Bundle bundle) {
       // When progress sport is enabled, this screen only forwards to ShowProgressSportActivity
       // and closes. Otherwise the normal ongoing-sport screen stays.
       if (DeviceFeatures.INSTANCE.isProgressSportEnabled()) {
           int mArg1 = getMArg1();
           Serializable mArg3 = getMArg3();

           Bundle bundle2 = new Bundle();
           // mArg0 and mArg2 are put with null values, so the keys exist in the extras but carry
           // no data.
           bundle2.putString("mArg0", null);
           bundle2.putInt("mArg1", mArg1);
           bundle2.putParcelable("mArg2", null);
           bundle2.putSerializable("mArg3", mArg3);

           Intent intent = new Intent(this, ShowProgressSportActivity.class);
           intent.putExtras(bundle2);
           startActivity(intent);

           // Finishing keeps this activity off the back stack, so Back does not return here.
           finish();
       }
    }

    @Override
    public void initView() {
        super.initView();
    }
}
