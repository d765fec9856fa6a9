package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin function object that passes its stored int and the call argument to
 * BaseBleConnector.LAL88.
 */
public final class BleCallbackInvoker implements Function1 {
    public final int value;

    public BleCallbackInvoker(int i) {
        this.value = i;
    }

    public static BleCallbackInvoker of(int i) {
        return new BleCallbackInvoker(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is a BleHandleCallback.
        return BaseBleConnector.LAL88(this.value, (BleHandleCallback) obj);
    }
}
