/*
 * Derives body-composition figures, reference ranges and grades from the inherited weight, height,
 * age, impedance and extraValue fields and from isMale(). The methods read those fields directly,
 * so every result reflects the values set at call time. Many of them build on each other.
 * fatPercent() feeds fatMass(), fatMassDeviation(), bodyShape(), bodyType(), boneGrade(),
 * metabolicGrade() and bodyAge(). bodyAge() feeds subcutaneousFat(), and basalMetabolism() feeds
 * muscleMass() and calcWeightOfProtein(). A single shared instance is handed out through
 * getInstance().
 */
package com.android.mltcode.paycertificationapi;

import com.quanolin.vtble.Scale.ScaleInfo;

public class BodyCompositionCalc extends BodyMetrics {

    /**
     * Shared instance, created lazily by getInstance(); because it is public and not final, other
     * code can also assign it.
     */
    public static BodyCompositionCalc instance5;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BodyCompositionCalc getInstance() {
        if (instance5 == null) {
            instance5 = new BodyCompositionCalc();
        }
        return instance5;
    }


    @Override
    public double fatMass() {
        // Converts the percentage from fatPercent() into mass, for example 70 kg at 20% gives 14
        // kg; any result of zero or below is returned as 0.
        double fat_weight = weight * fatPercent() / 100;
        if (fat_weight > 0) {
            return fat_weight;
        }
        return 0;
    }

    @Override
    public double[] getMuscleRange() {
        // Picks a fixed pair by sex and age bucket (up to 15, up to 30, up to 60, older) and
        // passes it to buildRange; weight does not affect the result.
        if (isMale()) {
            if (age <= 15) {
                return buildRange(57, 62);
            } else if (age <= 30) {
                return buildRange(56, 61);
            } else if (age <= 60) {
                return buildRange(55, 60);
            } else {
                return buildRange(54, 59);
            }
        } else {
            if (age <= 15) {
                return buildRange(53, 59);
            } else if (age <= 30) {
                return buildRange(52, 58);
            } else if (age <= 60) {
                return buildRange(51, 57);
            } else {
                return buildRange(50, 56);
            }
        }
    }

    @Override
    public double fatMassDeviation() {
        double minCutfat = 0;
        double maxCutfat = 0;
        // The cut-offs below are percentages of body weight, while fat is in kilograms, so the
        // band check scales them by weight / 100.
        double fat = fatMass();
        if (isMale()) {
            // For either sex, an age below 10 fails this test and lands in the up-to-30 bucket. An
            // age above 100 matches no branch and leaves both cut-offs at 0.
            if (age >= 10 && age <= 15) {
                minCutfat = 18.1f;
                maxCutfat = 23;
            } else if (age <= 30) {
                minCutfat = 18.5f;
                maxCutfat = 24.0f;
            } else if (age <= 60) {
                minCutfat = 19.5f;
                maxCutfat = 25f;
            } else if (age <= 100) {
                minCutfat = 20.1f;
                maxCutfat = 25.4f;
            }
        } else {
            if (age >= 10 && age <= 15) {
                minCutfat = 20.1f;
                maxCutfat = 27f;
            } else if (age <= 30) {
                minCutfat = 20.5f;
                maxCutfat = 28f;
            } else if (age <= 60) {
                minCutfat = 21.5f;
                maxCutfat = 29f;
            } else if (age <= 100) {
                minCutfat = 22.1f;
                maxCutfat = 29.4f;
            }
        }
        // Example: a 25-year-old male at 80 kg has a band of 14.8 to 19.2 kg, so 22 kg of fat
        // returns 22 - 19.2 = 2.8. With both cut-offs at 0, any positive fat mass is returned
        // unchanged.
        if (fat >= minCutfat * weight / 100 && fat <= maxCutfat * weight / 100) {
            return 0;
        }
        // negative below the band, positive above it
        return fat - (fat < minCutfat * weight / 100 ? minCutfat : maxCutfat) * weight / 100;
    }


    @Override
    public double fatPercent() {
        double ratio;
        // An impedance outside 300..4000 reports error 4009 and yields 0. Each caller that goes
        // through fatPercent() repeats that notification.
        if (impedance < 300 || impedance > 4000) {
            ErrorNotifier.notifyError(4009);
            return 0;
        }
        // Sex-specific coefficients of the impedance formula; the intermediate ratio is in tenths
        // of a percent.
        double a = (isMale() ? 1174d : 1160d);
        double b = (isMale() ? 4142d : 4500d);
        double c = (isMale() ? 4.57e6 : 4.95e6);

        double d = (isMale() ? 80d : 100d);

        // Weight times impedance is divided by height squared and subtracted from a; c is divided
        // by that difference; then b is subtracted and the distance of age from 30 plus d is
        // added.
        ratio = c / (a - weight * 100d * impedance / Math.pow(height, 2)) - b + Math.abs(age - 30) + d;

//        0 ≤ X ≤ 400        X1 ＝ X
//        400< X ≤ 550        X1 ＝ 400+(X-400)×2/3
//        550< X ≤ 700        X1 ＝ 500+(X-550)／2
//        … ＞ 700        X1 ＝ 0（错误结果）
        if (ratio > 400) {
            // Example of the compression: 460 becomes 400 + 60 × 2/3 = 440, and 600 becomes 500 +
            // 50/2 = 525.
            if (ratio <= 550) {
                ratio = 400 + ((ratio - 400) * 2 / 3);
            } else if (ratio <= 700) {
                ratio = 500 + ((ratio - 550) / 2);
            } else {
                LogUtil.log("1003Calc", "calcRatioOfFat: error::" + ratio);
                ratio = 0;
            }
        }
        // Scales tenths to a percentage, so 440 becomes 44.0; a negative value, or the 0 set on
        // error, ends as 0.
        ratio = ratio / 10;
        ratio = (ratio > 0) ? ratio : 0;
        return ratio;
    }

