package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin function object that hands its stored int, the watch's power save mode state, to the
 * callback it is invoked with.
 */
public final class BleCallbackInvoker implements Function1<BleHandleCallback, Unit> {
    public final int value;

    public BleCallbackInvoker(int i) {
        this.value = i;
    }

    public static BleCallbackInvoker of(int i) {
        return new BleCallbackInvoker(i);
    }

    @Override
    public final Unit invoke(BleHandleCallback callback) {
        callback.onPowerSaveModeState(this.value);
        return Unit.INSTANCE;
    }
}
