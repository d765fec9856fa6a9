package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleGolfScore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function that hands the stored golf score to the BleHandleCallback it is invoked with.
 */
public final class GolfScoreWriteAction implements Function1 {
    public final BleGolfScore score;

    public GolfScoreWriteAction(BleGolfScore bleGolfScore) {
        this.score = bleGolfScore;
    }

    public static GolfScoreWriteAction of(BleGolfScore bleGolfScore) {
        return new GolfScoreWriteAction(bleGolfScore);
    }

    @Override
    public final Object invoke(Object callback) {
        // A non-BleHandleCallback argument makes the cast fail.
        ((BleHandleCallback) callback).onBleGolfScore(score);
        return Unit.INSTANCE;
    }
}
