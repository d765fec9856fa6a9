/*
 * Works out body metrics for one user from a scale reading and fills a ScaleInfo with the measured
 * values and the reference ranges that go with them. The static getInstance picks the calculator
 * object, and computeMetrics (or calculateMetrics, or buildSimpleInfo for weight-only data) copies
 * height, age, userType, weight and impedance into fields. Every range builder and metric method
 * then reads those fields. Most metric methods here return the sentinel -10000, so this class by
 * itself mainly checks the inputs, sets the BMI and fills the ranges. A subclass that overrides
 * fatPercent() and the related methods gets the full composition block. The parseModeX methods set
 * a mode flag and a fresh result; computeMetrics then reuses that result instead of creating one,
 * so they must run before it.
 */
package com.android.mltcode.paycertificationapi;

import android.text.TextUtils;
import android.util.Log;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

public class BodyMetrics {
    /**
     * Shared calculator returned by getInstance for codes other than 1003; clearInstance drops it
     * so the next call builds a new one.
     */
    public static BodyMetrics instance;

    public static void clearInstance() {
        instance = null;
    }

    // Picks the calculator for the given algorithm code and keeps it as the shared instance
    public static BodyMetrics getInstance(int algorithm) {
        // For code 1003 the object comes from BodyCompositionCalc.getInstance() and also replaces
        // the shared instance. Any other code reuses whatever instance is stored, even one stored
        // by an earlier 1003 call, and only builds a plain BodyMetrics when none is stored.
        Log.d("0000calc", "" + algorithm);
        BodyMetrics metrics;
        switch (algorithm) {
            case 1003:
                metrics = BodyCompositionCalc.getInstance();
                break;
            default:
                metrics = instance;
                if (metrics == null) {
                    metrics = new BodyMetrics();
                    break;
                }
                // An existing instance is returned here without being stored again; only the break
                // paths reach the assignment below.
                return metrics;
        }
        instance = metrics;
        return metrics;
    }

    /**
     * Mode flags set by the parseModeX methods. When A, B, D, E or F is true, computeMetrics keeps
     * the result prepared by that parse call, and any flag including C makes it stop on a non-zero
     * error code.
     */
    public boolean modeA,modeB=false,modeC,modeD=false,modeE,modeF=false;
    public double height;
    public double age;
    public double weight;
    public int userType;
    public double impedance;

    /**
     * The ScaleInfo that computeMetrics, fillRangeData and invalidateOtherData all write into; it
     * is the object that computeMetrics returns.
     */
    public ScaleInfo result;
    public double extraValue;
    /**
     * Reset to false at the start of each computeMetrics call and raised by the model-specific or
     * zero-impedance checks; when true the call ends with error 4008.
     */
    public boolean weightInvalid=false;
    /**
     * Reference rows for userType 4, indexed by (int)(age * 100) from 0 to 42, so there are 43
     * rows of five values each. getTableRange reads one row, and getInfantRange scales that row by
     * height squared.
     */
    public double[][] tableA = new double[][] {
            {10.2, 11.1, 14.8, 16.3, 18.1},
            {11.3, 12.4, 16.3, 17.8, 19.4},
            {12.5, 13.7, 17.8, 19.4, 21.1},
            {13.1, 14.3, 18.4, 20.0, 21.8},
            {13.4, 14.5, 18.7, 20.3, 22.1},
            {13.5, 14.7, 18.8, 20.5, 22.3},
            {13.6, 14.7, 18.8, 20.5, 22.3},
            {13.7, 14.8, 18.8, 20.5, 22.3},
            {13.6, 14.7, 18.7, 20.4, 22.2},
            {13.6, 14.7, 18.6, 20.3, 22.1},
            {13.5, 14.6, 18.5, 20.1, 22.0},
            {13.4, 14.5, 18.4, 20.0, 21.8},
            {13.4, 14.4, 18.2, 19.8, 21.6},
            {13.3, 14.3, 18.1, 19.7, 21.5},
            {13.2, 14.2, 18.0, 19.6, 21.3},
            {13.1, 14.1, 17.8, 19.4, 21.2},
            {13.1, 14.0, 17.7, 19.3, 21.0},
            {13.0, 13.9, 17.6, 19.1, 20.9},
            {12.9, 13.9, 17.5, 19.0, 20.8},
            {12.9, 13.8, 17.4, 18.9, 20.7},
            {12.8, 13.7, 17.3, 18.8, 20.6},
            {12.8, 13.7, 17.2, 18.7, 20.5},
            {12.7, 13.6, 17.2, 18.7, 20.4},
            {12.7, 13.6, 17.1, 18.6, 20.3},
            {12.7, 13.6, 17.0, 18.5, 20.3},
            {12.8, 13.8, 17.3, 18.8, 20.5},
            {12.8, 13.7, 17.3, 18.8, 20.5},
            {12.7, 13.7, 17.2, 18.7, 20.4},
            {12.7, 13.6, 17.2, 18.7, 20.4},
            {12.7, 13.6, 17.1, 18.6, 20.3},
            {12.6, 13.6, 17.1, 18.6, 20.2},
            {12.6, 13.5, 17.1, 18.5, 20.2},
            {12.5, 13.5, 17.0, 18.5, 20.1},
            {12.5, 13.5, 17.0, 18.5, 20.1},
            {12.5, 13.4, 17.0, 18.4, 20.0},
            {12.4, 13.4, 16.9, 18.4, 20.0},
            {12.4, 13.4, 16.9, 18.4, 20.0},
            {12.4, 13.3, 16.9, 18.3, 19.9},
            {12.3, 13.3, 16.8, 18.3, 19.9},
            {12.3, 13.3, 16.8, 18.3, 19.9},
            {12.3, 13.2, 16.8, 18.2, 19.9},
            {12.2, 13.2, 16.8, 18.2, 19.9},
            {12.2, 13.2, 16.8, 18.2, 19.8},
            };

