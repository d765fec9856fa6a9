/*
 * Kotlin one-argument function that delivers a stored golf score to a BLE callback.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleGolfScore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that passes the stored golf score to the given callback.
 */
public final class ScoreCallback implements Function1 {
   public final BleGolfScore score;

   public ScoreCallback(BleGolfScore score) {
      this.score = score;
   }

   public static ScoreCallback of(BleGolfScore score) {
      return new ScoreCallback(score);
   }

   @Override
   public final Object invoke(Object callback) {
      ((BleHandleCallback) callback).onBleGolfScore(this.score);
        return Unit.INSTANCE;
   }
}
