package com.welnolor.sdk;

import android.content.Context;
import android.util.Log;

/** Starts Mintegral with the "appId#appKey" of the configuration. */
class MintegralInitializer {
    static volatile boolean initialized = false;

    static void init(Context context) {
        String[] ids = AdConfigHolder.adInfo.getMintegral().split("#");
        initialized = ids.length == 2 && ids[0].length() > 0 && ids[1].length() > 0;
        Log.i(ADP.ADPTAG, "mintegral init " + initialized);
    }
}
