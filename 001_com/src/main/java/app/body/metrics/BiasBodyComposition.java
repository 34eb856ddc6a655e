/*
 * Supplies the reference-range tables for a body composition calculator, picking each table from
 * the inherited sex, age, height and weight fields. parseTypeThree maps the user's gender code to
 * the 0/1 sex argument of CSBiasAPI.cs_bias_v235 and passes weight and impedance as tenths. Most
 * range tables are ascending bounds that begin at 0, and their top bound is often 1.5 times the
 * bound below it. Several ranges are derived by converting another table with scaleToWeight
 * (percent of body weight to kilograms) or scaleToPercent (kilograms to percent of weight), so
 * those results depend on weight being set and nonzero.
 */
package app.body.metrics;

import chipsea.bias.v235.CSBiasAPI;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

public class BiasBodyComposition extends BodyCompositionCalculator {
    public static BiasBodyComposition singleton;

    @Override
    public BodyCompositionCalculator parseTypeThree(ScaleUserInfo userInfo, double weight, double impendance) {
        // The flag and a fresh ScaleInfo are set before the native call.
        typeThree = true;
        scaleInfo = new ScaleInfo();
        int sex = 0;
        // Gender codes 0 and 2 become sex 1, while code 1 and any other value become sex 0.
        switch (userInfo.getGender()) {
            case 0:
            case 2:
                sex = 1;
                break;
            case 1:
            default:
                sex = 0;
                break;
        }
        // Casting to int truncates toward zero, so 65.47 kg becomes 654 and an impedance of 500.38
        // becomes 5003; age is truncated in the same way.
        CSBiasAPI.cs_bias_v235(0,
                sex, (int) userInfo.getAge(),
                userInfo.getHeight(), (int) (weight * 10),
                (int) (impendance * 10), 2018);
        throw null;
    }

    @Override
    public double getFatPlaceholder() {
        throw null;
    }

    @Override
    public double getSubcutaneousFatPlaceholder() {
        throw null;
    }

    @Override
    public int getVisceralFatLevel() {
        throw null;
    }

    @Override
    public double getMuscleMassPlaceholder() {
        throw null;
    }

    @Override
    public double getMuscleRate() {
        throw null;
    }

    @Override
    public double getBodyWaterPlaceholder() {
        throw null;
    }

    @Override
    public int getSkeletalLevel() {
        throw null;
    }

    @Override
    public double getWaterPlaceholder() {
        throw null;
    }

    @Override
    public double getMetabolicPlaceholder() {
        throw null;
    }

    @Override
    public double getIdealWeight() {
        throw null;
    }

    public double getBodyScore() {
        throw null;
    }

    @Override
    public double getLeanMassPlaceholder() {
        throw null;
    }

    @Override
    public double getMuscleRateValue() {
        throw null;
    }

    public double getSkeletalMuscle() {
        throw null;
    }

    @Override
    public int getVisceralFat() {
        throw null;
    }

    @Override
    public double getWaterRateValue() {
        throw null;
    }

    @Override
    public double getProteinPlaceholder() {
        throw null;
    }

    @Override
    public double getMineralPlaceholder() {
        throw null;
    }

    @Override
    public double getScorePlaceholder() {
        throw null;
    }

    @Override
    public double[] getProteinRange() {
        // Height bands are below 160, 160 to 170 inclusive, and above 170 for females, and below
        // 150, 150 to 160 inclusive, and above 160 otherwise. For example, a 165 cm female gets
        // {0, 24.8, 34.6, 51.9}.
        double proteinPercentMin, proteinPercentMax, proteinMax;
        if (isFemale()) {
            if (height < 160) {
                proteinMax = 26.599999999999998;
                proteinPercentMin = 21.2;
                proteinPercentMax = 26.599999999999998;
            } else if (height <= 170) {
                proteinMax = 34.6;
                proteinPercentMin = 24.799999999999997;
                proteinPercentMax = 34.6;
            } else {
                proteinMax = 43.199999999999996;
                proteinPercentMin = 29.599999999999998;
                proteinPercentMax = 43.199999999999996;
            }

        } else {
            if (height < 150) {
                proteinMax = 20.6;
                proteinPercentMin = 16.0;
                proteinPercentMax = 20.6;
            } else if (height <= 160) {
                proteinMax = 23.7;
                proteinPercentMin = 18.900000000000002;
                proteinPercentMax = 23.7;
            } else {
                proteinMax = 30.299999999999997;
                proteinPercentMin = 22.1;
                proteinPercentMax = 30.299999999999997;
            }
        }
        double[] temp = new double[4];
        temp[0] = 0;
        temp[1] = proteinPercentMin;
        temp[2] = proteinPercentMax;
        // proteinMax equals proteinPercentMax in every branch, so the last bound is 1.5 times the
        // upper bound.
        temp[3] = 1.5 * proteinMax;
        return temp;
    }

