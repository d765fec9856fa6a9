/*
 * Estimates body-composition values and reference ranges from the age, height, weight, impedance,
 * sex and BMI supplied by BodyCompositionScale. The estimates are linear formulas with separate
 * male and female coefficients, mostly clamped to fixed bounds, and several build on each other:
 * basalMetabolism uses bodyAge, waterMass uses fatPercent and basalMetabolism, bodyScore uses
 * both, and fatRating maps fatPercent onward. Every non-empty range array ends with 1.5 times the
 * boundary before it, and two ranges rescale another by weight. getInstance hands out one lazily
 * created shared instance.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Body composition estimates. Most values are only computed for ages from 10 to 99;
 * outside that range a negative marker value is returned.
 */
public class ReferenceFormulas extends BodyCompositionScale {

    public static ReferenceFormulas instance4 = null;

    public static ReferenceFormulas getInstance() {
        if (instance4 == null) {
            ReferenceFormulas referenceFormulas = new ReferenceFormulas();
            instance4 = referenceFormulas;
            return referenceFormulas;
        }
        return instance4;
    }

    @Override
    public double waterMass() {
        double d = this.age;
        double d1 = 10.0d;
        // Ages 10 and 99 are both inside the computed range.
        if (!(d < 10.0d) && !(d > 99.0d)) {
            double fatPercent = fatPercent();
            double basalMetabolism = basalMetabolism();
            if (isMale()) {
                // Both branches use the same formula: a fat percent at or above 45, which is
                // fatPercent's ceiling, is replaced by 10 before use, and the result is capped at
                // 70 with no lower bound.
                double d2 = fatPercent >= 45.0d ? d1 : fatPercent;
                double d3 = this.weight * (100.0d - d2) / 100.0d - basalMetabolism;
                return d3 > 70.0d ? 70.0d : d3;
            }
            double d4 = fatPercent >= 45.0d ? d1 : fatPercent;
            double d5 = this.weight * (100.0d - d4) / 100.0d - basalMetabolism;
            return d5 > 70.0d ? 70.0d : d5;
        }
        return -10000.0d;
    }

    @Override
    public int bodyType() {
        double d = this.age;
        if (!(d < 10.0d) && !(d > 99.0d)) {
            double bmi = getBmi();
            double fatPercent = fatPercent();
            double d2;
            if (isMale()) {
                double d3 = this.height;
                double d4 = this.age;
                double d5 = this.weight;
                // Terms divided by weight squared require a nonzero weight; zero gives infinity or
                // NaN.
                d2 = 66.1355d - 0.5525d * d3 - 0.2179d * d4 + 0.6154d * d5 + this.impedance * 0.0096d - bmi * 0.8246d
                        + 0.003d * d5 * d4 + d3 * 4.5822d * d4 / d5 / d5 + fatPercent * 0.1546d;
            } else {
                d2 = -8.6999d - this.height * 0.0401d + this.age * 0.053d + this.weight * 0.128d
                        + this.impedance * 0.0029d + bmi * 0.4721d - fatPercent * 0.0707d;
            }
            // Rounded to the nearest integer and floored at 1, so an estimate of 0.4 rounds to 0
            // and returns 1.
            int round = (int) Math.round(d2);
            if (round < 1) {
                return 1;
            }
            return round;
        }
        return -10000;
    }

    @Override
    public double fatRating() {
        double d = fatPercent();
        // -1.0E8 is fatPercent's out-of-age marker, and it is turned into -1 here instead of being
        // fed through the cubic.
        if (d == -1.0E8d) {
            return -1.0d;
        }
        double d2;
        double d3;
        if (isMale()) {
            d2 = 0.762d * d + 0.9515d + 0.0092d * d * d;
            d3 = 0.0002d;
        } else {
            d2 = 1.0746d * d + -0.3412d - 0.0014d * d * d;
            d3 = 0.0001d;
        }
        // A cubic in the fat percent, clamped to 3 through 42.
        double d4 = d2 - d3 * d * d * d;
        if (d4 < 3.0d) {
            return 3.0d;
        }
        if (d4 > 42.0d) {
            return 42.0d;
        }
        return d4;
    }

