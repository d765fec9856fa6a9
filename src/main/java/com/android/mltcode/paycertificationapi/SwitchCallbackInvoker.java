/*
 * Wraps one BleGolfSportSwitch as a Kotlin Function1. Invoking it with a BleHandleCallback passes
 * the stored switch to onReadBleGolfSportSwitch and returns Unit. The static create method simply
 * calls the constructor.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleGolfSportSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchCallbackInvoker implements Function1 {
    public final BleGolfSportSwitch sportSwitch;

    public SwitchCallbackInvoker(BleGolfSportSwitch sportSwitch) {
        this.sportSwitch = sportSwitch;
    }

    public static SwitchCallbackInvoker create(BleGolfSportSwitch sportSwitch) {
        return new SwitchCallbackInvoker(sportSwitch);
    }

    /**
     * The argument must be a BleHandleCallback, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object callback) {
        ((BleHandleCallback) callback).onReadBleGolfSportSwitch(this.sportSwitch);
        // Unit.INSTANCE is the Kotlin result for a call made only for its effect.
        return Unit.INSTANCE;
    }
}
