package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that hands its argument, cast to BleHandleCallback, and the handle fixed at
 * construction to BaseBleConnector.notifyDistanceGoalRead.
 */
public final class BleCallbackFunction implements Function1 {
    public final int handle;

    public BleCallbackFunction(int n) {
        this.handle = n;
    }

    public static BleCallbackFunction create(int n) {
        return new BleCallbackFunction(n);
    }

    @Override
    public final Object invoke(Object object) {
        return BaseBleConnector.notifyDistanceGoalRead(this.handle, (BleHandleCallback)object);
    }
}
