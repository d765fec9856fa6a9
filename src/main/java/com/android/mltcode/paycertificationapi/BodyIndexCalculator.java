/*
 * Derives body-composition figures and reference ranges from the inherited weight, height, age and
 * impedance fields and isMale(), using fixed regression formulas and height-banded tables. Two
 * table lookups, getBoneMass and getIdealWeight, scale a per-band factor by height squared and
 * feed most range methods, bodyShape and visceralFatRating. getBodyWaterMass feeds fatPercent and
 * basalMetabolism, and fatPercent in turn drives bodyShape, getFatRatio, boneGrade and bodyType.
 * Every method recomputes from the fields as they stand at the call, and nothing is cached except
 * the shared instance. Each range method returns a new four-element array whose first entry is 0
 * and whose fourth is 1.5 times its third.
 */
package com.android.mltcode.paycertificationapi;

import com.quanolin.vtble.Scale.ScaleInfo;

/**
 * Overrides the BodyMetrics calculations; callers set the inherited fields first, because none of
 * the methods here check them for zero or range.
 */
public class BodyIndexCalculator extends BodyMetrics {

    /**
     * Holds the object handed out by getInstance; it is public, so outside code can replace or
     * clear it.
     */
    public static BodyIndexCalculator instance2;

    public BodyIndexCalculator() {}

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one set of inherited fields.
     */
    public static BodyIndexCalculator getInstance(){
        if (instance2 == null){
            instance2 = new BodyIndexCalculator();
        }
        return instance2;
    }

    /**
     * Fixed bands; a new array is built on each call, so a caller changing its copy does not
     * affect later calls.
     */
    @Override
    public double[] getMuscleRange() {
        return new double[]{0, 54.1, 66, 99};

    }

    /**
     * Returns how far the value from getAge() exceeds a sex-based share of weight, and never goes
     * below zero. Example: a male of weight 70 gives 14, so getAge() of 20 returns 6 and getAge()
     * of 10 returns 0.
     */
    @Override
    public double getMassDifference() {

        double weightIndex = 0.0;
        if (isMale()){
            weightIndex = weight * 0.2;
        }else {
            weightIndex = weight * 0.28;
        }

        double ageIndex = getAge();
        return ageIndex > weightIndex ? ageIndex - weightIndex : 0;
    }

    /**
     * Clamps the raw getBodyWaterMass result into the band 4..60, so callers such as bodyShape and
     * getFatRatio always get a value in that band.
     */
    @Override
    public double fatPercent() {
        double bmw = getBodyWaterMass();
        // The float epsilon makes the test "at or just under 4"; a raw value of 4.0000005 is also
        // snapped to 4.
        if (bmw - 4 < 0.000001f){
            bmw = 4;
        }else {
            if (bmw - 60 > 0.000001f){
                bmw = 60;
            }
        }

       // After clamping the value is always positive, except when it is NaN: every comparison on
       // NaN is false, so NaN passes through both checks unchanged and this line turns it into 0.
       return  bmw > 0?bmw:0;
    }


    /**
     * Male bands are 10% to 20% of weight and female bands are 18% to 28%. Example: a male of
     * weight 70 gives {0, 7, 14, 21}.
     */
    @Override
    public double[] getLeanRange() {

        double minValue=0,maxValue=0,standardValue=0,excellentValue=0;
        if(isMale()) {
            minValue = 0.1 * weight;
            maxValue = 0.2 * weight;
            standardValue = maxValue;
            excellentValue = standardValue * 1.5;
        } else {
            minValue = 0.18 * weight;
            maxValue = 0.28 * weight;
            standardValue = maxValue;
            excellentValue = standardValue * 1.5;
        }
        return new double[]{0, minValue, standardValue, excellentValue};
    }

    /**
     * Expresses the regression result of waterMass() as a percentage of weight; a zero weight
     * gives an infinite or NaN result.
     */
    @Override
    public double waterPercent() {
        return waterMass() / weight * 100;
    }

    @Override
    public double[] getBmiRange() {
        return new double[]{0, 18.5, 24, 36};
    }

