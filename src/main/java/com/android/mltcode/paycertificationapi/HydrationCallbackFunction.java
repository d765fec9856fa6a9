package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleHydrationSettings;

import kotlin.jvm.functions.Function1;

/**
 * A function that passes a {@link BleHydrationSettings} object and a callback to
 * {@link BaseBleConnector}.
 */
public final class HydrationCallbackFunction implements Function1 {

    /**
     * Captured once, so every invoke call sends this same settings object.
     */
    public final BleHydrationSettings settings;

    /**
     * Constructs a new {@code HydrationCallbackFunction} with the specified hydration settings.
     *
     * @param settings The hydration settings data to be passed during the function invocation.
     */
    public HydrationCallbackFunction(BleHydrationSettings settings) {
        this.settings = settings;
    }

    /**
     * Creates a new instance of {@code HydrationCallbackFunction} with the specified hydration settings.
     *
     * @param settings The hydration settings data to be passed during the function invocation.
     * @return A new {@code HydrationCallbackFunction} instance.
     */
    public static HydrationCallbackFunction of(BleHydrationSettings settings) {
        // Same as the constructor; each call returns a new instance.
        return new HydrationCallbackFunction(settings);
    }

    /**
     * Calls {@link BaseBleConnector#AXoI888(BleHydrationSettings, BleHandleCallback)}
     * with the hydration settings and the given callback.
     *
     * @param callback The callback, a {@link BleHandleCallback}.
     * @return The result of the {@code AXoI888} call.
     */
    @Override
    public final Object invoke(Object callback) {
        // The argument must be a BleHandleCallback; any other type throws ClassCastException
        // before AXoI888 runs, while null passes the cast.
        return BaseBleConnector.AXoI888(settings, (BleHandleCallback) callback);
    }
}
