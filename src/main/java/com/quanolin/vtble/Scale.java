package com.quanolin.vtble;

import com.android.mltcode.paycertificationapi.BodyMetrics;

/**
 * Body-fat scale data: the user a reading is computed for and the figures it yields.
 */
public class Scale {

    /** The person on the scale: height in cm, age in years, type (0 and 2 female, 4 and 5 infants). */
    public static class ScaleUserInfo {
        public int height;
        public double age;
        public int userType;

        public ScaleUserInfo withHeight(int height) {
            this.height = height;
            return this;
        }

        public ScaleUserInfo withAge(double age) {
            this.age = age;
            return this;
        }

        public ScaleUserInfo withUserType(int userType) {
            this.userType = userType;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public double getAge() {
            return age;
        }

        public int getUserType() {
            return userType;
        }
    }

    /** The figures of one reading; -10000 marks a figure that could not be computed. */
    public static class ScaleInfo {

        /** Body shape from the fat level (row) and the weight level (column). */
        public enum BodyShape {
            VT_BODY_SHAPE_INVALID(-10000), VT_BODY_SHAPE_ERROR(-1),
            VT_BODY_SHAPE_SLENDER(1), VT_BODY_SHAPE_LEAN(2), VT_BODY_SHAPE_WELL_BUILT(3),
            VT_BODY_SHAPE_SLIM(4), VT_BODY_SHAPE_FIT(5), VT_BODY_SHAPE_ATHLETIC(6),
            VT_BODY_SHAPE_HIDDEN_FAT(7), VT_BODY_SHAPE_CHUBBY(8), VT_BODY_SHAPE_BEEFY(9);

            public final int value;

            BodyShape(int value) {
                this.value = value;
            }
        }

        /** Nutrition state from the BMI. */
        public enum NutritionState {
            VT_NUTRITRUE_STATE_INVALID(-10000), VT_NUTRITRUE_STATE_ERROR(-1),
            VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION(1), VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION(2),
            VT_NUTRITRUE_STATE_MALNUTRITION(3), VT_NUTRITRUE_STATE_NORMAL(4),
            VT_NUTRITRUE_STATE_OVERNUTRITION(5), VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION(6);

            public final int value;

            NutritionState(int value) {
                this.value = value;
            }
        }

        /** Obesity level from the deviation to the ideal weight. */
        public enum ObesityLevel {
            VT_OBESITY_LEVEL_INVALID(-10000), VT_OBESITY_LEVEL_LIGHT(1), VT_OBESITY_LEVEL_NORMAL(2),
            VT_OBESITY_LEVEL_OVERWEIGHT(3), VT_OBESITY_LEVEL_MILD(4), VT_OBESITY_LEVEL_MODERATE(5),
            VT_OBESITY_LEVEL_SEVERE(6);

            public final int value;

            ObesityLevel(int value) {
                this.value = value;
            }
        }

        public int errorCode;
        public double age;
        public int userType;
        public int height;
        public double weight;
        public double impedance;
        public double bmi;
        public BodyMetrics.IntPair heartRateZone;
        public int obesityLevel;
        public double idealWeight;
        public int nutritionState;
        public double fatPercent;
        public double fatMass;
        public double bodyAge;
        public double subcutaneousFat;
        public double basalMetabolism;
        public double waterPercent;
        public double waterMass;
        public double proteinPercent;
        public double bodyScore;
        public int bodyAgeGrade;
        public int boneGrade;
        public int bodyType;
        public double skeletalMass;
        public double standardWeight;
        public double muscleScore;
        public double fatFreeRate;
        public double muscleMass;
        public double leanBodyMass;
        public double visceralFat;
        public double visceralFatRating;
        public int bodyShape;
        public int metabolicGrade;
        public double[] bmiWeightRange, bmiRange, bmiIdealRange, fatPercentRange, subcutaneousRange, leanRange,
                muscleRange, weightRange, fatRange, fatWeightRange, fatMassRange, boneMassRange, visceralRange,
                visceralFatRange, lowFatRange, proteinRange, skeletalRange, bodyFatRange, fatFreeMassRange,
                bodyWaterRange;
        public int[] scoreRange;

