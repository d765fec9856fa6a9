/*
 * Derives body-composition figures and categories from the weight, height, age, sex and impedance
 * held in BodyMetrics. Many results chain through one another: water mass is weight minus fat mass
 * minus basalMetabolism(), and water percent, muscle mass, protein, body score and visceral rating
 * all build on it, while idealWeight() feeds weight control and obesity level. Categories come
 * from fixed sex-, age- or height-banded thresholds that pick a ScaleInfo enum constant, and the
 * range getters return min/max pairs through buildSimpleRange.
 */
package com.android.mltcode.paycertificationapi;

import com.quanolin.vtble.Scale.ScaleInfo;

public class BodyCompositionScale extends BodyMetrics {
    /**
     * Five rows of six coefficients; most entries are float literals, so as doubles they carry
     * float rounding (1.662f is not exactly 1.662).
     */
    public static double[][] coefficientTable = {
            {1.662f, 0.00089f, 0.39f, 0.001f, 3.3f, 0.081f},
            {2.877f, 0.0009f, 0.392f, 0.00095f, 4.5, 0.069f},
            {4.826f, 0.0009058f, 0.39f, 0.0009f, 6.311f, 0.0442f},
            {6.771f, 0.0009121f, 0.392f, 0.00083f, 8.5, 0.019f},
            {10.659f, 0.0009248f, 0.39f, 0.00069f, 12.89f, 0.01f}};
    public int formulaType = 2;

    @Override
    public double fatPercent() {
        throw null;
    }

    @Override
    public double waterPercent() {
        // Water mass as a percentage of weight; a weight of zero gives an infinite or NaN double
        // rather than an exception.
        return 100.0 * waterMass() / this.weight;
    }

    @Override
    public double idealWeight() {
        boolean isFemale = isFemale();
        // Example: height 170 gives 70, so ideal weight is about 63 for a female and 56 for a
        // male; 0.9f and 0.8f are floats, so results carry slight rounding.
        double stdWeight = height - 100.0;
        return (isFemale ? 0.9f : 0.8f) * stdWeight;
    }

    @Override
    public double fatControl() {
        boolean isFemale = isFemale();
        double stdFatP = 17.0;
        if (isFemale) {
            // Females aged 10 to 17 keep the initial 17.0; every other age, including under 10,
            // goes through the ladder (18.0 up to 30, 18.4 up to 40, 19.0 up to 60, then 19.4).
            if (!(age >= 10 && age <= 17)) {
                stdFatP = age <= 30 ? 18.0 : (age <= 40 ? 18.4f : (age <= 60 ? 19.0 : 19.4f));
            }
        } else {
            // Males use 22.0 for ages 10 to 17; any other age goes through 23.0, 23.4, 24.0 and
            // 24.4 by the same age cut-offs.
            stdFatP = age >= 10 && age <= 17 ? 22.0
                    : (age <= 30 ? 23.0 : (age <= 40 ? 23.4f : (age <= 60 ? 24.0 : 24.4f)));
        }
        // Example: 18.0% of a weight of 60 is 10.8, so a fat mass of 13 returns 2.2; a fat mass at
        // or below the standard returns 0, never a negative.
        double stdFatMass = stdFatP * weight / 100.0;
        double excessFat = getFatMass() - stdFatMass;
        if (excessFat < 0) {
            return 0.0;
        }
        return excessFat;
    }

    @Override
    public double weightControl() {
        // Positive above idealWeight(), negative below it.
        return this.weight - idealWeight();
    }

