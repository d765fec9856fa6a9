/*
 * Turns a raw byte frame from the scale into body-composition figures. parseModeF copies each byte
 * into rawData as an unsigned int, hands the frame to the parent parse, then sets invalid and the
 * result's error code from bytes 6 and 7. Getters that read rawData combine a big-endian byte pair
 * as high*256+low, mostly scale it to tenths, and most return 0 when invalid. The other figures
 * derive from those readings plus the inherited weight, height, age, sex and userType. getInstance
 * hands out one shared object, so its callers see the last parsed frame, and rawData stays null
 * until the first parseModeF.
 */
package com.android.mltcode.paycertificationapi;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

/**
 * 脂肪称体组测量数据处理
 */
public class BodyCompositionScale2 extends BodyMetrics {
    /**
     * Recomputed on every parseModeF: true when byte 6 or 7 of the frame is 0xff, which makes the
     * byte-reading getters report 0.
     */
    public    boolean invalid = false; //测量数据有效性
    /**
     * Shared object created by the first getInstance call; the public constructor still allows
     * separate instances.
     */
    public  static  BodyCompositionScale2 instance6;


    /**
     * One frame byte per element in the range 0 to 255; getters index up to 16, so a frame needs
     * at least 17 bytes.
     */
    public   int[]rawData ; //原始测量数据
    public static    BodyCompositionScale2 getInstance() {
        if(instance6 == null) {
            instance6 = new BodyCompositionScale2();
        }
        return instance6;
    }
    public BodyCompositionScale2() {

    }
    /**
     * Weight raised to 0.444 times height raised to 0.663, times 88.83, over 10000; weight 70 and
     * height 170 give about 1.76.
     */
    public double calcBodySurfaceArea(double bodyweight, double bodyheight) {

        return Math.pow(bodyweight,0.444) * Math.pow(bodyheight,0.663) * 88.83 / 10000.0;
    }

    @Override
    public double fatMass() {
        // Fat percent applied to weight: 70 kg at 25.0 percent gives 17.5, and an invalid frame
        // gives 0 through fatPercent.
        double basemass = weight;
        basemass *= fatPercent();
        basemass /= 100.0;
        return basemass;
    }
    @Override
    public double fatPercent() {
        // Bytes 6 and 7 form a value in tenths: 0x00, 0xFA is 250, read as 25.0.
        double baseData = rawData[6]*256+rawData[7];
        return invalid?0:baseData/10.0;
    }
    @Override
    public double idealWeight() {
        // The male factor is a float literal widened to double, so it carries float rounding; a
        // male at height 170 gets 24.2 * 28900 / 10000, about 69.94. Not gated on invalid.
        double baseData = isMale() ? 24.2f : 20.0;
        baseData = baseData * height * height;
        return baseData/10000.0;
    }


    @Override
    public double waterMass() {
        // Same shape as fatMass but with the water percent from bytes 12 and 13.
        double basevalue = weight;
        basevalue *= waterPercent();
        basevalue /= 100.0;
        return basevalue;
    }


    @Override
    public  int bodyAgeGrade() {
        // Bytes 15 and 16 as a whole number, with no tenths scaling.
        int data = rawData[15]*256+rawData[16];
        return invalid?0:data;
    }



    @Override
    public double subcutaneousFat() {

        // Weight times the bytes 8 and 9 reading from bodyAge, over 100: 70 and 20.0 give 14.0.
        double basedata = weight;
        basedata *= bodyAge();
        basedata /= 100.0;
        return   basedata;
    }

    /**
     * 体重与理想体重差值
     * @return
     */
    @Override
    public double leanBodyMass() {

        // Uses only weight and height, so it ignores invalid and goes negative below the ideal: 65
        // against 69.94 gives about -4.94.
        return weight - idealWeight();
    }
    /**
     * 非脂体重（FFM）
     * @return
     */
    @Override
    public double fatFreeMass(){
        double fatPercent = fatPercent();
        double baseda = weight;
        // 70 kg at 25.0 percent gives 70 * 0.75 = 52.5.
        double datavalue = baseda*(1.0- fatPercent / 100.0);

        return invalid?0:datavalue;

    }
    /**
     * 体脂率与原始数据第14字节的差值
     * @return
     */
    @Override
    public double fatDifference() {
        double fatPercent = fatPercent();
        // Byte 14 is used unscaled, unlike the tenths-based percent: 25.0 percent and a byte of 20
        // give 5.0.
        double average = rawData[14];
        double baseda = fatPercent - average;

        return invalid?0:baseda;
    }