    @Override
    public double[] getMuscleRange() {
        // Age bands are up to 39, 40 to 59, and 60 or over; in each row the last bound is 1.5
        // times the fourth, for example 26 × 1.5 = 39.
        if (isFemale()) {
            if (age <= 39) {
                return new double[]{0.0, 10.0, 21.0, 26.0, 39.0};
            } else if (age <= 59) {
                return new double[]{0.0, 11.0, 22.0, 27.0, 40.5};
            } else {
                return new double[]{0.0, 13.0, 24.0, 29.0, 43.5};
            }

        } else {
            if (age <= 39) {
                return new double[]{0.0, 20.0, 34.0, 39.0, 58.5};
            } else if (age <= 59) {
                return new double[]{0.0, 21.0, 35.0, 40.0, 60.0};
            } else {
                return new double[]{0.0, 22.0, 36.0, 41.0, 61.5};
            }
        }
    }

    @Override
    public double[] getWaterRange() {
        // Converts the body-fat-percent table to kilograms at the current weight; a 60 kg female
        // gets {0, 33, 39, 58.5}.
        double[] bodyFatPercentRange = getBodyFatPercentRange();
        return scaleToWeight(bodyFatPercentRange);
    }

    @Override
    public double[] getMuscleRatioRange() {
        double muscleRatioMin, muscleRatioMax;
        // Uses the same height bands as getProteinRange; a male at 175 cm gets {0, 36.5, 42.5,
        // 63.75}.
        if (isFemale()) {
            if (height < 160) {
                muscleRatioMin = 38.5;
                muscleRatioMax = 46.5;
            } else if (height <= 170) {
                muscleRatioMin = 44.0;
                muscleRatioMax = 52.4;
            } else {
                muscleRatioMin = 49.4;
                muscleRatioMax = 59.4;
            }

        } else {
            if (height < 150) {
                muscleRatioMin = 21.9;
                muscleRatioMax = 34.7;
            } else if (height <= 160) {
                muscleRatioMin = 32.9;
                muscleRatioMax = 37.5;
            } else {
                muscleRatioMin = 36.5;
                muscleRatioMax = 42.5;
            }
        }
        double[] temp = new double[4];
        temp[0] = 0.0;
        temp[1] = muscleRatioMin;
        temp[2] = muscleRatioMax;
        temp[3] = 1.5 * muscleRatioMax;
        return temp;
    }

    @Override
    public double[] getWaterRatioRange() {
        // Converts the fixed fat-mass table to kilograms, so 70 kg gives {0, 11.2, 14, 21}.
        double[] fatMassRange = getFatMassRange();
        return scaleToWeight(fatMassRange);
    }

    @Override
    public double[] getBodyFatPercentRange() {
        // 97.5 and 90 are each 1.5 times the bound below them.
        if (isFemale()) {
            return new double[]{
                    0, 55, 65, 97.5
            };
        }
        return new double[]{
                0, 45, 60, 90
        };
    }

    @Override
    public double[] getBoneRange() {
        // Expresses the muscle-ratio table as a percent of weight; a 155 cm female at 50 kg gets
        // {0, 77, 93, 139.5}.
        return scaleToPercent(getMuscleRatioRange());
    }

    @Override
    public double[] getBodyScoreRange() {
        // The protein range as a percent of weight, using the same conversion as getBoneRange.
        return scaleToPercent(getProteinRange());
    }

