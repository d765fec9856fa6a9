/*
 * Captures one BleVideoCallInfo now and delivers it later, once per invoke, to the callback passed
 * in.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleVideoCallInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter that hands one BleVideoCallInfo to the callback it is invoked with.
 */
public final class VideoCallStarter implements Function1 {
    public final BleVideoCallInfo videoCallInfo;

    public VideoCallStarter(BleVideoCallInfo bleVideoCallInfo) {
        this.videoCallInfo = bleVideoCallInfo;
    }

    public static VideoCallStarter of(BleVideoCallInfo bleVideoCallInfo) {
        return new VideoCallStarter(bleVideoCallInfo);
    }

    /**
     * The argument must be a BleHandleCallback; any other type throws ClassCastException before
     * delivery.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object callback) {
        ((BleHandleCallback) callback).onBleVideoCallInfo(this.videoCallInfo);
        // Unit.INSTANCE satisfies Function1's Object return and carries no result.
        return Unit.INSTANCE;
    }
}