    @Override
    public double[] getBodyFatRange() {
        double bodyFat;
        // Thresholds per sex and age bucket (11, 14, 17, 29, 49, 60 and older) that the returned
        // array carries unchanged.
        if (isMale()) {
            if (age <= 11) {
                bodyFat = 1240;
            } else if (age <= 14) {
                bodyFat = 1388;
            } else if (age <= 17) {
                bodyFat = 1450;
            } else if (age <= 29) {
                bodyFat = 1410;
            } else if (age <= 49) {
                bodyFat = 1420;
            } else if (age <= 60) {
                bodyFat = 1300;
            } else {
                bodyFat = 1200;
            }
        } else {
            if (age <= 11) {
                bodyFat = 1140;
            } else if (age <= 14) {
                bodyFat = 1280;
            } else if (age <= 17) {
                bodyFat = 1220;
            } else if (age <= 29) {
                bodyFat = 1080;
            } else if (age <= 49) {
                bodyFat = 1100;
            } else if (age <= 60) {
                bodyFat = 1070;
            } else {
                bodyFat = 980;
            }
        }

        // The third entry is 1.5 times the threshold, for example 1410 gives {0, 1410, 2115}.
        return new double[]{0, bodyFat, bodyFat * 1.5};
    }


    @Override
    public double[] getLeanRange() {
        double lowend;
        double midEnd;
        double highEnd;
        if (isMale()) {
            // Multipliers are fractions of body weight; the float literals widen to double with
            // small binary error, for example 0.18f is not exactly 0.18.
            if (age < 16) {
                lowend = weight * 0.18f;
                midEnd = weight * 0.23f;
                highEnd = weight * 0.28f;
            } else if (age < 31) {
                lowend = weight * 0.184f;
                midEnd = weight * 0.24f;
                highEnd = weight * 0.29f;
            } else if (age < 61) {
                lowend = weight * 0.194f;
                midEnd = weight * 0.25f;
                highEnd = weight * 0.294f;
            } else {
                lowend = weight * 0.2f;
                midEnd = weight * 0.254f;
                highEnd = weight * 0.30f;
            }
        } else {
            if (age < 16) {
                lowend = weight * 0.2f;
                midEnd = weight * 0.27f;
                highEnd = weight * 0.314f;
            } else if (age < 31) {
                lowend = weight * 0.204f;
                midEnd = weight * 0.28f;
                highEnd = weight * 0.32f;
            } else if (age < 61) {
                lowend = weight * 0.214f;
                midEnd = weight * 0.29f;
                highEnd = weight * 0.33f;
            } else {
                lowend = weight * 0.22f;
                midEnd = weight * 0.294f;
                highEnd = weight * 0.334f;
            }
        }

        // Example: a 25-year-old male at 70 kg gives low, mid and high values of 12.88, 16.8 and
        // 20.3, with a top of 30.45, each passed through CalcUtils.round with 1.
        return new double[]{0, CalcUtils.round(lowend, 1), CalcUtils.round(midEnd, 1), CalcUtils.round(highEnd, 1), CalcUtils.round(highEnd * 1.5, 1)};
    }

