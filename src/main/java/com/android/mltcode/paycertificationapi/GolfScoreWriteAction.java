package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleGolfScore;

import kotlin.jvm.functions.Function1;

/**
 * Function that sends the stored golf score when invoked with a BleHandleCallback.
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
    public final Object invoke(Object obj) {
        // A non-BleHandleCallback argument makes the cast fail; the result of
        // BaseBleConnector.oo8X88 is returned as is.
        return BaseBleConnector.oo8X88(score, (BleHandleCallback) obj);
    }
}
