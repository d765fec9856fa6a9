/*
 * Stateless integer workout formulas on a shared INSTANCE. Each truncates its float result toward
 * zero, and the ratio methods return 0 for a zero divisor.
 */
package com.android.mltcode.paycertificationapi;

public final class WorkoutMetrics {

    @NeverNull
    public static final WorkoutMetrics INSTANCE = new WorkoutMetrics();

    public final int scaledKcal(float step, int bodyFatRate) {
        // E.g. step 1000 and bodyFatRate 20 give 48*1000*20/10000 = 96.
        return (int)((48 * step * bodyFatRate) / 10000);
    }

    public final int calcActivityKcal(int heartRate, float systolic, int duration) {
        if (duration < 0 || systolic < 0.0f) return 0;
        int factor = (heartRate == 1 ? 55 : 46);
        // The factor is 55 only when heartRate is 1. E.g. heartRate 2, systolic 100 and duration
        // 600 give 46*100*600/10/10000 = 27.6, returned as 27.
        return (int)((factor * systolic * duration) / 10 / 10000);
    }

    public final int perMinute(int duration, int total) {
        float f;
        if (total != 0) {
            f = ((float)duration / total) * 60;
        } else {
            return 0;
        }
        return (int)f;
    }

    public final int perSecond(int duration, int total) {
        float f;
        if (total != 0) {
            f = ((float)duration / total) * 1000;
        } else {
            return 0;
        }
        return (int)f;
    }

    public final int speedKmh(int distance, int duration) {
        float f;
        if (duration != 0) {
            // E.g. distance 5000 and duration 1800 give 5/0.5 = 10.
            f = (distance / (float) 1000) / (duration / (float) 3600);
        } else {
            return 0;
        }
        return (int)f;
    }
}
