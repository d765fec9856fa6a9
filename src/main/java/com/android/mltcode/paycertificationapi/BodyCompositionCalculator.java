/*
 * Computes body-composition figures from a weight and impedance reading. parseModeC feeds them,
 * with the user's sex, age and height, to the CSBiasAPI v235 routine and keeps its result record
 * in result2. Most getters read a field of that record directly. Others derive values from it and
 * the inherited weight, such as fat mass, fat-free mass, water percent and obesity level. The
 * range getters return threshold arrays that are fixed or depend on sex, age, height or weight,
 * and bodyShape combines two threshold classifications. parseModeC must run before any getter that
 * reads result2.
 */
package com.android.mltcode.paycertificationapi;

import chipsea.bias.v235.CSBiasAPI;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

public class BodyCompositionCalculator extends BodyMetrics {

    /**
     * Shared instance created lazily by getInstance; it is public and mutable, so other code can
     * replace it.
     */
    public static BodyCompositionCalculator instance2;
    /**
     * SDK result record from the last parseModeC call; it is null before the first call, so
     * getters that read it throw NullPointerException until then.
     */
    public CSBiasAPI.XA8IAXI result2;

    public static BodyCompositionCalculator getInstance() {
        // Creates the instance on the first call only; later calls return the same object, whose
        // result2 each parseModeC overwrites.
        if (instance2 == null) instance2 = new BodyCompositionCalculator();
        return instance2;
    }

    @Override
    public double bodyScore() {
        return result2.X8;
    }

    @Override
    public ScaleInfo.BodyShape bodyShape() {
        // Each level comes from classifyLevel as 1, 2 or 3; fat level picks the row and weight
        // level the column, e.g. fat 2 with weight 3 gives ATHLETIC.
        int mWeightStatus = getWeightLevel();
        int mFatStatus = getFatLevel();
        if (1 == mFatStatus) {
            if (1 == mWeightStatus) {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLENDER;
            } else if (2 == mWeightStatus) {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_LEAN;
            } else {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_WELL_BUILT;
            }
        } else if (2 == mFatStatus) {
            if (1 == mWeightStatus) {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLIM;
            } else if (2 == mWeightStatus) {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_FIT;
            } else {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_ATHLETIC;
            }
        } else {
            if (1 == mWeightStatus) {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_HIDDEN_FAT;
            } else if (2 == mWeightStatus) {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_CHUBBY;
            } else {
                return ScaleInfo.BodyShape.VT_BODY_SHAPE_BEEFY;
            }
        }
    }

    @Override
    public int bodyType() {
        // The SDK value is narrowed to int by the cast.
        return (int) result2.LIXooL;
    }

    @Override
    public double leanBodyMass() {
        return result2.L8XXIL8IA;
    }

    @Override
    public double bodyAge() {
        return result2.A8ALAL;
    }

    @Override
    public int bodyAgeGrade() {
        return result2.LXoAo;
    }

    @Override
    public double visceralFatRating() {
        double visceralFat = result2.L8I;
        // Negative SDK values are reported as 0, so callers never get a negative rating.
        if (visceralFat < 0) visceralFat = 0.0d;
        return visceralFat;
    }

    @Override
    public double getBmi() {
        return result2.XoAoIX;
    }

    @Override
    public double basalMetabolism() {
        return result2.L8I8I;
    }

    @Override
    public double fatPercent() {
        return result2.XA8IAXI;
    }

    @Override
    public double subcutaneousFat() {
        return result2.A8ALAL * weight / 100;
    }

    @Override
    public double muscleMass() {
        return result2.IoII;
    }

    @Override
    public double proteinPercent() {
        return bodyScore() * weight / 100;
    }

    @Override
    public double boneMass() {
        double bone = result2.XoALLA;
        // Same clamp as visceralFatRating: a negative bone value becomes 0.
        if (bone < 0) return 0.0d;
        return bone;
    }

