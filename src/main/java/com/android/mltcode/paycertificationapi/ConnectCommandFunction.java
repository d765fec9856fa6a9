/*
 * Wraps a fixed command number as a one-argument function: invoke casts its argument to
 * BleHandleCallback and passes both to BaseBleConnector.notifyDistanceGoalUpdate, returning its
 * result.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;

import kotlin.jvm.functions.Function1;

public final class ConnectCommandFunction implements Function1 {
    public final int $command;

    public ConnectCommandFunction(int i) {
        $command = i;
    }

    public static ConnectCommandFunction create(int i) {
        return new ConnectCommandFunction(i);
    }

    @Override
    public final Object invoke(Object callback) {
        // An argument that is not a BleHandleCallback throws ClassCastException before the
        // connector is reached.
        return BaseBleConnector.notifyDistanceGoalUpdate($command, (BleHandleCallback) callback);
    }
}