    @Override
    public ScaleInfo.BodyShape bodyShape() {
        // Each percentage is banded into 1 (low), 2 (standard) or 3 (high), and the pair of bands
        // selects one of nine shapes.
        double fatP = fatPercent();

        double waterP = waterPercent();


        // Lower cut-offs are exclusive and upper ones inclusive: a 30-year-old female at exactly
        // 21 is band 2, at 21.1 band 3.
        int fatType = 0;
        // 体脂：瘦  标准 偏胖
        if (isFemale()) {
            if (age <= 18) {
                fatType = fatP < 9 ? 1 : (fatP <= 21 ? 2 : 3);
            } else if (age <= 40) {
                fatType = fatP < 10 ? 1 : (fatP <= 21 ? 2 : 3);
            } else if (age <= 60) {
                fatType = fatP < 11 ? 1 : (fatP <= 22 ? 2 : 3);
            } else {
                fatType = fatP < 13 ? 1 : (fatP <= 24 ? 2 : 3);
            }
        } else {
            if (age <= 18) {
                fatType = fatP < 19 ? 1 : (fatP <= 33 ? 2 : 3);
            } else if (age <= 40) {
                fatType = fatP < 20 ? 1 : (fatP <= 34 ? 2 : 3);
            } else if (age <= 60) {
                fatType = fatP < 21 ? 1 : (fatP <= 35 ? 2 : 3);
            } else {
                fatType = fatP < 22 ? 1 : (fatP <= 36 ? 2 : 3);
            }
        }

        // Water bands depend on sex and height, not age; females from 160 to 170 inclusive use the
        // middle row, males from 150 to 160 inclusive.
        int waterType = 0;
        // 水分：不足 标准 超标
        if (isFemale()) {
            if (height < 160) {
                waterType = waterP < 38.5 ? 1 : (waterP <= 46.5 ? 2 : 3);
            } else if (height <= 170) {
                waterType = waterP < 44 ? 1 : (waterP <= 52.4f ? 2 : 3);
            } else {
                waterType = waterP < 49.4f ? 1 : (waterP <= 59.4f ? 2 : 3);
            }
        } else {
            if (height < 150) {
                waterType = waterP < 21.9f ? 1 : (waterP <= 34.7f ? 2 : 3);
            } else if (height <= 160) {
                waterType = waterP < 32.9f ? 1 : (waterP <= 37.5 ? 2 : 3);
            } else {
                waterType = waterP < 36.5 ? 1 : (waterP <= 42.5 ? 2 : 3);
            }
        }

        // Fat band picks the group and water band the member, e.g. fat 2 with water 3 gives
        // ATHLETIC and fat 3 with water 1 gives HIDDEN_FAT.
        if (fatType == 1 && waterType == 1) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLENDER;
        } else if (fatType == 1 && waterType == 2) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_LEAN;
        } else if (fatType == 1 && waterType == 3) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_WELL_BUILT;
        } else if (fatType == 2 && waterType == 1) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLIM;
        } else if (fatType == 2 && waterType == 2) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_FIT;
        } else if (fatType == 2 && waterType == 3) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_ATHLETIC;
        } else if (fatType == 3 && waterType == 1) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_HIDDEN_FAT;
        } else if (fatType == 3 && waterType == 2) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_CHUBBY;
        } else if (fatType == 3 && waterType == 3) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_BEEFY;
        } else {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_ERROR;
        }
    }

    @Override
    public ScaleInfo.NutritionState nutritionType() {
        // Bands use inclusive upper bounds: BMI 16.0 is severe, 24.0 is normal, 24.01 is
        // overnutrition; the int state then selects the enum.
        double bmi = getBmi();
        int state;
        if (bmi <= 16.0) {
            state = 1;
        } else if (bmi <= 17.5) {
            state = 2;

        } else if (bmi <= 18.5) {
            state = 3;
        } else if (bmi <= 24) {
            state = 4;
        } else if (bmi <= 28) {
            state = 5;
        } else {
            state = 6;
        }
        if (state == 1)
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;

        if (state == 2)
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        if (state == 3)
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MALNUTRITION;
        if (state == 4)
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_NORMAL;
        if (state == 5)
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_OVERNUTRITION;
        return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
    }

    @Override
    public double[] getMuscleMassRange() {
        boolean isFemale = isFemale();

        double min;
        double max;


        // Bands use strict upper bounds, so a female of height exactly 170 lands in the top row
        // and a male of exactly 160 in the top row.
        if (isFemale) {
            if (height < 160) {
                min = 38.5;
                max = 46.5;
            } else if (height < 170) {
                min = 44.0;
                max = 52.4f;
            } else {
                min = 49.4f;
                max = 59.4f;
            }
        } else {
            if (height < 150) {
                min = 21.9f;
                max = 34.7f;
            } else if (height < 160) {
                min = 32.9f;
                max = 37.5;
            } else {
                min = 36.5;
                max = 42.5;
            }
        }
        return buildSimpleRange(min, max);
    }

    @Override
    public double proteinPercent() {
        // Water mass minus subcutaneousFat(), which is weight times bodyAge() over 100;
        // bodyScore() turns this into a percentage of weight.
        return waterMass() - subcutaneousFat();
    }

    @Override
    public double basalMetabolism() {
        throw null;
    }

    @Override
    public double getNonFatMass() {
        return this.weight - getFatMass();
    }

    @Override
    public ScaleInfo.ObesityLevel obesityLevel() {
        // Percent deviation from ideal weight: weight 70 with ideal 56 gives 25, which falls in
        // the overweight band (above 15, at most 32).
        double obesity = (this.weight - idealWeight()) / idealWeight() * 100.0;
        int state;
        // Codes 60 to 65 only choose the enum below; the final else setting 0 catches NaN, since
        // every comparison with NaN is false, and that maps to INVALID.
        if (obesity < -15) {
            state = 60;
        } else if (obesity <= 15) {
            state = 61;// normal
        } else if (obesity <= 32) {
            state = 62;// overweight
        } else if (obesity <= 52) {
            state = 63;
        } else if (obesity <= 74) {
            state = 64;
        } else if (obesity > 74) {
            state = 65;
        } else {
            state = 0;
        }
        if (state == 60) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_LIGHT;
        } else if (state == 61) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_NORMAL;
        } else if (state == 62) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;
        } else if (state == 63) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD;
        } else if (state == 64) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE;
        } else if (state == 65) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE;
        } else {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_INVALID;
        }
    }

    @Override
    public double muscleMass() {
        // Muscle mass is 71% of water mass, with 0.71f carrying slight float rounding.
        return 0.71f * waterMass();
    }

    @Override
    public double waterMass() {
        // Every water-based figure in this class, directly or through proteinPercent(), goes
        // through this difference.
        return weight - getFatMass() - basalMetabolism();
    }

    @Override
    public int bodyType() {
        int bodyType;

        if (isFemale()) {
            // The int cast truncates toward zero and the check below raises anything under 1 to 1,
            // so raw values of 0.9 and -3 both give 1; there is no upper bound.
            bodyType = (int) (17.0282 - 0.237 * height + 0.1259 * age + 0.377 * weight + (double) 0.0014f * impedance);
        } else {
            bodyType = (int) (0.3857 * weight - 0.0671 * height - 0.2806 * age + (double) 0.0043f * impedance - 1.9760);
        }
        if (bodyType < 1) {
            bodyType = 1;
        }
        return bodyType;
    }

    @Override
    public double subcutaneousFat() {
        // Weight scaled by bodyAge() as a percentage: weight 60 with bodyAge 25 gives 15.
        return (this.weight * bodyAge() / 100.0);
    }

    @Override
    public double visceralFatRating() {
        double[] range = new double[2];
        double waterWeight = this.waterMass();
        boolean isFemale = isFemale();
        if (isFemale) {
            if (height < 160) {
                range[0] = 38.5;
                range[1] = 46.5;
            } else if (height < 170) {
                range[0] = 44.0;
                range[1] = 52.4f;
            } else {
                range[0] = 49.4f;
                range[1] = 59.4f;
            }
        } else {
            if (height < 150) {
                range[0] = 21.9f;
                range[1] = 34.7f;
            } else if (height < 160) {
                range[0] = 32.9f;
                range[1] = 37.5;
            } else {
                range[0] = 36.5;
                range[1] = 42.5;
            }
        }


        // Returns how far water mass falls below the band's lower bound, as a negative number:
        // water 35 against a floor of 38.5 gives -3.5; at or above the floor it returns 0.
        return waterWeight < range[0] ? waterWeight - range[0] : 0.0;
    }

    @Override
    public double[] getFatRange() {

        boolean isFemale = isFemale();


        double min;
        double max;
        // Age bands use strict bounds, so age 40 falls in the middle band and 60 in the oldest;
        // each female band has higher bounds than the male band of the same ages.
        if (isFemale) {
            if (this.age < 40) {
                min = 72.9f;
                max = 82.0;
            } else if (this.age < 60) {
                min = 69.9f;
                max = 79.0;
            } else {
                min = 66.9f;
                max = 77.0;
            }
        } else {
            if (this.age < 40) {
                min = 67.9f;
                max = 77.0;
            } else if (this.age < 60) {
                min = 64.9f;
                max = 75.0;
            } else {
                min = 61.9f;
                max = 72.0;
            }
        }
        return buildSimpleRange(min, max);
    }

    @Override
    public double getInvalidValue() {
        return -10000.0;
    }

    /**
     * Half of the grade comes from the BMI, half from the body fat percentage;
     * the result is kept between 10 and 100.
     */
    @Override
    public int metabolicGrade() {
        double bmi = this.getBmi();
        double bmiBase;
        double bmiSpan;
        double bmiStd;
        double bmiEdge;

        if (bmi <= 18.5) {
            bmiBase = 50;
            bmiSpan = 34;
            bmiStd = 18.5;
            bmiEdge = 0;
        } else if (bmi < 25) {
            bmiBase = 84;
            bmiSpan = 16;
            bmiStd = 22;
            bmiEdge = 18.5;
        } else {
            bmiBase = 30;
            bmiSpan = 54;
            bmiStd = 25;
            bmiEdge = 0;
        }
        // At bmiStd the fraction is 0, so the grade is base plus span: 84 in the low and high
        // bands, 100 at BMI 22; BMI 20 gives 84 + (1 - 2/3.5) * 16 ≈ 90.9 and BMI 30 gives 30 + (1
        // - 5/25) * 54 = 73.2.
        double bmiGrade = bmiBase + (1 - Math.abs(bmiStd - bmi) / Math.abs(bmiStd - bmiEdge)) * bmiSpan;

        double fatP = fatPercent();
        double fatBase;
        double fatSpan;
        double fatStd;
        double fatEdge;
        // Ages under 10 fall into the up-to-30 branch; in each band the middle row peaks at 100 at
        // its std, e.g. 14.5 for ages 10 to 17, and its upper edge meets the high row at 84.
        if (age >= 10 && age <= 17) {
            if (fatP <= 12.1) {
                fatBase = 50;
                fatSpan = 34;
                fatStd = 12.1f;
                fatEdge = 0;
            } else if (fatP < 17.0) {
                fatBase = 84;
                fatSpan = 16;
                fatStd = 14.5;
                fatEdge = 17.0;
            } else {
                fatBase = 30;
                fatSpan = 54;
                fatStd = 17.0;
                fatEdge = 0;
            }
        } else if (age <= 30) {
            if (fatP <= 12.5) {
                fatBase = 50;
                fatSpan = 34;
                fatStd = 12.5;
                fatEdge = 0;
            } else if (fatP < 18.0) {
                fatBase = 84;
                fatSpan = 16;
                fatStd = 15.0;
                fatEdge = 18.0;
            } else {
                fatBase = 30;
                fatSpan = 54;
                fatStd = 18.0;
                fatEdge = 0;
            }
        } else if (age <= 40) {
            if (fatP <= 13.1) {
                fatBase = 50;
                fatSpan = 34;
                fatStd = 13.1f;
                fatEdge = 0;
            } else if (fatP < 18.4) {
                fatBase = 84;
                fatSpan = 16;
                fatStd = 15.5;
                fatEdge = 18.4f;
            } else {
                fatBase = 30;
                fatSpan = 54;
                fatStd = 18.4f;
                fatEdge = 0;
            }
        } else if (age <= 60) {
            if (fatP <= 13.5) {
                fatBase = 50;
                fatSpan = 34;
                fatStd = 13.5;
                fatEdge = 0;
            } else if (fatP < 19) {
                fatBase = 84;
                fatSpan = 16;
                fatStd = 16;
                fatEdge = 19;
            } else {
                fatBase = 30;
                fatSpan = 54;
                fatStd = 19;
                fatEdge = 0;
            }

        } else {
            if (fatP <= 14.1) {
                fatBase = 50;
                fatSpan = 34;
                fatStd = 14.1f;
                fatEdge = 0;
            } else if (fatP < 19.4) {
                fatBase = 84;
                fatSpan = 16;
                fatStd = 16.5;
                fatEdge = 19.4f;
            } else {
                fatBase = 30;
                fatSpan = 54;
                fatStd = 19.4f;
                fatEdge = 0;
            }
        }

        // The same linear form as the BMI grade, so far-out values can drop below the base; the
        // clamp after averaging keeps the result in range.
        double fatGrade = fatBase + (1 - Math.abs(fatStd - fatP) / Math.abs(fatStd - fatEdge)) * fatSpan;

        double score = bmiGrade * 0.5 + fatGrade * 0.5;

        if (score > 100) {
            score = 100;
        }
        // Example: grades 90.9 and 73.2 average to about 82.0, which is inside 10 to 100 and
        // rounds to 82.
        return (int) Math.round(score < 10 ? 10 : score);
    }

    @Override
    public double bodyScore() {
        // The protein value as a percentage of weight, like waterPercent().
        return 100.0 * proteinPercent() / this.weight;
    }

    @Override
    public double bodyAge() {
        throw null;
    }

    @Override
    public int boneGrade() {
        // boneWeight is scaled from weight^0.444 and height^0.663; fatWeight holds the non-fat
        // share, weight times (1 - fatRate/100).
        double boneWeight = Math.pow(weight, 0.444f) *
                Math.pow(height, 0.663f) * 88.83f / 10000;
        double fatRate = fatPercent();
        double fatWeight = weight * (1 - (fatRate / 100));
        boolean female = isFemale();
        double boneAA;
        double boneBB;
        double aw = 0.1f;

        if (female) {
            aw = 0.2f;
            boneAA = (34.668f - (fatWeight / boneWeight)) / 0.1f;
            boneBB = (fatRate - 10.74f) / 0.2589f;
        } else {
            boneAA = (28.746f - (fatWeight / boneWeight)) / 0.032f;
            boneBB = (fatRate - 21.99f) / 0.097f;
        }
        // Example: a 40-year-old male with boneAA + boneBB = 20 gives about 36.99999996 because aw
        // holds 0.1f, and the int cast truncates that to 36, not 37.
        return (int) ((1 - aw) * this.age + aw * (boneAA + boneBB) / 2);

    }

}