    @Override
    public double waterPercent() {
        double ratio;
        int a, b, c;
        if (isMale()) {
            a = 233300;
            b = (age < 18) ? 614200 : 514200;
            c = (age < 18) ? 232 : 242;
            // Height squared is scaled by a and divided by 800 + 10 × extraValue; b depends on
            // whether age is under 18. The sum is divided by weight × 100, then c is added, 1.5
            // per year of age is subtracted, and the result is multiplied by 1.8.
            ratio = a * Math.pow(height, 2) / (800 + (10 * extraValue)) + b;
            ratio = ratio / (weight * 100) + c - age * 1.5;
            ratio = ratio * 1.8f;

        } else {
            a = 230000;
            b = (age < 18) ? 334000 : 166000;
            c = (age < 18) ? 220 : 242;
            ratio = a * Math.pow(height, 2) / (800 + (10 * extraValue)) + b;
            ratio = ratio / (weight * 100) + c - age * 1.5;
            ratio = ratio * 1.8f;
        }

//            0 < M ≤ 550        M2 ＝ M
//            other M ≤ 650        M2 ＝ 550+(M-550)×1/2
//            650< M ≤ 750        M2 ＝ 600+(M-650)×2/5
//            750< M ≤ 1800       M2 ＝ 640+(M-750)×0.3
//            … ＞ 1800        M2 ＝ 0（错误结果）

        if (!(ratio > 0 && ratio <= 550)) {
            // A ratio of zero or below also enters this block and takes the 650 branch, so 0
            // becomes 550 + (0 - 550) / 2 = 275. Examples for the other branches: 700 becomes 600
            // + 50 × 0.4 = 620, and 1000 becomes 640 + 250 × 0.3 = 715.
            if (ratio <= 650) {
                ratio = 550 + (ratio - 550) * 1 / 2;
            } else if (ratio <= 750) {
                ratio = 600 + ((ratio - 650) * 0.4f);
            } else if (ratio <= 1800) {
                ratio = 640 + ((ratio - 750) * 0.3f);
            } else {
                LogUtil.log("1003Calc", "calcRatioOfMuscle: error:" + ratio);
                ratio = 0;
            }
        }
        // Scales tenths to a percentage, so 620 returns 62.0; unlike fatPercent() there is no
        // clamp at zero here.
        ratio = (ratio / 10);
        return ratio;

    }

    @Override
    public double[] getBmiRange() {
        // Fixed BMI cut points, independent of the user.
        return new double[]{0, 18.5, 24, 28, 42};
    }

    @Override
    public double idealWeight() {
        // Height in centimetres minus 105, for example 170 cm gives 65 for a male and 62.5
        // otherwise.
        double ideal = height - 105;
        if (isMale()) {
            return ideal;
        }
        return ideal - 2.5;
    }


    @Override
    public double calcWeightOfProtein() {
        double d;
        // Example chain: at 70 kg, 14 kg fat, basalMetabolism() of about 2.96 and
        // subcutaneousFat() of about 39.34, the result is about 13.7. fatPercent() runs twice
        // here, via fatMass() and via subcutaneousFat() → bodyAge(), so an impedance error
        // notifies twice.
        d = weight - fatMass() - basalMetabolism() - subcutaneousFat();
        return d;
    }

    /**
     * 体型
     **/
    @Override
    public ScaleInfo.BodyShape bodyShape() {

        int fatLevel;
        int muscleLevel;

        // fatLevel is 1 below the bucket's lower bound, 2 inside the inclusive band and 3 above
        // it; the bands match the cut-offs in fatMassDeviation().
        double fat = fatPercent();

        if (isMale()) {
            // Ages below 10 fail this test and use the up-to-30 band; every age above 60 uses the
            // last band with no upper limit.
            if (age >= 10 && age <= 15) {
                if (fat < 18.1) {
                    fatLevel = 1;//偏瘦
                } else if (fat <= 23) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }

            } else if (age <= 30) {
                if (fat < 18.5f) {
                    fatLevel = 1;//偏瘦
                } else if (fat <= 24) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            } else if (age <= 60) {
                if (fat < 19.5f) {
                    fatLevel = 1;//偏瘦
                } else if (fat <= 25) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            } else {
                if (fat < 20.1) {
                    fatLevel = 1;//偏瘦
                } else if (fat <= 25.4) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            }
        } else {
            if (age >= 10 && age <= 15) {
                if (fat < 20.1) {
                    fatLevel = 1;//偏瘦
                } else if (fat <= 27f) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            } else if (age <= 30) {
                if (fat < 20.5f) {
                    fatLevel = 1;
                } else if (fat <= 28) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            } else if (age <= 60) {
                if (fat < 21.5f) {
                    fatLevel = 1;
                } else if (fat <= 29) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            } else {
                if (fat < 22.1) {
                    fatLevel = 1;//偏瘦
                } else if (fat <= 29.4) {
                    fatLevel = 2;//标准
                } else {
                    fatLevel = 3;//偏胖
                }
            }
        }

        // waterPercent()'s result is the figure that decides muscleLevel. Bands are inclusive: 1
        // below the lower bound, 2 between the bounds and 3 above; the age split is at 18.
        double muscle = waterPercent();
        if (isMale()) {
            if (age <= 18) {
                if (muscle < 30f)
                    muscleLevel = 1; //偏瘦型
                else if (muscle >= 30f && muscle <= 75f)
                    muscleLevel = 2; //标准型
                else
                    muscleLevel = 3; //肌肉发达型
            } else {
                if (muscle < 25f)
                    muscleLevel = 1; //偏瘦型
                else if (muscle >= 25f && muscle <= 55f)
                    muscleLevel = 2; //标准型
                else
                    muscleLevel = 3; //肌肉发达型
            }
        } else {
            if (age <= 18) {
                if (muscle < 25f)
                    muscleLevel = 1; //偏瘦型
                else if (muscle >= 25f && muscle <= 65f)
                    muscleLevel = 2; //标准型
                else
                    muscleLevel = 3; //肌肉发达型
            } else {
                if (muscle < 20f)
                    muscleLevel = 1; //偏瘦型
                else if (muscle >= 20f && muscle <= 55f)
                    muscleLevel = 2; //标准型
                else
                    muscleLevel = 3; //肌肉发达型
            }
        }