        /** Starts a reading with no error. */
        public void clearErrorCode() {
            errorCode = 0;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int code) {
            errorCode = code;
        }

        public void setAge(double v) { age = v; }
        public void setUserType(int v) { userType = v; }
        public void setHeight(int v) { height = v; }
        public void setWeight(double v) { weight = v; }
        public void setImpedance(double v) { impedance = v; }
        public void setBmi(double v) { bmi = v; }
        public void setHeartRateZone(BodyMetrics.IntPair v) { heartRateZone = v; }
        public void setObesityLevel(int v) { obesityLevel = v; }
        public void setIdealWeight(double v) { idealWeight = v; }
        public void setNutritionState(int v) { nutritionState = v; }
        public void setFatPercent(double v) { fatPercent = v; }
        public void setFatMass(double v) { fatMass = v; }
        public void setBodyAge(double v) { bodyAge = v; }
        public void setSubcutaneousFat(double v) { subcutaneousFat = v; }
        public void setBasalMetabolism(double v) { basalMetabolism = v; }
        public void setWaterPercent(double v) { waterPercent = v; }
        public void setWaterMass(double v) { waterMass = v; }
        public void setProteinPercent(double v) { proteinPercent = v; }
        public void setBodyScore(double v) { bodyScore = v; }
        public void setBodyAgeGrade(int v) { bodyAgeGrade = v; }
        public void setBoneGrade(int v) { boneGrade = v; }
        public void setBodyType(int v) { bodyType = v; }
        public void setSkeletalMass(double v) { skeletalMass = v; }
        public void setStandardWeight(double v) { standardWeight = v; }
        public void setMuscleScore(double v) { muscleScore = v; }
        public void setFatFreeRate(double v) { fatFreeRate = v; }
        public void setMuscleMass(double v) { muscleMass = v; }
        public void setLeanBodyMass(double v) { leanBodyMass = v; }
        public void setVisceralFat(double v) { visceralFat = v; }
        public void setVisceralFatRating(double v) { visceralFatRating = v; }
        public void setBodyShape(int v) { bodyShape = v; }
        public void setMetabolicGrade(int v) { metabolicGrade = v; }

        public void setBmiWeightRange(double[] v) { bmiWeightRange = v; }
        public void setBmiRange(double[] v) { bmiRange = v; }
        public void setBmiIdealRange(double[] v) { bmiIdealRange = v; }
        public void setFatPercentRange(double[] v) { fatPercentRange = v; }
        public void setSubcutaneousRange(double[] v) { subcutaneousRange = v; }
        public void setLeanRange(double[] v) { leanRange = v; }
        public void setMuscleRange(double[] v) { muscleRange = v; }
        public void setWeightRange(double[] v) { weightRange = v; }
        public void setFatRange(double[] v) { fatRange = v; }
        public void setFatWeightRange(double[] v) { fatWeightRange = v; }
        public void setFatMassRange(double[] v) { fatMassRange = v; }
        public void setBoneMassRange(double[] v) { boneMassRange = v; }
        public void setVisceralRange(double[] v) { visceralRange = v; }
        public void setVisceralFatRange(double[] v) { visceralFatRange = v; }
        public void setLowFatRange(double[] v) { lowFatRange = v; }
        public void setProteinRange(double[] v) { proteinRange = v; }
        public void setSkeletalRange(double[] v) { skeletalRange = v; }
        public void setBodyFatRange(double[] v) { bodyFatRange = v; }
        public void setFatFreeMassRange(double[] v) { fatFreeMassRange = v; }
        public void setBodyWaterRange(double[] v) { bodyWaterRange = v; }
        public void setScoreRange(int[] v) { scoreRange = v; }
    }
}