    /**
     * Picks a factor from 10-unit height bands, with everything below 120 using the lowest factor,
     * then multiplies it by height squared / 10000. Example: height 175 falls in the 170 band, so
     * 23.8 * 3.0625 = 72.8875, and a male gets 72.9875. Most range methods use this as the upper
     * bound.
     */
    public final double getBoneMass() {
        double temp = height;

        // Bands are half-open, so a height of exactly 180 takes the 180 band; the extra
        // lower-bound checks in each branch never change the result because earlier branches have
        // already caught larger heights.
        if (temp >= 220) {
            temp = 28.0d;
        } else if (temp >= 210 && temp < 220) {
            temp = 27.2d;
        } else if (temp >= 200 && temp < 210) {
            temp = 26.4d;
        } else if (temp >= 190 && temp < 200) {
            temp = 25.6d;
        } else if (temp >= 180 && temp < 190) {
            temp = 24.7d;
        } else if (temp >= 170 && temp < 180) {
            temp = 23.8d;
        } else if (temp >= 160 && temp < 170) {
            temp = 22.8d;
        } else if (temp >= 150 && temp < 160) {
            temp = 21.8d;
        } else if (temp >= 140 && temp < 150) {
            temp = 20.9d;
        } else if (temp >= 130 && temp < 140) {
            temp = 19.9d;
        } else if (temp >= 120 && temp < 130) {
            temp = 19.1d;
        } else {
            temp = 18.4d;
        }
        temp = temp * height * height / 10000;
        if (isMale()) {
            temp += 0.1;
        }
        return temp;
    }

    /**
     * Regression on height, age and weight. It differs from the table-based getIdealWeight, and
     * leanBodyMass uses this one. The age term weight*weight/ageIndex runs in double arithmetic,
     * so an age of 0 makes the result infinite.
     */
    @Override
    public double idealWeight() {

        double index = 0;
        double ageIndex = age;
        if(!isMale()) {
            index = -314.9836 + 2.6558 * height - 0.3088 * ageIndex - 0.6317 * weight - (0.5868 * height * height
                    / weight) + (1.0275 * ageIndex * weight / height)
                    + (0.0259 * weight * weight / ageIndex) + (84.8258 * height / weight);
        }else {
            index = -168.364 + 1.4561 * height - 0.0286 * ageIndex - 0.1315 * weight - (0.1655 * height * height
                    / weight) + (0.0834 * ageIndex * weight / height)
                    + (0.0004 * weight * weight / ageIndex) + (25.0475 * height / weight);
        }
        // Any result above 150 is replaced with the fixed value 130, so results between 130 and
        // 150 are still returned as computed.
        return index > 150 ? 130 : index;
    }