    @Override
    public double[] getBmrRange() {
        double bmrMin;
        // Age bands are up to 29, 30 to 49, 50 to 69, and 70 or over; a female aged 25 gets {0,
        // 1550, 2325}.
        if (isFemale()) {
            if (age <= 29) {
                bmrMin = 1550.00;
            } else if (age <= 49) {
                bmrMin = 1500.00;
            } else if (age <= 69) {
                bmrMin = 1350.00;
            } else {
                bmrMin = 1220.00;
            }
        } else {
            if (age <= 29) {
                bmrMin = 1210.00;
            } else if (age <= 49) {
                bmrMin = 1170.00;
            } else if (age <= 69) {
                bmrMin = 1110.00;
            } else {
                bmrMin = 1010.00;
            }
        }

        double[] temp = new double[3];
        temp[0] = 0;
        temp[1] = bmrMin;
        temp[2] = 1.50 * bmrMin;
        return temp;
    }

    @Override
    public double[] getMetabolicRange() {
        // The top bound 21.75 is 1.5 × 14.5.
        return new double[]{0.0, 4.5, 9.5, 14.5, 21.75};
    }

    @Override
    public int[] getScoreLevels() {
        // Integer score cut points, unlike the double tables.
        return new int[]{0, 60, 75, 85, 100};
    }

    @Override
    public double[] getFatMassRange() {
        return new double[]{0.0, 16.0, 20.0, 30.0};
    }

    @Override
    public double[] getVisceralFatRange() {
        // Weight bands differ by sex, and the third bound is 1.5 times the second; 3.2 × 1.5 shows
        // its floating-point rounding as 4.800000000000001.
        if (isFemale()) {
            if (weight <= 60) {
                return new double[]{0.0, 2.5, 3.75};
            } else if (weight <= 75) {
                return new double[]{0.0, 2.9, 4.35};
            } else {
                return new double[]{0.0, 3.2, 4.800000000000001};
            }
        } else {
            if (weight <= 45) {
                return new double[]{0.0, 1.8, 2.70};
            } else if (weight <= 60) {
                return new double[]{0.0, 2.2, 3.3000000000000003};
            } else {
                return new double[]{0.0, 2.5, 3.75};
            }
        }
    }

    @Override
    public double calcBmi() {
        return super.calcBmi();
    }

    @Override
    public double[] getBmiBounds() {
        // 42 is 1.5 × 28, following the same top-bound rule as the other tables.
        return new double[]{0.0, 18.5, 24.0, 28.0, 42.0};
    }

    @Override
    public double[] getBmiWeightRange() {
        // Each BMI bound is multiplied by height squared in cm and divided by 10000 to give
        // kilograms. For 170 cm this gives {0, 53.465, 69.36, 80.92, 121.38}.
        double[] bmiBounds = getBmiBounds();
        double[] data = new double[bmiBounds.length];
        for (int i = 0; i < bmiBounds.length; i++) {
            data[i] = bmiBounds[i] * height * height / 10000;
        }
        return data;

    }

    @Override
    public double getOptimalWeight() {
        throw null;
    }

    /**
     * Returns a new array of the same length and leaves the input untouched; each entry is treated
     * as a percent of weight, so 20 at 70 kg gives 14.
     */
    public final double[] scaleToWeight(double[] toWeightRange) {
        double[] temp = new double[toWeightRange.length];
        for (int i = 0; i < toWeightRange.length; i++) {
            temp[i] = toWeightRange[i] * weight / 100;
        }
        return temp;
    }

    /**
     * Inverse of scaleToWeight: 14 at 70 kg gives 20. At weight 0 the result is Infinity for
     * positive entries and NaN for zeros.
     */
    public final double[] scaleToPercent(double[] toPercentRange) {
        double[] temp = new double[toPercentRange.length];
        for (int i = 0; i < toPercentRange.length; i++) {
            temp[i] = toPercentRange[i] * 100 / weight;
        }
        return temp;
    }

    @Override
    public ScaleInfo.c getObesityLevel() {
        throw null;
    }

    @Override
    public int getBodyAge() {
        throw null;
    }

    @Override
    public ScaleInfo.a_2 getBodyShape() {
        double muscleLow = getMuscleRange()[1];
        double muscleHigh = getMuscleRange()[2];
        throw null;
    }

}