    @Override
    public double[] getFatMassRange() {
        return new double[]{0.0d, 16.0d, 20.0d, 30.0d};
    }

    @Override
    public double[] getVisceralFatLevelRange() {
        return new double[]{1.0d, 5.0d, 10.0d, 15.0d, 22.5d};
    }

    @Override
    public double[] getVisceralRange() {
        double d;
        double d2;
        double d3 = this.weight;
        if (isMale()) {
            // Male weight bands are below 60, 60 to 75 inclusive, and above 75; for example, 70 kg
            // gives {0, 2.7, 3.1, 4.65}.
            if (!(d3 < 60.0d)) {
                if (d3 <= 75.0d) {
                    d2 = 2.6999999999999997d;
                    d = 3.1d;
                } else {
                    d2 = 3.0d;
                    d = 3.4000000000000004d;
                }
            } else {
                d2 = 2.3d;
                d = 2.7d;
            }
        } else if (d3 < 45.0d) {
            d2 = 1.6d;
            d = 2.0d;
        } else if (d3 <= 60.0d) {
            d2 = 2.0d;
            d = 2.4000000000000004d;
        } else {
            d2 = 2.3d;
            d = 2.7d;
        }
        return new double[]{0.0d, d2, d, d * 1.5d};
    }

    @Override
    public double[] getSkeletalRange() {
        double d;
        double d2;
        double d3 = this.height;
        if (isMale()) {
            // Height bands are, for males, below 160, up to 170 inclusive, and above that; for
            // females, below 150, up to 160 inclusive, and above that. The upper bounds are
            // inclusive here but exclusive in getMuscleMassRange.
            if (d3 < 160.0d) {
                d2 = 21.2d;
                d = 26.599999999999998d;
            } else if (d3 <= 170.0d) {
                d2 = 24.799999999999997d;
                d = 34.6d;
            } else {
                d2 = 29.599999999999998d;
                d = 43.199999999999996d;
            }
        } else if (d3 < 150.0d) {
            d2 = 16.0d;
            d = 20.6d;
        } else if (d3 <= 160.0d) {
            d2 = 18.900000000000002d;
            d = 23.7d;
        } else {
            d2 = 22.1d;
            d = 30.299999999999997d;
        }
        return new double[]{0.0d, d2, d, d * 1.5d};
    }

    @Override
    public double[] getProteinRange() {
        // No boundaries at all, so callers must handle a zero-length range.
        return new double[0];
    }

    @Override
    public double[] getSubcutaneousRange() {
        boolean male = isMale();
        // d, d1 and d2 start with defaults that some branches keep: a female up to 39 keeps d1 at
        // 27, a female over 59 keeps d2 at 22, and a male over 59 keeps d at 29. A 45-year-old
        // female gets {5, 21, 28, 35, 40, 60}.
        double d = 29.0d;
        double d1 = 27.0d;
        double d2 = 22.0d;
        double d3 = this.age;
        double d4;
        if (male) {
            if (d3 <= 39.0d) {
                d2 = 10.0d;
                d1 = 16.0d;
                d = 26.0d;
                d4 = 21.0d;
            } else if (d3 <= 59.0d) {
                d4 = 22.0d;
                d2 = 11.0d;
                d = 27.0d;
                d1 = 17.0d;
            } else {
                d2 = 13.0d;
                d1 = 19.0d;
                d4 = 24.0d;
            }
        } else if (d3 <= 39.0d) {
            d2 = 20.0d;
            d4 = 34.0d;
            d = 39.0d;
        } else if (d3 <= 59.0d) {
            d1 = 28.0d;
            d = 40.0d;
            d4 = 35.0d;
            d2 = 21.0d;
        } else {
            d4 = 36.0d;
            d1 = 29.0d;
            d = 41.0d;
        }
        return new double[]{5.0d, d2, d1, d4, d, 1.5d * d};
    }

