/*
 * Wraps a BleHeartRateZones value as a Kotlin one-argument function. Invoking it calls
 * onReadHeartRateZones on the argument with the stored zones and returns Unit. The argument is
 * cast to BleHandleCallback, so any other type throws ClassCastException.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleHeartRateZones;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZonesInvoker implements Function1 {
    public final BleHeartRateZones zones;

    public ZonesInvoker(BleHeartRateZones zones) {
        this.zones = zones;
    }

    public static ZonesInvoker of(BleHeartRateZones zones) {
        return new ZonesInvoker(zones);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object callback) {
        ((BleHandleCallback) callback).onReadHeartRateZones(this.zones);
        return Unit.INSTANCE;
    }
}