    @Override
    public double muscleMass() {


        // Water mass times a float literal 0.71: 38.5 kg of water gives about 27.3.
        return waterMass() * 0.71f;
    }

    @Override
    public   int bodyType() {
        // An invalid frame is forced to 0 and then raised to 1 by the clamp, so results run from 1
        // to 255.
        int bodyType = rawData[14];
        if(invalid) bodyType = 0;
        return bodyType < 1 ? 1 : bodyType;
    }


    @Override
    public  double proteinPercent() {
        // Returns -10000 whatever the frame or user data hold.
        return -10000.0f;
    }
    //水分
    @Override
    public  double waterPercent() {
        // Bytes 12 and 13 in tenths: 550 reads as 55.0.
        double value = rawData[12] * 256 + rawData[13];
        return invalid ? 0 : (value / 10.0);
    }
    @Override
    public double bodyAge() {
        // Bytes 8 and 9 in tenths, the same reading subcutaneousFat scales by weight.
        double value = this.rawData[8] * 256 + this.rawData[9];
        return invalid ? 0 : (value / 10.0);
    }




    //内脏脂肪评级
    public double estimateVisceralFat(double fatRate) {
        // Lean mass comes from the given fat rate; vf1 sets it against body surface area, vf2
        // measures the fat rate against a fixed offset, and the result blends age with their mean.
        // userType 0 weights the mean by 0.2, userType 1 keeps the starting 0.1.
        double vf1;
        double vf2;
        double k1 = 0.1f;
        double lbm = (1.0 - fatRate / 100) * weight;
        switch(userType){
            case 0: {
                vf1 = (34.668 - lbm / calcBodySurfaceArea(weight, height)) / 0.1f;
                vf2 = (fatRate - 10.74) / 0.2589;
                k1 = 0.2f;
                break;
            }
            case 1: {
                vf1 = (28.746 - lbm / calcBodySurfaceArea(weight, height)) / 0.032f;
                vf2 = (fatRate - 21.99) / 0.097;
                break;
            }
            default: {
                // Any other userType gives 0.8 * age + 0.02, so age 30 gives 24.02.
                vf1 = 0.1;
                vf2 = 0.1;
                k1 = 0.2;
                break;
            }
        }
        // userType 1, weight 70, height 170, fat 25, age 30: lean 52.5, vf1 about -31.7, vf2 about
        // 31.0, so 0.9 * 30 + 0.1 * (-0.34) is about 26.97.
        return (1.0 - k1) * age + k1 * (vf1 + vf2) / 2.0;
    }


