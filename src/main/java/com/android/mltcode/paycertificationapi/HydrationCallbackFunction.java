package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleHydrationSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function that hands a {@link BleHydrationSettings} object read from the watch to the callback
 * it is invoked with.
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

    @Override
    public final Object invoke(Object callback) {
        // The argument must be a BleHandleCallback; any other type throws ClassCastException.
        ((BleHandleCallback) callback).onReadHydrationSettings(settings);
        return Unit.INSTANCE;
    }
}
