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

        public ScaleUserInfo L8I(int height) {
            this.height = height;
            return this;
        }

        public ScaleUserInfo XoAoIX(double age) {
            this.age = age;
            return this;
        }

        public ScaleUserInfo oAIXXL(int userType) {
            this.userType = userType;
            return this;
        }

        public int A8ALAL() {
            return height;
        }

        public double Xo8oI8ooo() {
            return age;
        }

        public int L8I8I() {
            return userType;
        }
    }

    /** The figures of one reading; -10000 marks a figure that could not be computed. */
    public static class ScaleInfo {

        /** Body shape from the fat level (row) and the weight level (column). */
        public enum a {
            VT_BODY_SHAPE_INVALID(-10000), VT_BODY_SHAPE_ERROR(-1),
            VT_BODY_SHAPE_SLENDER(1), VT_BODY_SHAPE_LEAN(2), VT_BODY_SHAPE_WELL_BUILT(3),
            VT_BODY_SHAPE_SLIM(4), VT_BODY_SHAPE_FIT(5), VT_BODY_SHAPE_ATHLETIC(6),
            VT_BODY_SHAPE_HIDDEN_FAT(7), VT_BODY_SHAPE_CHUBBY(8), VT_BODY_SHAPE_BEEFY(9);

            public final int m;

            a(int m) {
                this.m = m;
            }
        }

        /** Nutrition state from the BMI. */
        public enum b {
            VT_NUTRITRUE_STATE_INVALID(-10000), VT_NUTRITRUE_STATE_ERROR(-1),
            VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION(1), VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION(2),
            VT_NUTRITRUE_STATE_MALNUTRITION(3), VT_NUTRITRUE_STATE_NORMAL(4),
            VT_NUTRITRUE_STATE_OVERNUTRITION(5), VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION(6);

            public final int j;

            b(int j) {
                this.j = j;
            }
        }

        /** Obesity level from the deviation to the ideal weight. */
        public enum c {
            VT_OBESITY_LEVEL_INVALID(-10000), VT_OBESITY_LEVEL_LIGHT(1), VT_OBESITY_LEVEL_NORMAL(2),
            VT_OBESITY_LEVEL_OVERWEIGHT(3), VT_OBESITY_LEVEL_MILD(4), VT_OBESITY_LEVEL_MODERATE(5),
            VT_OBESITY_LEVEL_SEVERE(6);

            public final int i;

            c(int i) {
                this.i = i;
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
        public void oI8oIL() {
            errorCode = 0;
        }

        public int IXoXoAXII() {
            return errorCode;
        }

        public void A88oAo(int code) {
            errorCode = code;
        }

        public void Lo8LX(int code) {
            errorCode = code;
        }

        public void setErrorCode(int code) {
            errorCode = code;
        }

        public void ooAoA(double v) { age = v; }
        public void AIAI(int v) { userType = v; }
        public void oXI8o(int v) { height = v; }
        public void L8I8I(double v) { weight = v; }
        public void XI8LI8I(double v) { impedance = v; }
        public void AIoX(double v) { bmi = v; }
        public void A8IAoLAIA(BodyMetrics.IntPair v) { heartRateZone = v; }
        public void II8(int v) { obesityLevel = v; }
        public void ALo8AXL8X(double v) { idealWeight = v; }
        public void XIXXLA(int v) { nutritionState = v; }
        public void Ao(double v) { fatPercent = v; }
        public void LIXooL(double v) { fatMass = v; }
        public void IA(double v) { bodyAge = v; }
        public void II8L(double v) { subcutaneousFat = v; }
        public void IoII(double v) { basalMetabolism = v; }
        public void oIILLX(double v) { waterPercent = v; }
        public void oAIXXL(double v) { waterMass = v; }
        public void XoALLA(double v) { proteinPercent = v; }
        public void AIoo(double v) { bodyScore = v; }
        public void XX8I8oAAL(int v) { bodyAgeGrade = v; }
        public void X8oooAAA(int v) { boneGrade = v; }
        public void oX8IL8(int v) { bodyType = v; }
        public void Xo(double v) { skeletalMass = v; }
        public void Xo8(double v) { standardWeight = v; }
        public void LALIXoALL(double v) { muscleScore = v; }
        public void A8XI(double v) { fatFreeRate = v; }
        public void LXoAo(double v) { muscleMass = v; }
        public void AA(double v) { leanBodyMass = v; }
        public void oAL8LXA(double v) { visceralFat = v; }
        public void IAo8888oX(double v) { visceralFatRating = v; }
        public void oL88oX(int v) { bodyShape = v; }
        public void XAIoA8A(int v) { metabolicGrade = v; }

        public void o8LLI88IL(double[] v) { bmiWeightRange = v; }
        public void IIoo(double[] v) { bmiRange = v; }
        public void LAoAo(double[] v) { bmiIdealRange = v; }
        public void XAA(double[] v) { fatPercentRange = v; }
        public void oXoIXAIIA(double[] v) { subcutaneousRange = v; }
        public void XoX8LoI(double[] v) { leanRange = v; }
        public void AoIX8ooIA(double[] v) { muscleRange = v; }
        public void AXoI888(double[] v) { weightRange = v; }
        public void ooA(double[] v) { fatRange = v; }
        public void oXoX8XALL(double[] v) { fatWeightRange = v; }
        public void XX8(double[] v) { fatMassRange = v; }
        public void L888(double[] v) { boneMassRange = v; }
        public void AXA(double[] v) { visceralRange = v; }
        public void AILo88AL(double[] v) { visceralFatRange = v; }
        public void XXLA(double[] v) { lowFatRange = v; }
        public void oLXAI(double[] v) { proteinRange = v; }
        public void IIIX(double[] v) { skeletalRange = v; }
        public void o8o(double[] v) { bodyFatRange = v; }
        public void AoXXo(double[] v) { fatFreeMassRange = v; }
        public void XoLXX(double[] v) { bodyWaterRange = v; }
        public void oAXLLoLLX(int[] v) { scoreRange = v; }
    }
}