    @Override
    public int metabolicGrade() {

            // Averages a BMI score and a fat-percent score, each linear inside a band: it is a + b
            // at reference point c and falls to a at the other end d. The mean is clamped to
            // 10..100 and truncated to int.
            double bmiValue = getBmi();
            double a; //区间基础分
            double b; //区间分值跨度
            double c; //区间参考点
            double d; //区间另一端
            // BMI up to 18.5 scores 84 at 18.5 falling toward 50 at 0; below 25 it peaks at 100
            // for 22; from 25 it starts at 84 and drops 54 per 25 units, reaching 30 at 50 and
            // going lower past it.
            if (bmiValue <= 18.5) {
                a = 50;
                b = 34;
                c = 18.5;
                d = 0;
            } else if (bmiValue < 25) {
                a = 84;
                b = 16;
                c = 22;
                d = 18.5;
            } else {
                a = 30;
                b = 54;
                c = 25;
                d = 0;
            }
            double yScore = a + (1 - Math.abs(c - bmiValue) / Math.abs(c - d)) * b;

            // Fat bands depend on age only, not on sex; each scores 100 at its midpoint and 84 at
            // its upper threshold. Ages below 10 fail the first test and use the 30-and-under
            // band.
            double value = fatPercent();
            a = 50;
            b = 34;
            d = 0;
            if (age >= 10 && age <= 17) {
                if (value <= 12.1) {
                    c = 12.1f;
                } else if (value < 17) {
                    a = 84;
                    b = 16;
                    c = 14.5;
                    d = 17;
                } else {
                    a = 30;
                    b = 54;
                    c = 17;
                }
            } else if (age <= 30) {
                if (value <= 12.5) {
                    c = 12.5;
                } else if (value < 18) {
                    a = 84;
                    b = 16;
                    c = 15;
                    d = 18;
                } else {
                    a = 30;
                    b = 54;
                    c = 18;
                }
            } else if (age <= 40) {
                if (value <= 13.1) {
                    c = 13.1f;
                } else if (value < 18.4) {
                    a = 84;
                    b = 16;
                    c = 15.5;
                    d = 18.4f;
                } else {
                    a = 30;
                    b = 54;
                    c = 18.4f;
                }
            } else if (age <= 60) {
                if (value <= 13.5) {
                    c = 13.5;
                } else if (value < 19) {
                    a = 84;
                    b = 16;
                    c = 16;
                    d = 19;
                } else {
                    a = 30;
                    b = 54;
                    c = 19;
                }
            } else {
                if (value <= 14.1) {
                    c = 14.1f;
                } else if (value < 19.4) {
                    a = 84;
                    b = 16;
                    c = 16.5;
                    d = 19.4f;
                } else {
                    a = 30;
                    b = 54;
                    c = 19.4f;
                }
            }

            // Age 25 with fat 15.0 scores 84 + 1 * 16 = 100; fat 18.0 scores 30 + 54 = 84.
            double xScore = a + (1 - Math.abs(c - value) / Math.abs(c - d)) * b;

            // BMI 22 and fat 18 at age 25 give (100 + 84) / 2 = 92. Scores keep falling past the
            // far end of a band, so the floor at 10 bounds the mean.
            double result = yScore * 0.5 + xScore * 0.5;
            if (result > 100) {
                result = 100;
            }
            if (result < 10) {
                result = 10;
            }
            return (int) result;

        }


    @Override
    public  int boneGrade() {
        // Truncates the userType-based estimate for fatPercent toward zero, so 26.97 becomes 26;
        // an invalid frame gives 0.
        return invalid?0:(int) estimateVisceralFat(fatPercent());
    }

    @Override
    public double visceralFatRating()  {
        // The threshold is a fraction of weight: 0.25 for males and 0.2 for females, raised under
        // age 18 to 0.3 and 0.25. The shortfall of water mass is returned as a negative number,
        // else 0: an adult male at 70 kg has threshold 17.5, so 38.5 kg of water gives 0.
        double comparevalue ; //基准值
        boolean male = isMale();
        if(male) {//男
            comparevalue = weight * 0.25f;
        } else {
            comparevalue = weight * 0.2f;
        }
        if(age < 18) {
            comparevalue = weight * 0.25f;
            if(male) comparevalue = weight * 0.3f;
        }
        return this.waterMass() < comparevalue?(waterMass() - comparevalue):0;
    }


    @Override
    public double bodyScore()  {

        // Water percent scaled by a float 0.625: 550 reads as 55.0 and gives 34.375; invalid gives
        // 0.
        double scoredata = rawData[12]*256 + rawData[13];//体水分百分比
        scoredata = scoredata/10;
        scoredata*=0.625f;
        return invalid?0:(scoredata);
    }

    @Override
    public  double basalMetabolism()  {
        // Bytes 10 and 11 in tenths: 0x06, 0x40 is 1600, read as 160.0.
        double data =rawData[10]*256+rawData[11];
        return invalid?0:data/10.0;
    }