    /**
     * Sex-specific regression on height, weight, log of weight and impedance, plus a small term
     * that grows with the distance of age from 30. The raw result feeds fatPercent, which clamps
     * it, and basalMetabolism, which compares it unclamped against 60. A weight of 0 makes the log
     * and division terms non-finite.
     */
    public final double getBodyWaterMass() {
        double bodyMass = 0.0d;
        if (isMale()) { // 男性
            bodyMass = -0.498390119124715 * height + -689.2084347 + (-7.89924635802088 * weight)
                    + (0.945125695686575 * weight * weight / height)
                    + (28501.6938287363 * weight / height / height)
                    + (-2.3189284183297 * weight * weight * weight / 100000)
                    + (height * 0.0188763959463404 * weight)
                    + (Math.log(weight) * 239.168185117735)
                    + (403.299818139663 * height / weight / weight)
                    + (-2.46477311167064 * height * height * weight / 100000)
                    + (0.0113235553128364 * weight * weight) + (impedance / 1000.0)
                    + (Math.abs(age - 30.0) / 100.0);
        } else { // 女性
            bodyMass = -0.300571245494834 * height + -459.680795817939 + (-5.27480670158172 * weight)
                    + (0.563000856524543 * weight * weight / height)
                    + (28119.7182378661 * weight / height / height)
                    + (-1.29308729473524 * weight * weight * weight / 100000)
                    + (height * 0.0123627859962689 * weight)
                    + (Math.log(weight) * 157.906925674619)
                    + (241.251099037496 * height / weight / weight)
                    + (-1.57557932881544 * height * height * weight / 100000)
                    + (0.00711939496190164 * weight * weight) + (impedance / 1000.0)
                    + Math.abs(age - 30.0) / 100.0;
        }
        return bodyMass;
    }
    /**
     * Body shape from the fat level and the muscle level
     */
    @Override
    public ScaleInfo.BodyShape bodyShape() {
        // Despite its name, muscle holds the water percentage; both levels below are graded
        // against the same figure.
        double fat = fatPercent();
        double muscle = waterPercent();
        int levelFat;
        int levelMus;

        // These fat cut-offs (10 and 20 for males, 18 and 28 for females) match the bounds
        // returned by getSubcutaneousRange.
        if (isMale()) {
            if (fat >= 20) {
                levelFat = 3;
            } else if (fat >= 10) {
                levelFat = 2;
            } else {
                levelFat = 1;
            }
        } else {
            if (fat >= 28) {
                levelFat = 3;
            } else if (fat >= 18) {
                levelFat = 2;
            } else {
                levelFat = 1;
            }
        }

        // fatMass holds the table bone mass, not a fat value. Muscle level 3 needs the water
        // percentage to reach bone mass * factor as a percentage of weight, level 2 needs it to
        // exceed ideal weight * factor, and level 1 covers everything else, including NaN.
        double idealWeight = getIdealWeight();
        double fatMass = getBoneMass();
        if (isMale()) {
            levelMus = muscle >= (fatMass * 0.796 / weight) * 100 ? 3 : ( muscle  > (idealWeight * 0.796 / weight) * 100 ? 2 : 1 );
        } else {
            levelMus = muscle >= (fatMass * 0.724 / weight) * 100 ? 3 : (muscle > (idealWeight * 0.724 / weight) * 100 ? 2 : 1);
        }

        // 矩阵
        ScaleInfo.BodyShape shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_INVALID;
        // Each of the nine pairs of levels 1..3 maps to a shape, and both levels are always 1..3,
        // so the INVALID starting value is always replaced.
        if (levelFat == 1 && levelMus == 1) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_SLENDER;

        } else if (levelFat == 1 && levelMus == 2) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_LEAN;

        } else if (levelFat == 1 && levelMus == 3) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_WELL_BUILT;

        } else if (levelFat == 2 && levelMus == 1) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_SLIM;

        } else if (levelFat == 2 && levelMus == 2) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_FIT;

        } else if (levelFat == 2 && levelMus == 3) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_ATHLETIC;

        } else if (levelFat == 3 && levelMus == 1) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_HIDDEN_FAT;

        } else if (levelFat == 3 && levelMus == 2) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_CHUBBY;

        } else if (levelFat == 3 && levelMus == 3) {
            shape = ScaleInfo.BodyShape.VT_BODY_SHAPE_BEEFY;

        }
        return shape;

    }

    /**
     * The protein content rate range
     */
    @Override
    public double[] getProteinRange() {

        // Both bounds are protein shares of the two table weights, expressed as a percentage of
        // the current weight. Example: male, height 175, weight 70 gives min 59.5125 * 0.597 / 70
        // * 100 ≈ 50.76 and max 72.9875 * 0.597 / 70 * 100 ≈ 62.25.
        double idealWeight = 0;
        double bone = 0;

        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        idealWeight = getIdealWeight();
        bone = getBoneMass();

        if (isMale()) {
            minValue = idealWeight * 0.597 / weight * 100;
            maxValue = bone * 0.597 / weight * 100;
        } else {
            minValue = idealWeight * 0.543 / weight * 100;
            maxValue = bone * 0.543 / weight * 100;
        }

        excellentValue = maxValue * 1.5;

        return new double[]{0, minValue, maxValue, excellentValue};

    }

    /**
     * The muscle mass range
     */
    @Override
    public double[] getMuscleMassRange() {

        // Same shape as getProteinRange, but uses the 0.796 or 0.724 share and stays in mass units
        // rather than percent. Example: male, height 175 gives {0, 47.37, 58.10, 87.15}.
        double idealWeight = 0;
        double bone = 0;

        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        idealWeight = getIdealWeight();
        bone = getBoneMass();

        if (isMale()) {
            minValue = idealWeight * 0.796;
            maxValue = bone * 0.796;
        } else {
            minValue = idealWeight * 0.724;
            maxValue = bone * 0.724;
        }

        excellentValue = maxValue * 1.5;
        return new double[]{0, minValue, maxValue, excellentValue};

    }

    /**
     * 骨骼
     */
    @Override
    public double[] getBoneMassRange() {

        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        // Pure shares of weight: a weight of 70 gives {0, 9.8, 11.9, 17.85}.
        minValue = weight*0.14;
        maxValue = weight*0.17;
        excellentValue = maxValue * 1.5;
        return new double[]{0, minValue, maxValue, excellentValue};

    }

    /**
     * The protein content rate
     *
     * @return
     */
    @Override
    public double proteinPercent() {
        // Regression on height, age and weight; the weight*weight/age term has age as its divisor,
        // so age must be nonzero.
        double protein = 0d;
        if (isMale()) {// 男性
            protein = -19.8458 + 0.2262 * height + 0.0120 * age + 0.0001 * weight + (-0.0493 * height * height / weight) + (-0.0735 * age * weight / height) + (-0.0021 * weight * weight / age) + (5.6398 * height / weight);
        } else { // 女性
            protein = -19.2090 + 0.2473 * height + -0.0049 * age + -0.0506 * weight + (-0.0461 * height * height / weight) + (-0.0625 * age * weight / height) + (-0.0081 * weight * weight / age) + (4.3494 * height / weight);
        }
        return protein;
    }


    /**
     * 基础代谢评分
     *
     * @return
     */
    @Override
    public double basalMetabolism() {
        double bmr = 0;
        // The raw, unclamped body-water value chooses the formula. Above 60 a linear weight
        // formula is used, otherwise a height/weight polynomial.
        double bodyWater = getBodyWaterMass();
        if (isMale()) {
            if (bodyWater > 60) {
                bmr = 22.534982474991 * weight + -49.105517591188;
            } else {
                bmr = 236.342733326017 + (-6.64030403153769 * height) + 192.851026509674 * weight + 0.144006818746681 * weight * weight + (-0.203212043052917 * height * weight) + (184767.529341193 / height) + (-16735.2834366709 * weight / height) + (-72.9384694859453 * weight * weight / height);
            }
        } else {
            if (bodyWater > 60) {
                bmr = 24.752769303642 * weight + -98.290669887422;
            } else {
                bmr = 466.289098189650 + (-7.69539388288214 * height) + 197.331751165713 * weight + 0.0830071625805276 * weight * weight + (-0.171716102108274 * height * weight) + (213307.282794853 / height) + (-18918.390383811 * weight / height) + (-63.5345981610536 * weight * weight / height);
            }
        }
        // Adds 5, then raises anything at or below about 1000 to 1000, and finally divides by
        // 1000, so the result is never below 1.0. Example: a formula value of 1495 becomes 1500
        // and returns 1.5.
        bmr += 5;
        bmr = bmr - 1000 < 0.000001f? 1000:bmr;
        return bmr/1000;
    }

    /**
     * 理想体重
     */
    @Override
    public double[] getBmiIdealRange() {
        // Unlike most ranges, the second slot is the table ideal weight and the third is the table
        // bone mass, with 0 in the first slot.
        double standardValue = 0;
        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        double idealWeight = getIdealWeight();
        double boness = getBoneMass();

        standardValue = idealWeight;
        minValue = 0;
        maxValue = boness;
        excellentValue = maxValue * 1.5;
        return new double[]{minValue, standardValue, maxValue, excellentValue};
    }

    /**
     * 体重差距
     */
    @Override
    public double getWeightGap() {
        // Subtracts the value of getAge(), the same quantity that getMassDifference compares
        // against.
        return weight - getAge();
    }

    /**
     * 肥胖等级
     *
     * @return
     */
    @Override
    public ScaleInfo.ObesityLevel obesityLevel() {
        // Starts at LIGHT, so any BMI at or below 17.5 stays LIGHT. The sexes share every
        // threshold except SEVERE (above 42 for females, above 40 for males). Example: a BMI of 41
        // is MODERATE for a female and SEVERE for a male.
        ScaleInfo.ObesityLevel ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_LIGHT;
        double bmi = getBmi();
        if(!isMale()) {
            if (bmi > 42) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE;
            } else if (bmi > 30) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE;

            } else if (bmi > 23.5) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD;

            } else if (bmi > 17.5) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;

            }
        } else {
            if (bmi > 40) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE;

            } else if (bmi > 30) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE;

            } else if (bmi > 23.5) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD;

            } else if (bmi > 17.5) {
                ret = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;
            }
        }
        return ret;
    }

    @Override
    public double muscleMass() {
        // Sex-specific regression on height, age and weight with no impedance term; fatFreeRate
        // turns this result into a percentage of weight.
        double muscle = 0d;
        if (isMale()) {
            muscle = 0.7621 * height + (-64.3308) + (0.0146 * age) + (-0.0330 * weight) + (-0.1634 * height * height / weight) + (-0.1713 * age * weight / height) + (-0.0070 * weight * weight / age) + (18.2628 * height / weight);
        } else {
            muscle = 0.8047 * height + (-56.6950) + (-0.0217 * age) + (-0.1947 * weight) + (-0.1476 * height * height / weight) + (-0.1646 * age * weight / height) + (-0.0240 * weight * weight / age) + (13.4531 * height / weight);
        }
        return muscle;
    }

    @Override
    public double[] getSubcutaneousRange() {
        double standardValue = 0;
        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;
        // Male {0, 10, 20, 30}; female {0, 18, 28, 42}.
        maxValue = isMale() ? 20 : 28;
        minValue = isMale() ? 10 : 18;
        standardValue = maxValue;
        excellentValue = standardValue * 1.5;
        return new double[]{0, minValue, standardValue, excellentValue};
    }


    /**
     * Ideal body weight
     */
    public final double getIdealWeight() {
        // Same banding as getBoneMass but with smaller factors, so for any height this result is
        // below getBoneMass. Example: height 175 gives 19.4 * 3.0625 = 59.4125, and a male gets
        // 59.5125.
        double temp = height;
        if (temp >= 220) {
            temp = 22.9d;
        } else if (temp >= 210 && temp < 220) {
            temp = 22.3d;
        } else if (temp >= 200 && temp < 210) {
            temp = 21.6d;
        } else if (temp >= 190 && temp < 200) {
            temp = 20.9d;
        } else if (temp >= 180 && temp < 190) {
            temp = 20.2d;
        } else if (temp >= 170 && temp < 180) {
            temp = 19.4d;
        } else if (temp >= 160 && temp < 170) {
            temp = 18.7d;
        } else if (temp >= 150 && temp < 160) {
            temp = 17.9d;
        } else if (temp >= 140 && temp < 150) {
            temp = 17.1d;
        } else if (temp >= 130 && temp < 140) {
            temp = 16.3d;
        } else if (temp >= 120 && temp < 130) {
            temp = 15.6d;
        } else {
            temp = 15.1d;
        }
        temp = temp * height * height / 10000;
        if (isMale()) {
            temp += 0.1;
        }
        return temp;
    }

    /**
     * Body moisture quality
     */
    @Override
    public double waterMass() {
        // Regression without impedance. It is separate from getBodyWaterMass and feeds
        // waterPercent and visceralFatRating.
        double bodyWater = 0;
        if(isMale()) {
            bodyWater = -87.751 + 1.0340 * height + 0.0197 * age + (-0.0210) * weight + (-0.2204 * height * height / weight) + (-0.2418 * age * weight / height) + (-0.0099 * weight * weight / age) + (24.832 * height / weight);
            return bodyWater;
        } else {
            bodyWater = -80.7920 + 1.1404 * height + (-0.0382) * age + (-0.2818) * weight + (-0.2089 * (height * height) / weight) + (-0.2069 * age * weight / height) + (-0.0335 * (weight * weight) / age) + (19.1188 * height / weight);
            return bodyWater;
        }
    }

    /////////////////////////////////////////////////////////

    @Override
    public double[] getVisceralFatRange() {
        double standardValue = 0;
        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        // Fixed values: {0, 9, 14, 21}.
        minValue = 0;
        standardValue = 9;
        maxValue = 14;
        excellentValue = maxValue * 1.5;

        return new double[]{minValue, standardValue, maxValue, excellentValue};
    }

    @Override
    public double[] getVisceralRange() {
        double standardValue = 0;
        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        // The 0.005 offset moves a weight just under a boundary into the next band. Example: a
        // weight of 59.996 becomes 60.001, so a male gets the middle band {0, 2.8, 3.0, 4.5}.
        double roundedWeight = weight + 0.005;

        if (isMale()) {
            if (roundedWeight < 60) {
                minValue = 2.4;
                maxValue = 2.6;
                standardValue = maxValue;
                excellentValue = standardValue * 1.5;
            } else if (roundedWeight >= 75) {
                minValue = 3.1;
                maxValue = 3.3;
                standardValue = maxValue;
                excellentValue = standardValue * 1.5;
            } else {
                minValue = 2.8;
                maxValue = 3.0;
                standardValue = maxValue;
                excellentValue = standardValue * 1.5;
            }
        } else {
            if (roundedWeight < 45) {
                minValue = 1.7;
                maxValue = 1.9;
                standardValue = maxValue;
                excellentValue = standardValue * 1.5;
            } else if (roundedWeight < 60) {
                minValue = 2.1;
                maxValue = 2.3;
                standardValue = maxValue;
                excellentValue = standardValue * 1.5;
            } else {
                minValue = 2.4;
                maxValue = 2.6;
                standardValue = maxValue;
                excellentValue = standardValue * 1.5;
            }
        }

        return new double[]{0, minValue, standardValue, excellentValue};
    }

    @Override
    public double[] getFatRange() {
        double standardValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        // twoValue starts as the table ideal weight and is scaled by the muscle share; both bounds
        // are then percentages of current weight, which matches the level-2 and level-3 thresholds
        // in bodyShape.
        double twoValue = getIdealWeight();
        double boneMass = getBoneMass();

        if (isMale()) {
            twoValue = twoValue * 0.796;
            standardValue = twoValue / weight * 100;
            maxValue = boneMass * 0.796 / weight * 100;
        } else {
            twoValue = twoValue * 0.724;
            standardValue = twoValue / weight * 100;
            maxValue = boneMass * 0.724 / weight * 100;
        }

        excellentValue = maxValue * 1.5;
        return new double[]{0, standardValue, maxValue, excellentValue};
    }

    @Override
    public double[] getProteinMassRange() {
        double minValue = 0;
        double maxValue = 0;
        double excellentValue = 0;

        // Mass-unit version of getProteinRange, using the same 0.597 and 0.543 shares without
        // dividing by weight.
        double idealWeight = getIdealWeight();
        double bone = getBoneMass();

        if (isMale()) {
            minValue = idealWeight * 0.597;
            maxValue = bone * 0.597;
        } else {
            minValue = idealWeight * 0.543;
            maxValue = bone * 0.543;
        }

        excellentValue = maxValue * 1.5;
        return new double[]{0, minValue, maxValue, excellentValue};
    }

    @Override
    public double[] getLowFatRange() {
        double standardValue = 0;
        double minValue = 0;
        double excellentValue = 0;

        // Male {0, 7, 15, 22.5}; female {0, 11, 17, 25.5}.
        minValue = isMale() ? 7.0 : 11;
        standardValue = isMale() ? 15.0 : 17.0;
        excellentValue = standardValue * 1.5;

        return new double[]{0, minValue, standardValue, excellentValue};
    }

    @Override
    public double getFatRatio() {

        double fatRatio = 0;
        // A quadratic in the clamped fatPercent, divided by 100. Example: a male at 20 gives
        // -5.644 + 1441.37 - 79.81 ≈ 1355.91, which returns about 13.56.
        double fatCoefficient = fatPercent();
        if (isMale()) {
            fatRatio = -5.644039630889893 + 72.06837463378906 * fatCoefficient - 0.19953425228595734 * fatCoefficient * fatCoefficient;
        } else {
            fatRatio = -4.608469486236572 + 72.03131866455078 * fatCoefficient - 0.19925649464130402 * fatCoefficient * fatCoefficient;
        }
        return fatRatio / 100;
    }

    @Override
    public int boneGrade() {
        int boneScore = 0;

        double pfat = fatPercent();
        double fatCoefficient = 0.0d;
        // The first branch covers values up to about 18 and the second covers values above about
        // 20; anything in between leaves the coefficient at 0.
        if (pfat - 18 < 0.000001f) {
            fatCoefficient = pfat * 0.4f - 7.101f;
        } else if (pfat - 20 > 0.000001f) {
            fatCoefficient = pfat * 0.5 - 10;
        }

        // Adding 0.5 before the int cast rounds the total to the nearest whole number for positive
        // totals. Example: pfat 25 and age 30 give 2.5 + 30.5 = 33. The result is then clamped to
        // 5..99.
        boneScore = (int) (fatCoefficient + ((float) age + 0.5f));
        if (boneScore < 5) {
            return 5;
        }
        if (boneScore > 99) {
            return 99;
        }
        return boneScore;
    }

    @Override
    public double subcutaneousFat() {
        double lipids = 0d;
        if (isMale()) {
            // A weight of exactly 100 uses the lower-weight formula. Each branch divides by age,
            // and only these formulas use impedance together with the height/age term.
            if (weight > 100) {
                lipids = 413.0168 + (-4.5986 * height) + 2.4216 * age + 2.8999 * weight + (2.0026 * height * height / weight) + (-4.4406 * age * weight / height) + (-0.0537 * weight * weight / age) + (-253.0163 * height / weight) + (2.9252 * height / age) + (-0.0215 * impedance);
            } else {
                // 体重小于100kg
                lipids = -46.3381 + 0.6130 * height + 0.1642 * age + 0.1288 * weight + (-0.1100 * height * height / weight) + (-0.6127 * age * weight / height) + (-0.0175 * weight * weight / age) + (9.6722 * height / weight) + (0.1517 * height / age) + (0.0010 * impedance);
            }
        } else {
            if (weight > 100) {
                lipids = 0.0 + 13.6694 * height + (-33.7343 * age) + (-13.0099 * weight) + (-2.1709 * height * height / weight) + (44.0280 * age * weight / height) + (0.0651 * weight * weight / age) + (0.0000 * height / weight) + (-26.2435 * height / age) + (0.0017 * impedance);
            } else {
                lipids = -82.7855 + (0.7528 * height) + 0.3714 * age + 0.2286 * weight + (-0.1725 * height * height / weight) + (-1.1214 * age * weight / height) + (-0.0389 * weight * weight / age) + (20.8032 * height / weight) + (0.9029 * height / age) + (-0.0008 * impedance);
            }
        }


        return lipids;
    }


    @Override
    public int bodyAgeGrade() {

        // The cast drops the fraction, moving it toward zero, so negative totals round up and
        // positive totals round down.
        int ret = 0;
        if (isMale()) {
            ret = (int) (6.7260
                    + (-age * 4.9984)
                    + (6.2422 * height)
                    + (10.0129 * weight)
                    + (-370.0371 * weight / height / height));

        } else {
            ret = (int) (-159.2842
                    + (-age * 4.9984)
                    + (6.2422 * height)
                    + (10.0129 * weight)
                    + (-403.6723 * weight / height / height));
        }

        return ret;
    }


    @Override
    public double leanBodyMass() {
        // Uses the regression idealWeight(), not the table getIdealWeight(), so the two "ideal"
        // figures in this class can differ.
        return weight - idealWeight();
    };

    @Override
    public double visceralFatRating() {
        // The threshold is the table ideal weight times the sex's muscle share. The result is the
        // negative shortfall of waterMass() below it, or 0 when there is no shortfall, so it is
        // never positive.
        double isW = getIdealWeight();
        getBoneMass();

        double muscleScore = isW * (isMale() ? 0.796 : 0.724);
        double protein = waterMass();

        return protein < muscleScore ? protein-muscleScore : 0f;
    };

    @Override
    public double[] getWeightRange() {
        // Male-neutral shares of weight. Example: a weight of 70 gives {0, 37.87, 46.2, 69.3}.
        double maxValue = weight * 0.66;
        double minValue = weight * 0.541;
        double standardValue = maxValue;
        double excellentValue = standardValue * 1.5;
        return new double[]{0 , minValue, standardValue, excellentValue};
    };

    @Override
    public double[] getFatMassRange() {
        return new double[]{0, 14, 17, 25.5};
    };

    @Override
    public ScaleInfo.NutritionState nutritionType() {
        // 营养类型
        double bmi = getBmi();
        ScaleInfo.NutritionState ret;

        // The upper bounds are inclusive, so a BMI of exactly 24 is NORMAL and exactly 28 is
        // OVERNUTRITION.
        if (bmi <= 16) {
            ret = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;

        } else if (bmi <= 17.5) {
            ret = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;

        } else if (bmi <= 18.5) {
            ret = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MALNUTRITION;

        } else if (bmi <= 24) {
            ret = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_NORMAL;

        } else if (bmi <= 28) {
            ret = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_OVERNUTRITION;

        } else {
            ret = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;

        }

        return ret;
    };

    @Override
    public int bodyType() {
        // Males use a quadratic in fatPercent and females a linear formula.
        double ret = 0.0d;
        double fat = fatPercent();
        if (isMale()) {// 男性
            ret = 0.2943492829799652 + (-0.43206900358200073 * fat) + fat * fat * 0.183098703622818;
        } else { // 女性
            ret = -4.886061191558838 + 3.5235164165496826 * fat;
        }
        // Adds 0.5 for rounding, and adds 1 more for ages 35..55 or 77 and up.
        ret += 0.5;
        if (((age >= 35 && age <= 55) || age >= 77)) {
            ret += 1;
        }

        // Clamps the value to 0..300. The cast truncates before the integer division by 10, so the
        // result is 0..30. Example: a female at fat 20 and age 40 gives 65.58 + 0.5 + 1 = 67.08,
        // and (int)67 / 10 = 6.
        ret = ret < 0 ? 0 : ret;
        ret = ret > 300 ? 300 : ret;
        return (int)ret / 10;
    };

    @Override
    public int metabolicGrade() {

        double ret = 0.0d;
        if (isMale()) { // 男性
            // Sex-specific regression; each formula divides by age and by weight.
            ret = -167.578 + 1.3266 * height + 0.0045 * age + (-0.3181) * weight + (-0.2659 * height * height / weight) + (-0.1536 * age * weight / height) + (-0.0374) * weight * weight / age + (64.7653 * height / weight);
        } else { // 女性
            ret = -468.020 + 3.1640 * height + 0.5228 * age + 0.4896 * weight + (-0.9829 * height * height / weight) + (-2.3712 * age * weight / height) + (-0.1629 * weight * weight / age) + (168.6020 * height / weight);
        }
        // 基础代谢评分小于10按10输出
        if (ret < 10.0d) {
            // Values above 99 return 99.
            // Anything below 10 returns 10.
            ret = 10.0d;

        } else if (ret > 99) {
            ret = 99.0d;

        }

        // Rounds up after clamping, so 45.2 returns 46 and the output stays within 10..99.
        return (int) Math.ceil(ret);
    };

    @Override
    public double bodyScore() {
        // Expresses proteinPercent() as a percentage of weight.
        return proteinPercent() / weight * 100;
    };

    @Override
    public double fatFreeRate() {
        // Expresses muscleMass() as a percentage of weight; a zero weight gives an infinite or NaN
        // result.
        return muscleMass() / weight * 100;
    };


    @Override
    public double bodyAge() {
        // Expresses subcutaneousFat() as a percentage of weight, so it follows the same split at a
        // weight of 100.
        return (subcutaneousFat() / weight) * 100;
    }




}