    @Override
    public double[] getLeanRange() {
        double[] range = getSubcutaneousRange();
        double[] dArr = new double[range.length];
        // Each subcutaneous boundary is treated as a percent of weight, so at 60 kg the female
        // age-45 range becomes {3, 12.6, 16.8, 21, 24, 36}.
        for (int i = 0; i < range.length; i++) {
            dArr[i] = range[i] * this.weight / 100.0d;
        }
        return dArr;
    }

    @Override
    public double[] getBodyFatRange() {
        double d;
        if (isMale()) {
            double d3 = this.age;
            // Age bands end at 29, 49 and 69, with a fourth band above; a 35-year-old male gets
            // {0, 1500, 2250}.
            d = d3 <= 29.0d ? 1550 : d3 <= 49.0d ? 1500 : d3 <= 69.0d ? 1350 : 1220;
        } else {
            double d4 = this.age;
            d = d4 <= 29.0d ? 1210 : d4 <= 49.0d ? 1170 : d4 <= 69.0d ? 1110 : 1010;
        }
        return new double[]{0.0d, d, d * 1.5d};
    }

    @Override
    public double[] getWeightRange() {
        double[] range = getMuscleRange();
        double[] dArr = new double[range.length];
        // Scales the muscle percentages by weight, so a male at 80 kg gets {0, 44, 52, 78}.
        for (int i = 0; i < range.length; i++) {
            dArr[i] = range[i] * this.weight / 100.0d;
        }
        return dArr;
    }

    @Override
    public double[] getMuscleRange() {
        double d;
        double d2;
        if (isMale()) {
            d = 55.0d;
            d2 = 65.0d;
        } else {
            d = 45.0d;
            d2 = 60.0d;
        }
        return new double[]{0.0d, d, d2, d2 * 1.5d};
    }

    @Override
    public double[] getMuscleMassRange() {
        double d;
        double d2;
        if (isMale()) {
            double d3 = this.height;
            // The middle band ends strictly below 170 for males and below 160 for females.
            if (d3 < 160.0d) {
                d = 38.5d;
                d2 = 46.5d;
            } else if (d3 < 170.0d) {
                d = 44.0d;
                d2 = 52.4d;
            } else {
                d = 49.4d;
                d2 = 59.4d;
            }
        } else {
            double d4 = this.height;
            if (d4 < 150.0d) {
                d = 21.9d;
                d2 = 34.7d;
            } else if (d4 < 160.0d) {
                d = 32.9d;
                d2 = 37.5d;
            } else {
                d = 36.5d;
                d2 = 42.5d;
            }
        }
        return new double[]{0.0d, d, d2, d2 * 1.5d};
    }

    @Override
    public double basalMetabolism() {
        double d = this.age;
        if (!(d < 10.0d) && !(d > 99.0d)) {
            double bmi = getBmi();
            double fatPercent = fatPercent();
            double bodyAge = bodyAge();
            double d2;
            // Only the male formula uses bodyAge and fatPercent, and only the female one uses BMI
            // and divides by height and by weight squared; the result is clamped to 1 through 4.
            if (isMale()) {
                d2 = this.height * 0.0067d + -4.9235d + this.age * 0.0131d + this.weight * 0.0324d
                        + this.impedance * 0.0033d + bodyAge * 0.0419d - fatPercent * 0.0008d;
            } else {
                double d3 = this.height;
                double d4 = this.age;
                double d5 = this.weight;
                d2 = 0.0308d * d3 + -6.2108d + 0.0302d * d4 + 0.0109d * d5 + this.impedance * 0.0023d + bmi * 0.0832d
                        - 0.0575d * d5 * d4 / d3 - d3 * 0.2696d * d4 / d5 / d5;
            }
            if (d2 < 1.0d) {
                return 1.0d;
            }
            if (d2 > 4.0d) {
                return 4.0d;
            }
            return d2;
        }
        return -10000.0d;
    }