    @Override
    public  double fatMassA() {
        /**
         =（体重*（脂肪率百分比）/100）-标准脂肪重量，大于0取差值，否则为0
         */
        double rateIdeal;
        // Reference fat percent by sex and age band; ages under 10 match none of the bounded bands
        // and fall to the last one.
        if(isMale()) {//男性
            if(age >= 10 && age <= 17) {
                rateIdeal =17f;
            } else if (age > 17 && age <= 30) {
                rateIdeal = 18f;
            } else if(age > 30 && age <= 40) {
                rateIdeal = 18.4f;
            } else if(age > 40 && age <= 60) {
                rateIdeal = 19f;
            } else {
                rateIdeal = 19.4f;
            }

        } else { //女性
            if(age >= 10 && age <= 17) {
                rateIdeal =22f;
            } else if (age > 17 && age <= 30) {
                rateIdeal = 23f;
            } else if(age > 30 && age <= 40) {
                rateIdeal = 23.4f;
            } else if(age > 40 && age <= 60) {
                rateIdeal = 24f;
            } else {
                rateIdeal = 24.4f;
            }
        }


        // Male 25, weight 70, fat 25.0: reference 18 * 70 / 100 = 12.6 against fat mass 17.5 gives
        // 4.9; at or below the reference it returns 0.
        double baseFatWeight = rateIdeal * weight / 100.0;//基础脂肪重量

        double fatdifferenceWeight = fatMass() - baseFatWeight;

        return  (fatdifferenceWeight<0?0:fatdifferenceWeight);


    }

    @Override
    public  ScaleInfo.ObesityLevel obesityLevel() {
        // Percent above or below the ideal: ideal 69.94 and weight 85 give about 21.5, OVERWEIGHT.
        // With height 0 the division yields Infinity, or NaN when weight is also 0; NaN fails
        // every test and leaves INVALID.
        double diffweight  = weight - idealWeight();//体重差值
        double rateOffsetPrecent = diffweight/idealWeight() * 100;//体重差值百分比
        ScaleInfo.ObesityLevel level = ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_INVALID;
        if(rateOffsetPrecent < -15)  level =  ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_LIGHT;    //轻体重
        else if(rateOffsetPrecent <= 15)  level =  ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_NORMAL;  //标准体重
        else if(rateOffsetPrecent <= 32)  level =  ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_OVERWEIGHT;  //超重
        else if(rateOffsetPrecent <= 52)  level =  ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MILD;    //轻度肥胖
        else if(rateOffsetPrecent <= 74)  level =  ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_MODERATE;  //中度肥胖
        else if(rateOffsetPrecent > 74)  level =  ScaleInfo.ObesityLevel.VT_OBESITY_LEVEL_SEVERE;    //重度肥胖

        return level;

    }

    @Override
    public   ScaleInfo.NutritionState nutritionType() {
        double bmCBMI = getBmi();
        // The chain ends in a bare else, so this start value is always replaced; a NaN BMI fails
        // every comparison and lands in that else. BMI 22 gives NORMAL.
        ScaleInfo.NutritionState level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        if(bmCBMI <= 16) level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        else if(bmCBMI <= 17.5) level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        else if(bmCBMI <= 18.5) level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_MALNUTRITION;
        else if(bmCBMI <= 24) level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_NORMAL;
        else if(bmCBMI <= 28) level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_OVERNUTRITION;
        else  level = ScaleInfo.NutritionState.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION; //营养过剩

        return level;
    }