    /**
     * Same layout as tableA (43 rows of five values, row = (int)(age * 100)), used when userType
     * is 5.
     */
    public double[][] tableB = new double[][] {
            {10.1, 11.1, 14.6, 16.1, 17.7},
            {10.8, 12.0, 16.0, 17.5, 19.1},
            {11.8, 13.0, 17.3, 19.0, 20.7},
            {12.4, 13.6, 17.9, 19.7, 21.5},
            {12.7, 13.9, 18.3, 20.0, 22.0},
            {12.9, 14.1, 18.4, 20.2, 22.2},
            {13.0, 14.1, 18.5, 20.3, 22.3},
            {13.0, 14.2, 18.5, 20.3, 22.3},
            {13.0, 14.1, 18.4, 20.2, 22.2},
            {12.9, 14.1, 18.3, 20.1, 22.1},
            {12.9, 14.0, 18.2, 19.9, 21.9},
            {12.8, 13.9, 18.0, 19.8, 21.8},
            {12.7, 13.8, 17.9, 19.6, 21.6},
            {12.6, 13.7, 17.7, 19.5, 21.4},
            {12.6, 13.6, 17.6, 19.3, 21.3},
            {12.5, 13.5, 17.5, 19.2, 21.1},
            {12.4, 13.5, 17.4, 19.1, 21.0},
            {12.4, 13.4, 17.3, 18.9, 20.9},
            {12.3, 13.3, 17.2, 18.8, 20.8},
            {12.3, 13.3, 17.1, 18.8, 20.7},
            {12.2, 13.2, 17.0, 18.7, 20.6},
            {12.2, 13.2, 17.0, 18.6, 20.5},
            {12.2, 13.1, 16.9, 18.5, 20.4},
            {12.2, 13.1, 16.9, 18.5, 20.4},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.4, 13.3, 17.1, 18.7, 20.6},
            {12.3, 13.3, 17.0, 18.7, 20.6},
            {12.3, 13.3, 17.0, 18.6, 20.5},
            {12.3, 13.3, 17.0, 18.6, 20.5},
            {12.3, 13.2, 17.0, 18.6, 20.4},
            {12.3, 13.2, 16.9, 18.5, 20.4},
            {12.2, 13.2, 16.9, 18.5, 20.4},
            {12.2, 13.2, 16.9, 18.5, 20.4},
            {12.2, 13.1, 16.9, 18.5, 20.3},
            {12.2, 13.1, 16.8, 18.5, 20.3},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.1, 13.0, 16.8, 18.4, 20.3},
            {12.0, 13.0, 16.8, 18.4, 20.3},
            {12.0, 13.0, 16.8, 18.2, 19.9},
            {12.0, 13.0, 16.8, 18.4, 20.4},
            {12.0, 12.9, 16.8, 18.4, 20.4},
    };


    /**
     * The boundaries scale with body weight and get lower with age in five bands (under 19, 31,
     * 41, 61, then older). For example, a female of 25 weighing 60 kg gets about 33.9 and 36.9,
     * plus 1.5 times the upper value as the last entry.
     */
    public double[] getWeightRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(0.57f * weight, 0.62f * weight);
            if (age < 31)
                return buildRange(0.565f * weight, 0.615f * weight);
            if (age < 41)
                return buildRange(0.56f * weight, 0.61f * weight);
            if (age < 61)
                return buildRange(0.555f * weight, 0.605f * weight);
            return buildRange(0.55f * weight, 0.6f * weight);
        } else {
            if (age < 19)
                return buildRange(0.54f * weight, 0.6f * weight);
            if (age < 31)
                return buildRange(0.535f * weight, 0.595f * weight);
            if (age < 41)
                return buildRange(0.53f * weight, 0.59f * weight);
            if (age < 61)
                return buildRange(0.525f * weight, 0.585f * weight);
            return buildRange(0.52f * weight, 0.58f * weight);
        }
    }

    /**
     * Returns five entries from buildTripleRange. The three weight fractions step down by age
     * band, and males get higher fractions than females.
     */
    public double[] getLeanRange() {
        if (isFemale()) {
            if (age < 19)
                return buildTripleRange(weight * 0.09f, weight * 0.2f, weight * 0.25);
            if (age < 41)
                return buildTripleRange(weight * 0.1f, weight * 0.21f, weight * 0.26f);
            if (age < 61)
                return buildTripleRange(weight * 0.11f, weight * 0.22f, weight * 0.27f);
            return buildTripleRange(weight * 0.13f, weight * 0.23f, weight * 0.29f);
        } else {
            if (age < 19)
                return buildTripleRange(weight * 0.19f, weight * 0.33f, weight * 0.38f);
            if (age < 41)
                return buildTripleRange(weight * 0.2f, weight * 0.34f, weight * 0.39f);
            if (age < 61)
                return buildTripleRange(weight * 0.21f, weight * 0.35f, weight * 0.4f);
            return buildTripleRange(weight * 0.22f, weight * 0.36f, weight * 0.41f);
        }

    }


    /**
     * Output layout is {0, a, b, 1.5 * b}, each passed through CalcUtils.round with one decimal.
     * The leading 0 and the 1.5 multiple serve as the outer ends of the scale.
     */
    public double[] buildRange(double a, double b) {
        return new double[]{0, CalcUtils.round(a, 1), CalcUtils.round(b, 1), CalcUtils.round(b * 1.5, 1)};
    }
    public double[] buildSimpleRange(double a, double b) {
        return new double[]{0, CalcUtils.round(a, 1), CalcUtils.round(b, 1), CalcUtils.round(b * 1.5, 1)};
    }
    /**
     * Unlike buildRange, the two given bounds are stored as passed and only the 1.5 * b end is
     * rounded.
     */
    public double[] buildAgeRange(double a, double b) {
        return new double[]{0, (a), (b), CalcUtils.round(b * 1.5, 1)};
    }
    /**
     * Five-entry form {0, y, k1, k2, 1.5 * k2}, used where the scale has three inner boundaries
     * instead of two.
     */
    public double[] buildTripleRange(double y, double k1, double k2) {
        return new double[]{0, CalcUtils.round(y, 1), CalcUtils.round(k1, 1), CalcUtils.round(k2, 1), CalcUtils.round(k2 * 1.5, 1)};
    }


    /**
     * Fixed bounds that depend only on sex and age band, not on weight; they follow the same age
     * cut-offs as getWeightRange.
     */
    public double[] getMuscleRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(57, 62.0);
            if (age < 31)
                return buildRange(56.5, 61.5);
            if (age < 41)
                return buildRange(56, 61.0);
            if (age < 61)
                return buildRange(55.5, 60.5);
            return buildRange(55.0, 60);
        } else {
            if (age < 19)
                return buildRange(54.0, 60.0);
            if (age < 31)
                return buildRange(53.5, 59.5);
            if (age < 41)
                return buildRange(53.0, 59.0);
            if (age < 61)
                return buildRange(52.5, 58.5);
            return buildRange(52.0, 58.0);
        }

    }


    /**
     * Picks one value by sex and age band (under 19, 30, 50, 70, then older). It returns {0,
     * value, value * 1.5}, because fat1 is just a copy of fat0.
     */
    public double[] getBodyFatRange() {

        int fat0;
        int fat1;

        if (isFemale()) {
            if (age < 19) {
                fat0 = 1620;
            } else if (age < 30) {
                fat0 = 1560;
            } else if (age < 50) {
                fat0 = 1561;
            } else if (age < 70) {
                fat0 = 1501;
            } else {
                fat0 = 1398;
            }
        } else {
            if (age < 19) {
                fat0 = 1265;
            } else if (age < 30) {
                fat0 = 1298;
            } else if (age < 50) {
                fat0 = 1302;
            } else if (age < 70) {
                fat0 = 1242;
            } else {
                fat0 = 1035;
            }
        }

        fat1 = fat0;

        return new double[]{0, fat0,
                fat1 * 3f / 2f
        };
    }


    //男女都一样
    public double[] getVisceralFatRange() {
        return new double[]{0, 10, 15, 23};
    }

    /**
     * Bands by body weight rather than by age, and uses buildAgeRange, so the two inner bounds are
     * not rounded.
     */
    public double[] getVisceralRange() {
        if (isFemale()) {
            if (weight < 60)
                return buildAgeRange(0.5, 4.5);
            if (weight < 75)
                return buildAgeRange(2.0, 6.0);
            return buildAgeRange(2.5, 7.5);
        } else {
            if (weight < 45)
                return buildAgeRange(0.5, 3);
            if (weight < 60)
                return buildAgeRange(1.8f, 4.2f);
            return buildAgeRange(2.0d, 6.5);
        }

    }

    public double[] getLowFatRange() {
        return new double[]{0, 10, 15, 22.5};
    }

    /**
     * Bounds are weight fractions, with a separate pair for users under 19; for example, a male of
     * 30 weighing 80 kg gets about 11.4 and 31.2.
     */
    public double[] getSkeletalRange() {
        if (isFemale()) {
            if (age < 19)
                return buildSimpleRange(weight * 0.213f, weight * 0.5325f);
            return buildSimpleRange(weight * 0.1775f, weight * 0.3905f);
        } else {
            if (age < 19)
                return buildSimpleRange(weight * 0.1775f, weight * 0.4615f);
            return buildSimpleRange(weight * 0.142f, weight * 0.3905f);
        }

    }

    public double[] getBodyWaterRange(){
        return new double[]{0,age,age*1.5};
    }


    public double[] getProteinRange() {
        if (isFemale()) {
            return new double[]{0, 49, 59, 88.5};
        } else {
            return new double[]{0, 40, 50, 75};
        }
    }


    /**
     * Same pattern as getSkeletalRange: two weight fractions per sex, with a different pair for
     * users under 19.
     */
    public double[] getBoneMassRange() {
        if (isFemale()) {
            if (age < 19)
                return buildSimpleRange(weight * 0.1075f, weight * 0.46875f);
            return buildSimpleRange(weight * 0.15625f, weight * 0.34375f);
        } else {
            if (age < 19)
                return buildSimpleRange(weight * 0.15625f, weight * 0.40625f);
            return buildSimpleRange(weight * 0.125f, weight * 0.34375f);
        }
    }

    /**
     * Fractions of body weight, with separate under-19 bounds for each sex, built through
     * buildSimpleRange.
     */
    public double[] getFatWeightRange() {
        if (isFemale()) {
            if (age < 19)
                return buildSimpleRange(weight * 0.3f, weight * 0.75);
            return buildSimpleRange(weight * 0.25, weight * 0.55f);
        } else {
            if (age < 19)
                return buildSimpleRange(weight * 0.25, weight * 0.65f);
            return buildSimpleRange(weight * 0.2f, weight * 0.55f);
        }
    }

    /**
     * Five age bands per sex feed buildTripleRange with three weight fractions each.
     */
    public double[] getFatFreeMassRange() {
        if (isFemale()) {
            if (age < 19)
                return buildTripleRange(weight * 0.88f, weight * 0.83f, weight * 0.78f);
            if (age < 31)
                return buildTripleRange(weight * 0.876f, weight * 0.82f, weight * 0.77f);
            if (age < 41)
                return buildTripleRange(weight * 0.87f, weight * 0.816f, weight * 0.77f);
            if (age < 61)
                return buildTripleRange(weight * 0.866f, weight * 0.81f, weight * 0.766f);
            return buildTripleRange(weight * 0.86f, weight * 0.806f, weight * 0.76f);
        } else {
            if (age < 19)
                return buildTripleRange(weight * 0.85f, weight * 0.78f, weight * 0.736f);
            if (age < 31)
                return buildTripleRange(weight * 0.846f, weight * 0.77f, weight * 0.73f);
            if (age < 41)
                return buildTripleRange(weight * 0.84f, weight * 0.766f, weight * 0.726f);
            if (age < 61)
                return buildTripleRange(weight * 0.836f, weight * 0.76f, weight * 0.72f);
            return buildTripleRange(weight * 0.83f, weight * 0.756f, weight * 0.716f);
        }
    }

    public double subcutaneousFat(){
        return -10000;
    }

    /**
     * The starting values are always overwritten, because both sex branches end in a plain else.
     * The result is {0, v, v1, v2, 1.5 * v2}.
     */
    public double[] getSubcutaneousRange(){
        double v = 22,v1 = 9,v2=20;
        if (isFemale()) {
            if (age < 19) {
                v = 9;
                v1 = 20;
                v2 = 25;
            } else if(age < 41) {
                v = 10;
                v1 = 21;
                v2 = 26;
            }else if(age < 61) {
                v = 11;
                v1 = 22;
                v2 = 27;
            }else{
                v = 13;
                v1 = 24;
                v2 = 29;
            }
        }else{
            if (age < 19) {
                v = 19;
                v1 = 33;
                v2 = 38;
            } else if(age < 41) {
                v = 20;
                v1 = 34;
                v2 = 39;
            }else if(age < 61) {
                v = 21;
                v1 = 35;
                v2 = 40;
            }else{
                v = 22;
                v1 = 36;
                v2 = 41;
            }
        }
        return new double[]{0, v, v1 , v2, v2*1.5};
    }

    /**
     * The metric methods from here on return -10000 in this class as the "no value" sentinel.
     * computeMetrics copies whatever they return into the result, so a subclass must override them
     * to get real figures.
     */
    public double muscleScore() {
        return -10000;
    }

    public double idealWeight() {
        return -10000;
    }

    public double muscleMass() {
        return -10000;
    }

    public int bodyType() {
        return -10000;
    }

    public int boneGrade() {
        return -10000;
    }

    public double skeletalMass() {
        return -10000;
    }

    public double bodyScore() {
        return -10000;
    }

    public int metabolicGrade() {
        return -10000;
    }

    public double leanBodyMass() {
        return -10000;
    }

    public double visceralFat() {
        return -10000;
    }

    public double visceralFatRating() {
        return -10000;
    }

    public double fatPercent() {
        return -10000;
    }

    public double waterPercent() {
        return -10000;
    }

    // Figures that only some calculators compute; the base has none of them.
    public double fatMassA() {
        return -10000;
    }

    public double boneMass() {
        return -10000;
    }

    public double calcWeightOfProtein() {
        return -10000;
    }

    public double fatControl() {
        return -10000;
    }

    public double fatDifference() {
        return -10000;
    }

    public double fatFreeMass() {
        return -10000;
    }

    public double fatMassDeviation() {
        return -10000;
    }

    public double getFatRatio() {
        return -10000;
    }

    public double getInvalidValue() {
        return -10000;
    }

    public double getMassDifference() {
        return -10000;
    }

    public double getNonFatMass() {
        return -10000;
    }

    public double getWeightGap() {
        return -10000;
    }

    public double nonFatMass() {
        return -10000;
    }

    public double waterMassAdjusted() {
        return -10000;
    }

    public double weightControl() {
        return -10000;
    }

    /**
     * Five sentinel entries, so callers see the same length as a triple range but no usable bound.
     */
    public double[] getMuscleMassRange() {
        return new double[]{-10000, -10000, -10000, -10000, -10000};
    }

    public double[] getProteinMassRange() {
        return new double[]{-10000, -10000, -10000, -10000, -10000};
    }

    /**
     * Defined only through isFemale, so the sex test lives in one place.
     */
    public boolean isMale() {
        return !isFemale();
    }

    public double getAge() {
        return age;
    }

    public double getFatMass() {
        return fatMass();
    }

    /**
     * Derived from waterPercent(), so it becomes a real value only when that method is overridden.
     */
    public double waterMass() {
        return waterPercent() * weight / 100;
    }

    public double proteinPercent() {
        return -10000;
    }

    /**
     * A percent of body weight turned into a mass; with the base fatPercent() of -10000 and 60 kg
     * this gives -6000.
     */
    public double fatMass() {
        return fatPercent() * weight / 100;
    }

    public int bodyAgeGrade() {
        return -10000;
    }

    public double fatFreeRate() {
        return -10000;
    }

    public double basalMetabolism() {
        return -10000;
    }

    /**
     * Score boundaries as ints, in the same leading-zero layout as the double ranges.
     */
    public int[] getScoreRange() {
        return new int[]{0, 60, 70, 80, 90, 100};
    }

    public double bodyAge() {
        return -10000;
    }

    public ScaleInfo.BodyShape bodyShape(){
        return ScaleInfo.BodyShape.VT_BODY_SHAPE_INVALID;
    }
    public ScaleInfo.NutritionState nutritionType(){
        return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_INVALID;
    }

    public double[] getBmiRange() {//bmi的标准范围
        return new double[]{0, 18.5, 24, 28, 42};
    }


    /**
     * Fixed percentage bounds by sex, with separate bounds for users under 19, run through
     * buildSimpleRange, so the last entry is 1.5 times the upper bound.
     */
    public double[] getFatRange() {
        if (isFemale()) {
            if (age < 19) {
                return buildSimpleRange(30, 75);
            } else {
                return buildSimpleRange(25, 55);
            }
        } else {
            if (age < 19) {
                return buildSimpleRange(25, 65); //男孩
            } else {
                return buildSimpleRange(20, 55);
            }
        }


    }


    public double[] getFatPercentRange2() {
        return new double[]{0, 18.5, 25, 30, 45};
    }


    /**
     * Uses fixed percentages (the weight fractions times 100) rather than scaling by weight.
     */
    public double[] getFatMassRange() {


        if (isFemale()) {
            if (age < 19)
                return buildSimpleRange(0.1075f * 100, 0.46875f * 100);
            return buildSimpleRange(0.15625f * 100, 0.34375f * 100);
        } else {
            if (age < 19)
                return buildSimpleRange(0.15625f * 100, 0.40625f * 100);
            return buildSimpleRange(0.125f * 100, 0.34375f * 100);
        }
    }


    /**
     * Converts masses to percent of body weight; for example, 15 kg at 60 kg gives 25. With weight
     * 0 the double division yields Infinity or NaN.
     */
    public double[] toPercent(double[] doubles) {
        double[] ptr = new double[doubles.length];
        for (int i = 0; i < doubles.length; i++) {
            ptr[i] = doubles[i] * 100 / weight;
        }
        return ptr;
    }

    /**
     * Turns BMI cut-offs 18.5 and 25 into weights for the stored height in cm; for example, 160 cm
     * gives 2.56 × 18.5 = 47.36 and 2.56 × 25 = 64, each rounded, then 1.5 times the upper value.
     */
    public double[] getBmiWeightRange() {
        return new double[]{0,
                CalcUtils.round(Math.pow(height / 100, 2) * 18.5, 1),
                CalcUtils.round(Math.pow(height / 100, 2) * 25, 1),
                CalcUtils.round(Math.pow(height / 100, 2) * 25 * 1.5, 1)};
    }

    /**
     * Same as getBmiWeightRange but with 24 as the upper BMI bound, so 160 cm gives about 47.4 and
     * 61.4.
     */
    public double[] getBmiIdealRange() {
        return new double[]{0,
                CalcUtils.round(Math.pow(height / 100, 2) * 18.5, 1),
                CalcUtils.round(Math.pow(height / 100, 2) * 24, 1),
                CalcUtils.round(Math.pow(height / 100, 2) * 24 * 1.5, 1)};
    }

    /**
     * Inverse of toPercent: turns percentages into kilograms of the current weight, so 25 at 60 kg
     * gives 15.
     */
    public double[] scaleByWeight(double[] doubles) {
        double[] ptr = new double[doubles.length];
        for (int i = 0; i < doubles.length; i++) {
            ptr[i] = doubles[i] * weight / 100;
        }
        return ptr;
    }



    /**
     * Multiplies a target BMI (20, or 24.2 for females) by height in metres squared; for example,
     * 170 cm male gives 20 × 2.89 = 57.8.
     */
    public double getIdealBmiWeight() {
        double value = 20d;
        if (isFemale())
            value = 24.2f;
        return value * height * height / (100d * 100d);
    }

    /**
     * Plain holder for two ints, used for the lower and upper heart-rate bounds.
     */
    public static class IntPair {
        public int first;
        public int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }
    }

    /**
     * 获取目标心率
     */
    public IntPair getHeartRateZone() {
        // Uses 220 minus age as the maximum and truncates 60% and 80% of it to ints; for example,
        // age 30 gives max 190 and a zone of 114 to 152.
        double max = (220d - age);

        int first = (int)(0.6 * max);
        int second = (int)(max * 0.8);
        return new IntPair(first, second);
    }




    //    封装——获取身体的状态

    public ScaleInfo buildSimpleInfo(ScaleUserInfo scaleUserInfo, double weight1) {
        // Weight-only path: it overwrites the shared user fields but writes into a new ScaleInfo,
        // not into the result field, and runs none of the input checks that computeMetrics does.
        this.height = scaleUserInfo.getHeight();
        this.age = scaleUserInfo.getAge();
        this.userType = scaleUserInfo.getUserType();
        this.weight = weight1;
        ScaleInfo scaleInfo = new ScaleInfo();
        scaleInfo.clearErrorCode();
        scaleInfo.setWeight(weight1);
        scaleInfo.setBmi(getBmi());
        scaleInfo.setBmiIdealRange(getBmiIdealRange());
        scaleInfo.setBmiRange(getBmiRange());
        scaleInfo.setHeartRateZone(getHeartRateZone());
        // obesityLevel() compares weight against idealWeight(), which returns -10000 unless a
        // subclass overrides it.
        scaleInfo.setObesityLevel(obesityLevel().value);
        scaleInfo.setIdealWeight(getIdealBmiWeight());
        scaleInfo.setNutritionState(nutritionState().value);
        return scaleInfo;
    }



    /**
     * 将阻抗的性能从头到尾做完
     */
    public ScaleInfo calculateMetrics(ScaleUserInfo userInfo, double weight, double impedance, String model) {
        // Passes 0 as the extra value, so extraValue is always 0 on this path.
        return computeMetrics(userInfo, weight, impedance, 0,model);
    }

    public double getBmi() {
        // Height is in centimetres, so the factor 10000 turns it into metres squared; for example,
        // 65 kg at 170 cm gives 650000 / 28900 ≈ 22.5. A height of zero or less returns 0 instead
        // of dividing.
        LogUtil.d("0000Calc","calcBmi: Height "+ height );
        if (this.height <= 0)
            return 0.00f;

        return weight * 10000f / (height * height);
    }

    public ScaleInfo computeMetrics(ScaleUserInfo userInfo, double weight, double impedance, double extra,String model) {
        // Model-specific impedance checks come first: "fat12" rejects 0 and 0xFFFFFF, and
        // "advxhsic" rejects anything outside 300 to 4000.
        weightInvalid = false;
        if( "fat12".equals(model) && (impedance == 0xFFFFFF || impedance == 0 )){
            weightInvalid = true;
        }
        if( "advxhsic".equals(model) && (impedance < 300 || impedance > 4000 )){
            weightInvalid = true;
        }

        // Only when no parse mode prepared a result is a fresh one made here, so a parseModeX call
        // must come before this method if its result is to be kept.
        if (!modeF && !modeB && !modeD && !modeA && !modeE) {
            result = new ScaleInfo();
        }
        // With a null user the error is written into the result and nothing else runs.
        if (userInfo == null) {
            result.setErrorCode(4004);
            return result;
        }

        //用户信息
        this.height = userInfo.getHeight();
        this.age = userInfo.getAge();
        this.userType = userInfo.getUserType();

        //用户的必要数据
        this.weight = weight;
        this.impedance = impedance;
        this.extraValue = extra;

        // The result receives the raw inputs before any check, so even a rejected reading carries
        // age, user type, height, weight and BMI.
        result.setAge(age);
        result.setUserType(userType);
        result.setHeight((int) height);

        result.setWeight(weight);
        // Users under one year of userType 4 or 5 get a fixed BMI of 15 instead of the computed
        // one.
        if(isInfantAge()){
            result.setBmi(15d);
        }else {
            result.setBmi(getBmi());
        }

        // In any parse mode an error code already set on the prepared result ends the call here.
        if (modeA || modeD || modeB || modeF || modeE||modeC) {
            Log.e("0000Calc", "parse: " +result.getErrorCode());
            if (result.getErrorCode() != 0) {
                //如果有错误
                return result;
            }
        }

        // These two tests tie userType to age: types 4 and up need 0 < age × 100 ≤ 42, and any age
        // in that window needs a type of 4 or more. For example, type 5 at age 0.6 fails the first
        // test, and type 1 at age 0.3 fails the second.
        if (userType >= 4 && !((age * 100) > 0 && (age * 100) <= 42)) {
            result.setErrorCode(4006);
            return result;
        }


        if ((age * 100) > 0 && (age * 100) <= 42 && userType < 4) {
            result.setErrorCode(4006);
            return result;
        }

        {

            // Ranges are filled before the weight and body checks, so results that stop early with
            // 4013, 4006, 4008 or 4007 still carry them.
            fillRangeData();

            // isInfantWeight covers types 0 to 3 with 0.42 < age ≤ 10; those users take the else
            // branch, which skips the composition values.
            if (!isInfantWeight()) {

                // The upper weight limit is 250 kg for model "xhtjhw" and 180 kg otherwise; the
                // lower limit is always 25 kg.
                int maxWeight = TextUtils.equals("xhtjhw", model) ? 250 : 180;

                // Mode D skips both the under-one-year exit and the weight limits.
                if (!modeD) {
                    if (isInfantAge()) {
                        result.setBmi(15);
                        this.result.setErrorCode(0);
                        // Users under one year end here with error 0, BMI 15 and every composition
                        // value and the nutrition state set to -10000.
                        invalidateOtherData("baby");
                        return result;
                    }

                    if (weight < 25 || weight > maxWeight) {
                        result.setErrorCode(4013);
                        return result;
                    }
                }


                // In modes B and D an error already on the result just refills the ranges and
                // falls through to the final return, without the checks below.
                if ((modeB || modeD) && result.getErrorCode() != 0) {
                    //如果有错误
                    fillRangeData();
                } else {
                    // Height must be within 10 to 226, age within 0 to 150 (0 excluded) and
                    // userType within 0 to 5, or the result ends with 4006.
                    if (height < 10 || height > 226) {
                        result.setErrorCode(4006);
                        return result;
                    }

                    if (age <= 0 || age > 150) {
                        result.setErrorCode(4006);
                        return result;
                    }

                    if (userType > 5 || userType < 0) {
                        result.setErrorCode(4006);
                        return result;
                    }

                    {
                        result.setHeartRateZone(getHeartRateZone());
                        result.setImpedance(impedance);

                        // Impedance 0 or 65535 counts as no reading, except in mode B.
                        if (!modeB && (impedance == 0 || impedance == 65535)) {
                            weightInvalid = true;
                        }

                        if (weightInvalid) {
                            result.setErrorCode(4008);
                            return result;
                        }
                    }

                    // BMI outside 10 to 60 rejects the reading with 4007, except in mode D.
                    if (!modeD && isWeightInvalid(getBmi())) {
                        result.setErrorCode(4007);
                        return result;
                    }

                    {
                        result.setIdealWeight(idealWeight());
                        result.setObesityLevel(obesityLevel().value);

                        // The base fatPercent() returns -10000, so only a subclass with a positive
                        // fat percent gets past this test. Every later value is computed only
                        // then, in the order listed, so overrides may rely on fatPercent and
                        // fatMass.
                        if (result.getErrorCode()==0&&fatPercent() > 0) {//体脂负数，我们没法决定
                            //体脂率 和除体脂率以外的所有指标在这儿算
                            result.setFatPercent(fatPercent());
                            result.setFatMass(fatMass());
                            result.setBodyAge(bodyAge());
                            result.setSubcutaneousFat(subcutaneousFat());

                            result.setBasalMetabolism(basalMetabolism());
                            result.setWaterPercent(waterPercent());
                            result.setWaterMass(waterMass());
                            result.setProteinPercent(proteinPercent());
                            result.setBodyScore(bodyScore());
                            result.setBodyAgeGrade(bodyAgeGrade());

                            result.setBoneGrade(boneGrade());
                            result.setBodyType(bodyType());
                            result.setSkeletalMass(skeletalMass());
                            result.setStandardWeight(standardWeight());

                            result.setMuscleScore(muscleScore());
                            result.setFatFreeRate(fatFreeRate());
                            result.setMuscleMass(muscleMass());
                            result.setLeanBodyMass(leanBodyMass());
                            result.setVisceralFat(visceralFat());
                            result.setVisceralFatRating(visceralFatRating());
                            result.setBodyShape(bodyShape().value);
                            result.setNutritionState(nutritionType().value);
                            result.setMetabolicGrade(metabolicGrade());

                        }

                        return result;
                    }
                }


            } else {
                // Child path: BMI and nutrition type are set and the error is cleared. The BMI
                // check can still raise 4007, but the composition values are set to -10000 either
                // way.
                result.setBmi(getBmi());
                result.setNutritionState(nutritionType().value);
                this.result.setErrorCode(0);

                if (isWeightInvalid(getBmi())) {
                    result.setErrorCode(4007);
                }

                invalidateOtherData("child");
                return result;
            }
            return result;
        }

    }


    /**
     * Valid BMI is 10 to 60 inclusive; for example, 65 kg at 100 cm gives 65 and is rejected.
     */
    public final boolean isWeightInvalid(double bmi) {
        return bmi > 60 || bmi < 10;
    }


    /**
     * Returns idealWeight(), so a subclass that overrides idealWeight changes both values
     * together.
     */
    public double standardWeight() {
        return idealWeight();
    }


    /**
     * True for userType 0 to 3 with age over 0.42 and at most 10, which sends computeMetrics down
     * the child branch.
     */
    public final boolean isInfantWeight() {
        return userType < 4 && age > 0.42d && age <= 10;
    }

    public boolean isInfantWeightType() {
        return userType > 1;
    }

    /**
     * True only for userType 4 or 5 aged from 0 up to, but not including, 1.
     */
    public final boolean isInfantAge() {
        return (userType == 4 || userType == 5) && age >= 0 && age < 1;
    }

    /**
     * Converts the BMI-style table row to weights with BMI × height² / 10000; for example, at 60
     * cm each value is multiplied by 0.36. Outside the 0 to 0.42 age window all five entries are
     * -10000.
     */
    public final double[] getInfantRange() {
        double[] tableRange = getTableRange();
        double[] ptr = new double[tableRange.length];
        // Age is a fraction of a year here, so age × 100 truncated to an int selects the table
        // row, for example 0.05 gives row 5.
        int intAge = (int) (age * 100);
        if (intAge >= 0 && intAge <= 42) {
            for (int i = 0; i < tableRange.length; i++) {
                ptr[i] = tableRange[i] * height * height / 10000d;
            }
            return ptr;
        } else {
            ptr[0] = -10000;
            ptr[1] = -10000;
            ptr[2] = -10000;
            ptr[3] = -10000;
            ptr[4] = -10000;
            return ptr;
        }
    }

    /**
     * userType 0 and 2 count as female and every other value as male, including 4 and 5.
     */
    public boolean isFemale() {
        return userType == 0 || userType == 2;
    }

    /**
     * Starts from a zeroed five-entry array, so a userType other than 4 or 5 inside the age window
     * stays all zeros apart from the putValue edits.
     */
    public double[] getTableRange() {
        double[] range = new double[5];
        int intAge = (int) (age * 100);
        if (intAge >= 0 && intAge <= 42) {
            if (userType == 4) {
                range = tableA[intAge];
            }

            if (userType == 5) {
                range = tableB[intAge];
            }

            // CalcUtils.putValue is called with index 0 and value 0, then with the last index and
            // 1.5 times that entry's current value, matching the {0, …, 1.5 × upper} layout of the
            // other ranges.
            range = CalcUtils.putValue(range, 0, 0);
            range = CalcUtils.putValue(range, range.length - 1, range[range.length - 1] * 1.5d);

        } else {
            range[0] = -10000;
            range[1] = -10000;
            range[2] = -10000;
            range[3] = -10000;
            range[4] = -10000;
        }
        return range;
    }

    // Marks all body-composition values of the result as invalid
    public final void invalidateOtherData(String type) {
        LogUtil.i("0000Calc","makeOtherDataInvalid: ");
        // "baby" also clears the nutrition state, while "child" keeps the one set by the caller.
        // Passing null throws a NullPointerException from equals.
        if (type.equals("baby")) {
            this.result.setNutritionState(-10000);
        } else if (type.equals("child")) {
        }

        // Each composition field gets -10000 so callers can tell "not computed" from a real zero.
        // The ranges and BMI are left untouched.
        this.result.setFatPercent(-10000d);
        this.result.setFatMass(-10000d);
        this.result.setBodyAge(-10000d);
        this.result.setSubcutaneousFat(-10000d);
        this.result.setBasalMetabolism(-10000d);
        this.result.setWaterPercent(-10000d);
        this.result.setWaterMass(-10000d);
        this.result.setProteinPercent(-10000d);
        this.result.setBodyScore(-10000d);
        this.result.setBodyAgeGrade(-10000);
        this.result.setBoneGrade(-10000);
        this.result.setBodyType(-10000);
        this.result.setSkeletalMass(-10000d);
        this.result.setStandardWeight(-10000d);
        this.result.setMuscleScore(-10000d);
        this.result.setFatFreeRate(-10000d);
        this.result.setMuscleMass(-10000d);
        this.result.setLeanBodyMass(-10000d);
        this.result.setVisceralFat(-10000d);
        this.result.setVisceralFatRating(-10000d);
        this.result.setBodyShape(-10000);
        this.result.setIdealWeight(-10000d);
        this.result.setMetabolicGrade(-10000);

    }


    /**
     * Requires result to be non-null. For users under one year only the BMI-weight and table-based
     * BMI ranges are set before returning early; everyone else gets the full set of ranges.
     */
    public final void fillRangeData() {
        result.setBmiWeightRange(getBmiWeightRange());

        if (isInfantAge()) {
            result.setBmiRange(getTableRange());
            result.setBmiIdealRange(getInfantRange());
            return;
        }
        result.setBmiRange(getBmiRange());
        result.setBmiIdealRange(getBmiIdealRange());
        result.setFatPercentRange(getFatPercentRange2());
        result.setSubcutaneousRange(getSubcutaneousRange());

        result.setLeanRange(getLeanRange());

        result.setMuscleRange(getMuscleRange());
        result.setWeightRange(getWeightRange());
        result.setFatRange(getFatRange());
        result.setFatWeightRange(getFatWeightRange());
        result.setFatMassRange(getFatMassRange());
        result.setBoneMassRange(getBoneMassRange());
        result.setVisceralRange(getVisceralRange());
        result.setVisceralFatRange(getVisceralFatRange());
        result.setLowFatRange(getLowFatRange());
        result.setProteinRange(getProteinRange());
        result.setSkeletalRange(getSkeletalRange());

        result.setBodyFatRange(getBodyFatRange());
        result.setFatFreeMassRange(getFatFreeMassRange());
        result.setBodyWaterRange(getBodyWaterRange());
        result.setScoreRange(getScoreRange());
    }

    /**
     * Percent deviation from idealWeight(); for example, weight 70 against 60 gives about 16.7,
     * which is above 15 and at most 32, so OVERWEIGHT.
     */
    public ScaleInfo.ObesityLevel obesityLevel() {
        double p = (weight - idealWeight()) / idealWeight() * 100;

        if (p < -15) return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_LIGHT;
        if (p <= 15) return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_NORMAL;
        if (p <= 32) return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;
        if (p <= 52) return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD;
        if (p <= 74) return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE;
        if (p > 74) return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE;
        return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_INVALID;
    }

    /**
     * The local named weight actually holds the BMI. The cut-offs are 16, 17.5, 18.5, 24 and 28
     * inclusive, so a BMI of 22.5 is NORMAL and anything over 28 is the top state.
     */
    public ScaleInfo.NutritionState nutritionState() {
        double weight = getBmi();
        if (weight <= 16) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        } else if (weight <= 17.5) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        } else if (weight <= 18.5) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MALNUTRITION;
        } else if (weight <= 24) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_NORMAL;
        } else if (weight <= 28) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_OVERNUTRITION;
        }
        return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
    }

    /**
     * Sets the flag and a fresh result and returns this, so a call can be chained straight into
     * computeMetrics on the same object.
     */
    public BodyMetrics parseModeA(ScaleUserInfo scaleUserInfo, double weight1, double impedance1) {


        modeA = true;
        result = new ScaleInfo();

        return this;
    }

    /**
     * Sets mode B, which makes computeMetrics keep this result and skip the zero-impedance check.
     */
    public BodyMetrics parseModeB(ScaleUserInfo userInfo, double weight, int year, int month, int day, int hour, int minute, int second, boolean fallback) {
        result = new ScaleInfo();

        modeB = true;
        return this;
    }

    public BodyMetrics parseModeC(ScaleUserInfo userInfo, double weight, double impedance) {
        modeC = true;
        result = new ScaleInfo();


        return this;
    }
    /**
     * Mode D makes computeMetrics skip the infant exit, the weight limits and the BMI range check.
     */
    public BodyMetrics parseModeD(ScaleUserInfo userInfo, double weight, double impedance) {
        modeD = true;
        result = new ScaleInfo();


        return this;
    }

    public BodyMetrics parseModeE(ScaleUserInfo userInfo, double weight, double impedance) {
        modeE = true;
        result = new ScaleInfo();
        return this;
    }

    /**
     * Like the other parse modes, it only prepares result and sets its flag for the later
     * computeMetrics call.
     */
    public BodyMetrics parseModeF(ScaleUserInfo userInfo, byte[] impedance) {
        result = new ScaleInfo();
        modeF = true;

        return this;
    }

}