    @Override
    public double fatPercent() {
        double d = this.age;
        if (!(d < 10.0d) && !(d > 99.0d)) {
            double bmi = getBmi();
            boolean male = isMale();
            double d2 = this.height;
            double d3;
            double d4;
            double d5;
            double d6;
            if (male) {
                d3 = this.age;
                d4 = this.weight;
                d5 = 68.922d - 0.4798d * d2 + 1.3667d * d3 + 0.3283d * d4 + this.impedance * 0.0115d + bmi * 0.1543d
                        - 1.7205d * d4 * d3 / d2;
                d6 = 18.3084d;
            } else {
                d3 = this.age;
                d4 = this.weight;
                d5 = 63.3576d - 0.49d * d2 + 0.9583d * d3 + 0.5159d * d4 + this.impedance * 0.0115d + bmi * 0.3558d
                        - 1.5271d * d4 * d3 / d2;
                d6 = 8.1461d;
            }
            // Both sexes finish by subtracting height times a coefficient times age over weight
            // squared, then clamp to 5 through 45; weight must be nonzero.
            double d7 = d5 - d2 * d6 * d3 / d4 / d4;
            if (d7 < 5.0d) {
                return 5.0d;
            }
            if (d7 > 45.0d) {
                return 45.0d;
            }
            return d7;
        }
        return -1.0E8d;
    }

    @Override
    public double bodyScore() {
        double d = this.age;
        if (!(d < 10.0d) && !(d > 99.0d)) {
            double bmi = getBmi();
            double fatPercent = fatPercent();
            double bodyAge = bodyAge();
            double d2;
            if (isMale()) {
                d2 = this.height * 0.411d + -101.0612d - this.age * 0.0633d - this.weight * 0.2347d
                        - this.impedance * 0.0035d - bmi * 0.0845d + fatPercent * 0.5728d + bodyAge * 1.1204d;
            } else {
                d2 = this.height * 0.0366d + 40.2015d - this.age * 0.0191d - this.weight * 0.0033d
                        - this.impedance * 0.0046d + bmi * 0.0856d - fatPercent * 0.708d - bodyAge * 0.1548d;
            }
            // Negative scores become 0.5, not 0, and there is no upper clamp.
            if (d2 < 0.0d) {
                return 0.5d;
            }
            return d2;
        }
        return -10000.0d;
    }

    @Override
    public double bodyAge() {
        double d = this.age;
        if (!(d < 10.0d) && !(d > 99.0d)) {
            double bmi = getBmi();
            double d2;
            double d3;
            double d4;
            double d5;
            double d6;
            if (isMale()) {
                d2 = this.height;
                d3 = this.age;
                d4 = this.weight;
                d5 = 0.1051d * d2 + 54.4588d - 0.705d * d3 - 0.1254d * d4 - this.impedance * 0.009d - bmi * 0.1459d
                        + 0.9319d * d4 * d3 / d2;
                d6 = 9.2069d;
            } else {
                d2 = this.height;
                d3 = this.age;
                d4 = this.weight;
                d5 = 0.122d * d2 + 42.3525d - 0.4089d * d3 - 0.1293d * d4 - this.impedance * 0.0089d - bmi * 0.0484d
                        + 0.5081d * d4 * d3 / d2;
                d6 = 5.7155d;
            }
            // Returned unclamped, unlike the other estimates; its out-of-age marker is -1.0E8, as
            // in fatPercent, rather than -10000.
            return d5 + d2 * d6 * d3 / d4 / d4;
        }
        return -1.0E8d;
    }

    @Override
    public int bodyAgeGrade() {
        double d;
        double d2;
        if (isMale()) {
            d = this.weight * 13.7d + this.height * 5.0d - this.age * 6.8d;
            d2 = 66.0d;
        } else {
            d = this.weight * 9.6d + this.height * 1.8d - this.age * 4.7d;
            d2 = 655.0d;
        }
        // There is no age check, and the sum is truncated toward zero: a male of 70 kg, 175 cm and
        // age 30 gives 959 + 875 - 204 + 66 = 1696.
        return (int) (d + d2);
    }
}