    //人体形态
    @Override
    public ScaleInfo.BodyShape bodyShape() {
        // Fat and water percents are each graded 1 to 3 against sex- and age-specific limits, and
        // the pair picks one cell of a three-by-three grid. A male aged 30 with fat 25.0 and water
        // 55.0 grades 3 and 2, giving CHUBBY.
        double fatpercent  = fatPercent();
        double water  = waterPercent();

        int bodyshap1 = 1,bodyshap2 = 1;
        if(isMale()) { //男
            if(age <= 18) {
                if(fatpercent < 9) bodyshap1 = 1;
                else if(fatpercent <= 21) bodyshap1 = 2;
                else bodyshap1 = 3;
            } else if(age <= 40) {
                if(fatpercent < 10) bodyshap1 = 1;
                else if(fatpercent <= 21) bodyshap1 = 2;
                else bodyshap1 = 3;
            } else if(age <= 60) {
                if(fatpercent < 11) bodyshap1 = 1;
                else if(fatpercent <= 22) bodyshap1 = 2;
                else bodyshap1 = 3;
            } else {
                if(fatpercent < 13) bodyshap1 = 1;
                else if(fatpercent <= 24) bodyshap1 = 2;
                else bodyshap1 = 3;
            }

            if(age <= 18) {
                if(water < 30) bodyshap2 = 1;
                else if(water <= 75) bodyshap2 = 2;
                else bodyshap2 = 3;
            } else {
                if(water < 25) bodyshap2 = 1;
                else if(water <= 55) bodyshap2 = 2;
                else bodyshap2 = 3;
            }
        } else { //女
            if(age <= 18) {
                if(fatpercent < 19) bodyshap1 = 1;
                else if(fatpercent <= 33) bodyshap1 = 2;
                else bodyshap1 = 3;
            } else if(age <= 40) {
                if(fatpercent < 20) bodyshap1 = 1;
                else if(fatpercent <= 34) bodyshap1 = 2;
                else bodyshap1 = 3;
            } else if(age <= 60) {
                if(fatpercent < 21) bodyshap1 = 1;
                else if(fatpercent <= 35) bodyshap1 = 2;
                else bodyshap1 = 3;
            } else {
                if(fatpercent < 22) bodyshap1 = 1;
                else if(fatpercent <= 36) bodyshap1 = 2;
                else bodyshap1 = 3;
            }

            if(age <= 18) {
                if(water < 25) bodyshap2 = 1;
                else if(water <= 65) bodyshap2 = 2;
                else bodyshap2 = 3;
            } else {
                if(water < 20) bodyshap2 = 1;
                else if(water <= 55) bodyshap2 = 2;
                else bodyshap2 = 3;
            }

        }

        if(bodyshap1 == 1 && bodyshap2 == 1) return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLENDER;
        else if(bodyshap1 == 1 && bodyshap2 == 2) return ScaleInfo.BodyShape.VT_BODY_SHAPE_LEAN;
        else if(bodyshap1 == 1 && bodyshap2 == 3) return ScaleInfo.BodyShape.VT_BODY_SHAPE_WELL_BUILT;
        else if(bodyshap1 == 2 && bodyshap2 == 1) return ScaleInfo.BodyShape.VT_BODY_SHAPE_SLIM;
        else if(bodyshap1 == 2 && bodyshap2 == 2) return ScaleInfo.BodyShape.VT_BODY_SHAPE_FIT;
        else if(bodyshap1 == 2 && bodyshap2 == 3) return ScaleInfo.BodyShape.VT_BODY_SHAPE_ATHLETIC;
        else if(bodyshap1 == 3 && bodyshap2 == 1) return ScaleInfo.BodyShape.VT_BODY_SHAPE_HIDDEN_FAT;
        else if(bodyshap1 == 3 && bodyshap2 == 2) return ScaleInfo.BodyShape.VT_BODY_SHAPE_CHUBBY;
        else if(bodyshap1 == 3 && bodyshap2 == 3) return ScaleInfo.BodyShape.VT_BODY_SHAPE_BEEFY;
        return ScaleInfo.BodyShape.VT_BODY_SHAPE_ERROR;

    }

    @Override
    public BodyCompositionScale2 parseModeF(ScaleUserInfo info, byte[] data) {
        // Masking with 0xff turns bytes 0x80 to 0xff into 128 to 255 instead of negatives, so the
        // pairs combine correctly.
        rawData = new int[data.length];
        for (int i=0; i <data.length; i++) {

            rawData[i] = (data[i] &0xff);
        }

        // Runs after rawData holds the new bytes but before invalid is recomputed.
        super.parseModeF(info, data);
        // A 0xff in either fat-percent byte marks the frame invalid and sets error code 4009 on
        // the inherited result; otherwise the code is reset to 0, so a good frame clears an
        // earlier error.
        if(rawData[6] == 0xff || rawData[7] == 0xff)  {
            result.setErrorCode(4009);
            invalid = true;
        } else {
            invalid = false;
            result.setErrorCode(0);
        }
        return this;
    }
}
