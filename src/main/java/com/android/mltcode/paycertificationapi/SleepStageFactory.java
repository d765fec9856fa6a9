package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

/**
 * 睡眠分段的因子类
 */
public final class SleepStageFactory {

    /**
     * 睡眠分段定义
     *
     * @param startT 开始时间
     * @param endT   结束时间
     * @param type   睡眠状态 @SleepSessionRecord.StageType
     */
    public static SleepSessionRecord.Stage createStage(Instant startT, Instant endT, int type) {
        // Arguments go straight to the Stage constructor; nothing here checks order, nulls or
        // type.
        return new SleepSessionRecord.Stage(startT, endT, type);
    }

}