    @Override
    public int boneGrade() {
        return result2.XXXoIL;
    }

    @Override
    public double fatFreeMass() {
        // Equals weight × (1 − fatPercent/100); 70 at 20% gives 56.
        return weight - fatMass();
    }

    @Override
    public double fatFreeRate() {
        return muscleMass() / weight * 100;
    }

    @Override
    public double fatMass() {
        // Applies the fat percentage to weight: 70 at 20% gives 14.
        return weight * fatPercent() / 100;
    }

    @Override
    public double standardWeight() {
        return result2.oAIXXL;
    }

    @Override
    public double waterPercent() {
        // Water mass as a share of weight: 42 of 70 gives 60.0; a zero weight yields Infinity or
        // NaN.
        return (result2.Xo8oI8ooo / weight) * 100.0;
    }

    @Override
    public double waterMass() {
        return result2.Xo8oI8ooo;
    }

    @Override
    public double idealWeight() {
        return standardWeight();
    }

    @Override
    public ScaleInfo.ObesityLevel obesityLevel() {
        // Relative deviation from standard weight, e.g. 66 against 60 gives 0.1, which fails the <
        // 0.1 test and lands in OVERWEIGHT; every bound is exclusive, so a value equal to a bound
        // moves up a level.
        double obesity = (weight - standardWeight()) / standardWeight();
        if (obesity < -0.1d) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_LIGHT;
        } else if (obesity < 0.1d) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_NORMAL;
        } else if (obesity < 0.2d) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;
        } else if (obesity < 0.3d) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD;
        } else if (obesity < 0.5d) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE;
        } else {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE;
        }
    }

    @Override
    public int metabolicGrade() {
        return result2.oI88L8L8A;
    }

    // ============================================================
    // Range Methods
    // ============================================================

    @Override
    public double[] getWeightRange() {
        // Scales each percentage of getMuscleRange by the current weight, e.g. a male at 70 gives
        // {0, 38.5, 45.5, 68.25}.
        return percentsToWeights(getMuscleRange());
    }

    @Override
    public double[] getMuscleRange() {
        // The last entry is 1.5 times the third (65 × 1.5 = 97.5, 60 × 1.5 = 90).
        if (isMale()) {
            return new double[]{0, 55, 65, 97.5};
        } else {
            return new double[]{0, 45, 60, 90};
        }
    }

    @Override
    public double[] getMuscleMassRange() {
        double muscle1;
        double muscle2;
        if (isMale()) {
            // Height bands are under 160, 160 to 170 inclusive, and over 170 for men, and under
            // 150, 150 to 160 inclusive, and over 160 for women.
            if (height < 160.0) {
                muscle1 = 38.5;
                muscle2 = 46.5;
            } else if (height <= 170.0) {
                muscle1 = 44.0;
                muscle2 = 52.4;
            } else {
                muscle1 = 49.4;
                muscle2 = 59.4;
            }
        } else {
            if (height < 150.0) {
                muscle1 = 21.9;
                muscle2 = 34.7;
            } else if (height <= 160.0) {
                muscle1 = 32.9;
                muscle2 = 37.5;
            } else {
                muscle1 = 36.5;
                muscle2 = 42.5;
            }
        }
        // The top entry is 1.5 times the upper bound, e.g. a male at 175 gets {0, 49.4, 59.4,
        // 89.1}.
        double maxMuscle = muscle2 * 1.5;
        return new double[]{0, muscle1, muscle2, maxMuscle};
    }

    @Override
    public double[] getFatRange() {
        // Expresses each mass bound as a percentage of the current weight; at 70, 49.4 becomes
        // about 70.57.
        return weightsToPercents(getMuscleMassRange());
    }

    @Override
    public double[] getBodyFatRange() {
        double bf1;
        if (isMale()) {
            // Age bands are inclusive at 29, 49 and 69; this array has three entries, the last 1.5
            // times the second, e.g. a 35-year-old male gets {0, 1500, 2250}.
            if (age <= 29.0) {
                bf1 = 1550.0;
            } else if (age <= 49.0) {
                bf1 = 1500.0;
            } else if (age <= 69.0) {
                bf1 = 1350.0;
            } else {
                bf1 = 1220.0;
            }
        } else {
            if (age <= 29.0) {
                bf1 = 1210.0;
            } else if (age <= 49.0) {
                bf1 = 1170.0;
            } else if (age <= 69.0) {
                bf1 = 1110.0;
            } else {
                bf1 = 1010.0;
            }
        }
        double bf2 = bf1 * 1.5;
        return new double[]{0, bf1, bf2};
    }

    @Override
    public double[] getFatMassRange() {
        return new double[]{0, 16, 20, 30};
    }

    @Override
    public double[] getSubcutaneousRange() {
        if (isMale()) {
            // Age bands are inclusive at 39 and 59; each array has five entries, the last 1.5
            // times the fourth (26 × 1.5 = 39).
            if (age <= 39) {
                return new double[]{0, 10, 21, 26, 39};
            } else if (age <= 59) {
                return new double[]{0, 11, 22, 27, 40.5};
            } else {
                return new double[]{0, 13, 24, 29, 43.5};
            }
        } else {
            if (age <= 39) {
                return new double[]{0, 20, 34, 39, 58.5};
            } else if (age <= 59) {
                return new double[]{0, 21, 35, 40, 60};
            } else {
                return new double[]{0, 22, 36, 41, 61.5};
            }
        }
    }

    @Override
    public double[] getBmiRange() {
        return new double[]{0, 18.5, 24, 28, 42};
    }

    @Override
    public double[] getBmiIdealRange() {
        double[] bmis = getBmiRange();
        double[] ideals = new double[bmis.length];
        for (int i = 0; i < bmis.length; i++) {
            // Multiplies each BMI bound by height squared over 10000; at height 170, 24 becomes 24
            // × 170 × 170 / 10000 = 69.36.
            ideals[i] = bmis[i] * height * height / 10000;
        }
        return ideals;
    }

    @Override
    public int[] getScoreRange() {
        return new int[]{0, 60, 75, 85, 100};
    }

    @Override
    public double[] getVisceralFatRange() {
        return new double[]{0, 4.5, 9.5, 14.5, 21.75};
    }

    @Override
    public double[] getVisceralRange() {
        if (isMale()) {
            // Weight bands are inclusive at 60 and 75 for men and at 45 and 60 for women; the
            // third entry is 1.5 times the second.
            if (weight <= 60.0) {
                return new double[]{0, 2.5, 3.75};
            } else if (weight <= 75.0) {
                return new double[]{0, 2.9, 4.35};
            } else {
                return new double[]{0, 3.2, 4.800000000000001};
            }
        } else {
            if (weight <= 45.0) {
                return new double[]{0, 1.8, 2.7};
            } else if (weight <= 60.0) {
                return new double[]{0, 2.2, 3.3000000000000003};
            } else {
                return new double[]{0, 2.5, 3.75};
            }
        }
    }

    @Override
    public double[] getSkeletalRange() {
        double skeletal1;
        double skeletal2;
        if (isMale()) {
            // Uses the same height bands as getMuscleMassRange, and the top entry is again 1.5
            // times the upper bound.
            if (height < 160.0) {
                skeletal1 = 21.2;
                skeletal2 = 26.599999999999998;
            } else if (height <= 170.0) {
                skeletal1 = 24.799999999999997;
                skeletal2 = 34.6;
            } else {
                skeletal1 = 29.599999999999998;
                skeletal2 = 43.199999999999996;
            }
        } else {
            if (height < 150.0) {
                skeletal1 = 16.0;
                skeletal2 = 20.6;
            } else if (height <= 160.0) {
                skeletal1 = 18.900000000000002;
                skeletal2 = 23.7;
            } else {
                skeletal1 = 22.1;
                skeletal2 = 30.299999999999997;
            }
        }
        double maxSkeletal = skeletal2 * 1.5;
        return new double[]{0, skeletal1, skeletal2, maxSkeletal};
    }

    @Override
    public double[] getBoneMassRange() {
        // Scales the fixed percentages of getFatMassRange by weight, e.g. at 70 it gives {0, 11.2,
        // 14, 21}.
        return percentsToWeights(getFatMassRange());
    }

    // ============================================================
    // Parse Method
    // ============================================================

    @Override
    public BodyCompositionCalculator parseModeC(ScaleUserInfo user, double weight, double impedance) {
        // Runs the base parse with the same arguments before the SDK call.
        super.parseModeC(user, weight, impedance);
        // Map the user's gender code to the SDK's sex value
        int gender = user.getUserType();
        // User types 0 and 2 map to 1; user type 1 and any other value map to 0.
        if (gender == 0) {
            gender = 1;
        } else if (gender == 1) {
            gender = 0;
        } else if (gender == 2) {
            gender = 1;
        } else {
            gender = 0;
        }
        // Weight and impedance are scaled by 10 and truncated to int, so 72.35 becomes 723; the
        // age is truncated as well.
        CSBiasAPI.CSBiasV235Resp resp = CSBiasAPI.cs_bias_v235(0, gender, (int) user.getAge(), user.getHeight(), (int) (weight * 10), (int) (impedance * 10), 2018);
        // Stored even when the SDK reports an error, so the getters then read whatever the failed
        // call returned.
        result2 = resp.Xo8oI8ooo;
        int errorCode = resp.XA8IAXI;
        // Maps -6 to 4008, -5, -4 and -3 to 4006, and -2 to 4013; any other nonzero code is not
        // recorded here.
        if (errorCode != 0) {
            if (errorCode == -6) {
                result.setErrorCode(4008);
            } else if (errorCode == -5 || errorCode == -4 || errorCode == -3) {
                result.setErrorCode(4006);
            } else if (errorCode == -2) {
                result.setErrorCode(4013);
            }
        } else {
            result.setErrorCode(0);
        }
        // Returns this so calls can be chained on the same calculator.
        return this;
    }

    // ============================================================
    // Helper Methods
    // ============================================================

    public final int getFatLevel() {
        // Compares fatPercent with entries 1 and 2 of getSubcutaneousRange; a male aged 30 at 20
        // lies between 10 and 21, giving level 2.
        double ideal = getSubcutaneousRange()[1];
        double overweight = getSubcutaneousRange()[2];
        return classifyLevel(fatPercent(), ideal, overweight);
    }

    public final int getWeightLevel() {
        // Compares waterMass with entries 1 and 2 of getMuscleMassRange.
        double ideal = getMuscleMassRange()[1];
        double overweight = getMuscleMassRange()[2];
        return classifyLevel(waterMass(), ideal, overweight);
    }

    public final int classifyLevel(double value, double idealThreshold, double overThreshold) {
        // The lower threshold is exclusive and the upper inclusive: with 10 and 21, 9.9 gives 1,
        // both 10 and 21 give 2, and 21.1 gives 3.
        if (value < idealThreshold) return 1;
        if (value <= overThreshold) return 2;
        return 3;
    }

    private double[] percentsToWeights(double[] percents) {
        double[] weights = new double[percents.length];
        for (int i = 0; i < percents.length; i++) {
            // Writes each percentage of the current weight into a new array, leaving the input
            // unchanged.
            weights[i] = (percents[i] * weight) / 100;
        }
        return weights;
    }

    public final double[] weightsToPercents(double[] weights) {
        double[] percents = new double[weights.length];
        for (int i = 0; i < weights.length; i++) {
            // Dividing by weight means a zero weight gives Infinity or NaN entries.
            percents[i] = (weights[i] * 100) / weight;
        }
        return percents;
    }
}
