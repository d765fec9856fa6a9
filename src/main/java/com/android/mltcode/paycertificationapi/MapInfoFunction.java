/*
 * Wraps one BleGolfWatchMapInfo as a Kotlin one-argument function. invoke passes the stored info
 * to the BleHandleCallback it receives, through onReadBleGolfWatchMapInfo, and returns
 * Unit.INSTANCE, so it can be used wherever a Function1 that takes a callback is expected.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleGolfWatchMapInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapInfoFunction implements Function1 {
    public final BleGolfWatchMapInfo info;

    @Override
    public final Object invoke(Object callback) {
        // callback must be a BleHandleCallback or the cast throws ClassCastException.
        ((BleHandleCallback) callback).onReadBleGolfWatchMapInfo(this.info);
        return Unit.INSTANCE;
    }

    public MapInfoFunction(BleGolfWatchMapInfo mapInfo) {
        super();
        this.info = mapInfo;
    }

    public static MapInfoFunction of(BleGolfWatchMapInfo mapInfo) {
        return new MapInfoFunction(mapInfo);
    }
}
