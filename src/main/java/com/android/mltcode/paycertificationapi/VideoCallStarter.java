package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleVideoCallInfo;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter that binds one BleVideoCallInfo to BaseBleConnector.L8XXIL8IA.
 */
public final class VideoCallStarter implements Function1 {
    public final BleVideoCallInfo videoCallInfo;

    public VideoCallStarter(BleVideoCallInfo bleVideoCallInfo) {
        this.videoCallInfo = bleVideoCallInfo;
    }

    public static VideoCallStarter of(BleVideoCallInfo bleVideoCallInfo) {
        return new VideoCallStarter(bleVideoCallInfo);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a BleHandleCallback, or the cast throws ClassCastException. Null
        // passes the cast.
        return BaseBleConnector.L8XXIL8IA(this.videoCallInfo, (BleHandleCallback) obj);
    }
}