        // Each of the nine fatLevel/muscleLevel pairs maps to one shape, with fat as the row and
        // muscle as the column.
        if (fatLevel == 1 && muscleLevel == 1) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLENDER; //纤瘦型
        } else if (fatLevel == 1 && muscleLevel == 2) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_LEAN; //偏瘦

        } else if (fatLevel == 1 && muscleLevel == 3) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_WELL_BUILT; //健壮型

        } else if (fatLevel == 2 && muscleLevel == 1) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLIM; //偏瘦

        } else if (fatLevel == 2 && muscleLevel == 2) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_FIT; //标准

        } else if (fatLevel == 2 && muscleLevel == 3) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_ATHLETIC; //运动员型

        } else if (fatLevel == 3 && muscleLevel == 1) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_HIDDEN_FAT; //隐性肥胖

        } else if (fatLevel == 3 && muscleLevel == 2) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_CHUBBY; //偏胖

        } else if (fatLevel == 3 && muscleLevel == 3) {
            return ScaleInfo.BodyShape.VT_BODY_SHAPE_BEEFY; //壮胖

        }
        return ScaleInfo.BodyShape.VT_BODY_SHAPE_ERROR;
    }


    @Override
    public double[] getMuscleMassRange() {
        if (isMale()) {
            if (age < 19) {
                // Bounds are fractions of weight, for example an adult male at 60 kg gives 15 and
                // 33; the age split is under 19.
                return buildSimpleRange(0.3 * weight, 0.75 * weight);
            } else {
                return buildSimpleRange(0.25 * weight, 0.55 * weight);
            }
        } else {
            if (age < 19) {
                return buildSimpleRange(0.25 * weight, 0.65 * weight);
            } else {
                return buildSimpleRange(0.2 * weight, 0.55 * weight);
            }
        }
    }

    @Override
    public double[] getBoneMassRange() {
        if (isMale()) {
            if (age < 19) {
                return buildSimpleRange(0.1075f * weight, 0.46875f * weight);
            } else {
                // Example: an adult male at 64 kg gets 10.0 and 22.0.
                return buildSimpleRange(0.15625f * weight, 0.34375f * weight);
            }
        } else {
            if (age < 19) {
                return buildSimpleRange(0.15625f * weight, 0.40625f * weight);
            } else {
                return buildSimpleRange(0.125f * weight, 0.34375f * weight);
            }
        }
    }

    @Override
    public double proteinPercent() {
        // calcWeightOfProtein() as a percentage of weight, for example 13.7 of 70 kg gives about
        // 19.6; a weight of 0 gives a non-finite double, not an exception.
        return calcWeightOfProtein() * 100 / weight;
    }


    @Override
    public double basalMetabolism() {
        double calcBMI;
        int a, b, c;
        double t, deltaBMI, w;
        double d1;
        double temp;
        double lowend;

        // getBmi() is scaled by ten so that 320 marks BMI 32.0.
        calcBMI = getBmi() * 10;

        // With a = 38 and b = 16390, b exceeds a × calcBMI for every calcBMI from 0 to 320. With a
        // = 9 and b = 7744, b stays larger until calcBMI passes about 860.
        if (calcBMI <= 320) {
            a = 38;
            b = 16390;
            c = 7;
        } else {
            a = 9;
            b = 7744;
            c = 5;
        }

        deltaBMI = calcBMI - 320;
        deltaBMI = Math.abs(deltaBMI);

        t = (b - a * calcBMI);
        t = Math.abs(t);

        // deltaBMI is the distance from 320, and t is the distance of a × calcBMI from b; their
        // product is divided by extraValue.
        double offset = deltaBMI * t * 10 / extraValue;

        // On the side where b and a × calcBMI relate as tested and offset is under 4280, offset is
        // subtracted from the base. Below 320 with offset of 4280 or more, the second branch
        // subtracts 4280 as well. A negative result there is logged and yields 0.
        if (((calcBMI < 320) && (b > (a * calcBMI)) && (4280 > offset))
                || ((calcBMI > 320) && (b < (a * calcBMI)) && (4280 > offset))) {
            w = c * age + 4280 - offset;
        } else if (((calcBMI < 320) && (b > (a * calcBMI))) || ((calcBMI > 320) && (b < (a * calcBMI)) && ((4280 - offset) < 0))) {
            w = c * age - 4280 - offset;
            if (w < 0) {
                LogUtil.log("1003Calc", "calcWeightOfBone: error:" + w);
                return 0;
            }
        } else {
            // Reached when calcBMI is exactly 320, where offset is 0, and for calcBMI between 320
            // and about 860. Example: age 30 at calcBMI 320 gives w = 7 × 30 + 4280 = 4490.
            w = c * age + 4280 + offset;
        }

        w = w / 10;

        // Continuing the example, w becomes 449 and d1 becomes 409.
        d1 = w - 40;
        // Example: 70 kg gives (70 × 9300 × 591 / 1000000 + 3) × 972 ≈ 376884.
        temp = (weight * 93 * 100 * (1000 - d1) / 1000000 + 3) * 972;

        // height correction
        if (height > 160 && height <= 200)
            lowend = (height - 160) * 60;
        else if (height > 100 && height <= 160)
            lowend = (height - 100) * 30;
        else
            lowend = 0;

        // Continuing at 170 cm, lowend is 600, so temp becomes about 37.63 and then 29.63 after
        // the subtraction of 8.
        temp = (temp - lowend) / 10000;
        temp = temp - 8;
        if (temp < 0) {
            LogUtil.log("1003Calc", "calcWeightOfBone: error:" + temp);
            return 0;
        }

        double result = 0;
        // Values outside 20..30 are pulled halfway toward the nearer edge, for example 14 becomes
        // 17 and 36 becomes 33.
        if (temp < 20)
            result = 20 - (20 - temp) / 2;
        else if (temp <= 30)
            result = temp;
        else if (temp > 30)
            result = 30 + (temp - 30) / 2;

        // The example ends at about 2.96 for a male, or (29.63 - 2) / 10 ≈ 2.76 otherwise.
        if (!isMale()) {
            result = result - 2;
        }
        return result / 10;

    }

    @Override
    public double[] getBodyWaterRange() {
        // Derived from age alone, for example 30 gives {0, 30, 45}.
        return new double[]{0, age, 1.5 * age};
    }

    @Override
    public double[] getBmiIdealRange() {
        // Height is converted from centimetres to metres before squaring, for example 170 cm gives
        // 53.47 and 69.36, with a top of 104.04.
        double part1 = Math.pow(height / 100, 2) * 18.5f;
        double part2 = Math.pow(height / 100, 2) * 24.0f;

        return new double[]{0, part1, part2, part2 * 1.5};
    }

    // 去脂体重
    @Override
    public double nonFatMass() {
        return weight - fatMass();
    }


    @Override
    public ScaleInfo.ObesityLevel obesityLevel() {
        // Percentage distance from idealWeight(), for example a 170 cm male at 80 kg is 15/65 ≈
        // 23.1%, which returns OVERWEIGHT.
        double devide = (weight - idealWeight()) / idealWeight() * 100;
        if (devide < -15)
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_LIGHT;//  轻体重

        if (devide <= 15)
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_NORMAL; // 正常

        if (devide <= 32)
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;  // 超重

        if (devide <= 52)
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD; //轻度肥胖

        if (devide <= 74)
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE; // 中度肥胖

        if (devide > 74) {
            return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE; //重度肥胖
        }
        // Reached only when the deviation is NaN, because a NaN fails every comparison above.
        return ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_INVALID;
    }


    @Override
    public double muscleMass() {
        // Example: (70 - 14 - 2.96) × 0.71 ≈ 37.66.
        return (weight - fatMass() - basalMetabolism()) * 0.71;
    }


    @Override
    public double[] getSubcutaneousRange() {
        // Fixed percentages per sex and age bucket; the last entry is 1.5 times the high end, for
        // example 29 gives 43.5.
        double lowEnd;
        double midEnd;
        double highEnd;
        if (isMale()) {
            if (age < 16) {
                lowEnd = 18;
                midEnd = 23;
                highEnd = 28;
            } else if (age < 31) {
                lowEnd = 18.4;
                midEnd = 24;
                highEnd = 29;
            } else if (age < 61) {
                lowEnd = 19.4;
                midEnd = 25;
                highEnd = 29.4;
            } else {
                lowEnd = 20;
                midEnd = 25.4;
                highEnd = 30;
            }
        } else {
            if (age < 16) {
                lowEnd = 20;
                midEnd = 27;
                highEnd = 31.4;
            } else if (age < 31) {
                lowEnd = 20.4;
                midEnd = 28;
                highEnd = 32;
            } else if (age < 61) {
                lowEnd = 21.4;
                midEnd = 29;
                highEnd = 33;
            } else {
                lowEnd = 22;
                midEnd = 29.4;
                highEnd = 33.4;
            }
        }
        return new double[]{0, lowEnd, midEnd, highEnd, highEnd * 1.5};
    }

    @Override
    public double[] getVisceralFatRange() {
        // Fixed limits, independent of the user.
        return new double[]{0, 10, 15, 22.5};
    }

    @Override
    public int bodyType() {
        double dt = 0;

        double a = 80f;
        double b = 140f;
        double c = 180f;
        double d = 350f;
        double e = 600f;

        // Moves fatPercent() into tenths and offsets it by sex: 20% gives 280 for a male, and 25%
        // gives 230 otherwise.
        double calcFat = isMale() ? (fatPercent() * 10 + a) : (fatPercent() * 10 - 20);

        // Example: 280 falls in the 180..350 step, giving 1 + 100/24 ≈ 5.17, which floors to 5;
        // 230 gives 1 + 50/24 ≈ 3.08, which floors to 3.
        if (calcFat <= b) {
            dt = 0;
        } else if (calcFat <= c) {
            dt = 1;//标准型(健壮型)
        } else if (calcFat <= d) {
            dt = 1 + (calcFat - c) / 24;
        } else if (calcFat <= e) {
            dt = 8f + (calcFat - d) / 32f;
        } else if (calcFat > e) {
            dt = 16f + (calcFat - e) / 42f;//运动员
        }
        int type = (int) Math.floor(dt);
        // Values of 140 or less give dt = 0, which is raised here, so the result is at least 1.
        if (type < 1)
            type = 1;
        return type;
    }

    @Override
    public ScaleInfo.NutritionState nutritionType() {
//        营养状况分类：
//        重度营养不良　　  B ≤ 16.0
//        中度营养不良　　16.0< B ≤17.5
//        轻度营养不良　　17.5< B ≤18.5 　
//        正常体重　　　　18.5< B ≤ 24.0
//        超重（肥胖前期）24.0< B ≤ 28.0
//        重度肥胖　　　   B > 28.0

        double B = getBmi();
        // A NaN BMI fails every test below and returns the ERROR state.
        if (B <= 16) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION; // 重度
        } else if (B > 16 && B <= 17.5) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;    //中度
        } else if (B > 17.5 && B <= 18.5) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MALNUTRITION;   //轻度
        } else if (B > 18.5 && B <= 24) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_NORMAL;    //正常
        } else if (B > 24 && B <= 28) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_OVERNUTRITION;   //超重
        } else if (B > 28) {
            return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;    //重度
        }
        return ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_ERROR;
    }



    @Override
    public double[] getVisceralRange() {
        // Here the bucket depends on weight, not age; the male split is at 60 and 75 kg, the
        // female at 45 and 60 kg.
        if (isMale()) {
            if (weight < 60) {
                return buildAgeRange(0.5f, 4.5);
            } else if (weight < 75) {
                return buildAgeRange(2, 6);
            } else {
                return buildAgeRange(2.5, 7.5);
            }
        } else {
            if (weight < 45) {
                return buildAgeRange(0.5f, 3f);
            } else if (weight < 60) {
                return buildAgeRange(1.8f, 4.2f);
            } else {
                return buildAgeRange(2, 6.5f);
            }
        }
    }

    @Override
    public double[] getLowFatRange() {
        double midEnd;
        double normal_up;
        if (isMale()) {
            // Fixed percentages by sex and age; the last entry is 1.5 times the upper value, for
            // example 23 gives 34.5.
            if (age <= 15) {
                normal_up = 22.0;
                midEnd = 14;
            } else if (age <= 30) {
                normal_up = 23.0;
                midEnd = 15;
            } else if (age <= 60) {
                normal_up = 24.0;
                midEnd = 16;
            } else {
                normal_up = 25;
                midEnd = 17.0;
            }
        } else {
            if (age <= 15) {
                normal_up = 26.0;
                midEnd = 16;
            } else if (age <= 30) {
                normal_up = 27.0;
                midEnd = 17.0;
            } else if (age <= 60) {
                normal_up = 28.0;
                midEnd = 18;
            } else {
                normal_up = 29.0;
                midEnd = 19;
            }
        }
        return new double[]{0, midEnd, normal_up, normal_up * 1.5};
    }

    @Override
    public double[] getFatRange() {
        // Fixed pairs by sex and an age split at 19; weight does not affect them.
        if (isMale()) {
            if (age < 19) {
                return buildSimpleRange(30, 75);
            } else {
                return buildSimpleRange(25, 55);
            }
        } else {
            if (age < 19) {
                return buildSimpleRange(25, 65);
            } else {
                return buildSimpleRange(20, 55);
            }
        }
    }

    @Override
    public int boneGrade() {
        // A size factor from weight and height; for 70 kg and 170 cm it is about 1.76.
        double wb = Math.pow(weight, 0.444f) * Math.pow(height, 0.663f) * 88.83f / 10000;
        double bodyfat = fatPercent();
        // Mass left after removing fat, for example 20% of 70 kg leaves 56 kg, giving result ≈
        // 31.75.
        double un_fat = (1 - bodyfat / 100) * weight;
        double k = 0.1f;
        double result = un_fat / wb;
        double leanScore;
        double fatScore;

        // Example for a 30-year-old male: leanScore ≈ 29.2 and fatScore ≈ 35.8, with k = 0.2. The
        // blend is 24 + 6.5 ≈ 30.5, which truncates to 30 and returns 28.
        if (isMale()) {
            leanScore = (34.668f - result) / 0.1f;
            fatScore = (bodyfat - 10.74f) / 0.2589f;
            k = 0.2f;
        } else {
            leanScore = (28.746f - result) / 0.032f;
            fatScore = (bodyfat - 21.99f) / 0.097f;
        }

        // weighted blend of the real age and the composition score
        return (int) ((1 - k) * age + k * (leanScore + fatScore) / 2) - 2;
    }

    @Override
    public double subcutaneousFat() {
        // Treats bodyAge() as a percentage of weight, for example 56.2 at 70 kg gives about 39.34.
        return bodyAge() * weight / 100;
    }


    @Override
    public int bodyAgeGrade() {
        double calcAge;
        // Weight and height are packed into one number, for example 70 kg and 170 cm give 70170.
        double Cmj = weight * 1000 + height;
        double c;
        // An age of 0 or below fails this first test and uses the 12–14 coefficient.
        if (age > 0 && age <= 11) {
            if (isMale())
                c = 3725;
            else
                c = 3467;
        } else if (age <= 14) {
            if (isMale())
                c = 3089;
            else
                c = 2951;
        } else if (age <= 17) {
            if (isMale())
                c = 2692;
            else
                c = 2522;
        } else if (age <= 29) {
            if (isMale())
                c = 2394;
            else
                c = 2203;
        } else if (age <= 49) {
            if (isMale())
                c = 2225;
            else
                c = 2165;
        } else {
            if (isMale())
                c = 2145;
            else
                c = 2065;
        }
        // Example for a male aged 25: 2394 × 70170 / 100000 ≈ 1679.87, which is truncated to 1679.
        calcAge = c * Cmj / 100000;
        return (int) calcAge;
    }

    @Override
    public double leanBodyMass() {
        // A band of ±10% around idealWeight(): the method returns the shortfall as a negative
        // value, 0 inside the band, or the excess. For example, an ideal of 65 gives 58.5..71.5,
        // so 80 returns 8.5 and 55 returns -3.5.
        double lower = idealWeight() * 0.9f;
        double up = idealWeight() * 1.1f;
        double lbm = weight;
        if (lbm < lower) {
            lbm = lbm - lower;
        } else if (lbm <= up) {
            lbm = 0;
        } else lbm = lbm - up;

        return lbm;
    }

    @Override
    public double visceralFatRating() {

        double lowLevelPercent;
        // The percentage is higher for ages 10 to 17 and lower for men than women.
        if (isMale()) {
            if (age >= 10 && age <= 17) {
                lowLevelPercent = 45;
            } else {
                lowLevelPercent = 40;
            }
        } else {
            if (age >= 10 && age <= 17) {
                lowLevelPercent = 40;
            } else {
                lowLevelPercent = 35;
            }
        }
        // The threshold is 90% of that share of weight, for example 40% of 70 kg gives 25.2. The
        // result is the negative gap when waterMass() is below it, and 0 otherwise.
        double lowLevelMuscle = lowLevelPercent * weight / 100 * 0.9f;
        if (waterMass() < lowLevelMuscle) {
            return waterMass() - lowLevelMuscle;
        }
        return 0;
    }


    @Override
    public double[] getWeightRange() {
        // Same fractions as getMuscleRange(), but multiplied by weight, for example 0.56 and 0.61
        // of 70 kg give 39.2 and 42.7.
        if (isMale()) {
            if (age <= 15) {
                return buildRange(0.57 * weight, 0.62 * weight);
            } else if (age <= 30) {
                return buildRange(0.56 * weight, 0.61 * weight);
            } else if (age <= 60) {
                return buildRange(0.55 * weight, 0.6 * weight);
            } else {
                return buildRange(0.54 * weight, 0.59 * weight);
            }
        } else {
            if (age <= 15) {
                return buildRange(0.53 * weight, 0.59 * weight);
            } else if (age <= 30) {
                return buildRange(0.52 * weight, 0.58 * weight);
            } else if (age <= 60) {
                return buildRange(0.51 * weight, 0.57 * weight);
            } else {
                return buildRange(0.5 * weight, 0.56 * weight);
            }
        }
    }

    @Override
    public double[] getFatMassRange() {
        if (isMale()) {
            if (age < 19) {
                // The differences evaluate to 46.875, 15.625 and 34.375, 15.625 and 40.625, and
                // 12.5 and 34.375.
                return buildSimpleRange(10.75, 75 - 28.125f);
            } else {
                return buildSimpleRange(25 - 9.375f, 55 - 20.625f);
            }
        } else {
            if (age < 19) {
                return buildSimpleRange(25 - 9.375f, 65 - 24.375f);
            } else {
                return buildSimpleRange(20 - 7.5f, 55 - 20.625f);
            }
        }
    }

    //标准体重 cm -> kg
    @Override
    public double standardWeight() {
        // Example: 170 cm gives 63 for a male and 56 otherwise.
        return (height - 100) * (isMale() ? 0.9 : 0.8);
    }

    @Override
    public double waterMassAdjusted() {
        double bodyFat = fatPercent();//脂肪率
        // bodyType() is an int, and the 10f divisor keeps the fraction. Example: type 5 gives 1.5
        // × 0.12488 ≈ 0.187, so 20% becomes about 16.25. fatPercent() also runs inside bodyType(),
        // so an impedance error notifies twice.
        double mBodyTier = (1 + bodyType() / 10f);
        mBodyTier = 0.12488 * mBodyTier;
        bodyFat = (1 - mBodyTier) * bodyFat;
        return bodyFat;

    }

    @Override
    public int metabolicGrade() {
        double b = getBmi();
        int grade = 0;
        double base;
        double span;
        double par_mid;
        double par_end;

        // The BMI point is 84 at the centre of one of these bands and falls off linearly toward
        // its reference edge. Examples: BMI 18.5 gives 50 + 34 = 84, BMI 22 gives 100, and BMI 30
        // gives 30 + (1 - 5/25) × 54 = 73.2.
        if (b <= 18.5) {
            par_mid = 18.5;
            par_end = 0;
            base = 50;
            span = 34;
        } else if (b < 25) {
            par_mid = 22;
            par_end = 18.5;
            base = 84;
            span = 16;
        } else {
            par_mid = 25;
            par_end = 0;
            base = 30;
            span = 54;
        }
        double mBmiPoint = base + (1 - Math.abs(par_mid - b) / Math.abs(par_mid - par_end)) * span;

        double calcFat = fatPercent();

        // standard fat band per sex and age; outside it the BMI parameters stay in use
        boolean inTable = true;
        boolean isLow = false;
        boolean isHigh = false;
        double lowEdge = 0;
        double upEdge = 0;
        double mid = 0;
        if (isMale()) {
            if (age <= 15) {
                // isLow includes the lower edge, and isHigh includes the upper edge. Ages below 10
                // use the first bucket, because only age ≤ 15 is tested.
                isLow = calcFat <= 18;
                isHigh = !(calcFat < 23);
                lowEdge = 18;
                upEdge = 23;
                mid = 20.5;
            } else if (age <= 30) {
                isLow = calcFat <= 18.4;
                isHigh = !(calcFat < 24);
                lowEdge = 18.4f;
                upEdge = 24;
                mid = 21.0;
            } else if (age <= 60) {
                isLow = calcFat <= 19.4;
                isHigh = !(calcFat < 25);
                lowEdge = 19.4f;
                upEdge = 25;
                mid = 22;
            } else if (age <= 100) {
                isLow = calcFat <= 20;
                isHigh = !(calcFat < 25.4);
                lowEdge = 20.0;
                upEdge = 25.4f;
                mid = 22.5;
            } else {
                inTable = false;
            }
        } else {
            if (age <= 15) {
                isLow = calcFat <= 20;
                isHigh = !(calcFat < 27);
                lowEdge = 20.0;
                upEdge = 27.0;
                mid = 23.5;
            } else if (age <= 30) {
                isLow = calcFat <= 20.4;
                isHigh = !(calcFat < 28);
                lowEdge = 20.4f;
                upEdge = 28;
                mid = 24.0;
            } else if (age <= 60) {
                isLow = calcFat <= 21.4;
                isHigh = !(calcFat < 29);
                lowEdge = 21.4f;
                upEdge = 29;
                mid = 24.5;
            } else if (age <= 100) {
                isLow = calcFat <= 22;
                isHigh = !(calcFat < 29.4);
                lowEdge = 22.0;
                upEdge = 29.4f;
                mid = 25.0;
            } else {
                inTable = false;
            }
        }
        // Inside the band the scale is anchored at mid and measured against upEdge. Below or above
        // it, the edge itself is the anchor and 0 is the reference.
        if (inTable) {
            if (isLow) {
                par_mid = lowEdge;
                par_end = 0;
                base = 50;
                span = 34;
            } else if (isHigh) {
                par_mid = upEdge;
                par_end = 0;
                base = 30;
                span = 54;
            } else {
                par_mid = mid;
                par_end = upEdge;
                base = 84;
                span = 16;
            }
        }
        // Example: a male aged 25 at 21% fat gives 84 + 16 = 100. A fatPercent() of 0 after an
        // impedance error counts as low and scores exactly 50.
        double mFatPoint = base + (1 - Math.abs(par_mid - calcFat) / Math.abs(par_mid - par_end)) * span;
        // Equal weighting of the two points, limited to 10..100.
        double score = mBmiPoint * 0.5f + mFatPoint * 0.5f;

        score = (score > 100 ? 100 : score);
        if (score < 10) {
            score = 10;
        }

        // Rounds up, so 73.2 becomes 74.
        grade = (int) Math.ceil(score);
        return grade;

    }

    @Override
    public double bodyAge() {
        // Equivalent to 70.8 - 0.73 × fatPercent(), for example 20% gives 56.2, and 0 gives 70.8.
        return (708 - 73 * fatPercent() * 10f / 100) / 10f;
    }

}
