/*
 * Kotlin one-argument function that, when invoked with a BleHandleCallback, reports the size it
 * was built with through onReadWatchFaceMaxSize and returns Unit.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleWatchFaceMaxSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function passing the stored watch face size to the given callback.
 */
public final class WatchFaceSizeInvoker implements Function1 {

    public final BleWatchFaceMaxSize size;

    public WatchFaceSizeInvoker(BleWatchFaceMaxSize size) {
        this.size = size;
    }

    public static WatchFaceSizeInvoker of(BleWatchFaceMaxSize size) {
        return new WatchFaceSizeInvoker(size);
    }

    @Override
    public final Object invoke(Object handler) {
        ((BleHandleCallback) handler).onReadWatchFaceMaxSize(size);
        return Unit.INSTANCE;
    }
}
