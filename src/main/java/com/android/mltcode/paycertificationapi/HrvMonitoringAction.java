/*
 * Kotlin one-argument function that, when invoked with a BleHandleCallback, hands the HRV
 * monitoring settings captured at construction to that callback's read handler and returns Unit.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleHrvMonitoringSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HrvMonitoringAction implements Function1 {
    public final BleHrvMonitoringSettings settings;

    public HrvMonitoringAction(BleHrvMonitoringSettings bleHrvMonitoringSettings) {
        this.settings = bleHrvMonitoringSettings;
    }

    public static HrvMonitoringAction of(BleHrvMonitoringSettings bleHrvMonitoringSettings) {
        return new HrvMonitoringAction(bleHrvMonitoringSettings);
    }

    /**
     * An argument that is not a BleHandleCallback fails the cast with a ClassCastException before
     * any callback runs.
     */
    @Override
    public final Object invoke(Object callback) {
        ((BleHandleCallback) callback).onReadHrvMonitoringSettings(this.settings);
        return Unit.INSTANCE;
    }
}
