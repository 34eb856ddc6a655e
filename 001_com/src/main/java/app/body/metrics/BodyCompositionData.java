/*
 * Decodes a scale's body-composition byte frame and derives further metrics from it. parseBytes
 * must run first: it copies the frame into rawData as unsigned values, delegates to the
 * superclass, and sets dataInvalid when byte 6 or byte 7 is 0xff. Most getters combine a
 * big-endian byte pair from rawData, usually divided by 10, and return 0 while dataInvalid is set.
 * Other metrics, such as skeletal level, visceral fat, body shape, optimal weight and obesity
 * level, combine those values with the inherited weight, height, age and gender.
 */
package app.body.metrics;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

public class BodyCompositionData extends BodyCompositionCalculator {

    public static BodyCompositionData singleton;
    /**
     * Getters read indexes up to 16, so a frame shorter than 17 bytes makes them throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] rawData;  //body composition data
    /**
     * Recomputed on every parseBytes call and read by most getters.
     */
    public boolean dataInvalid = false;

    @Override
    public BodyCompositionCalculator parseBytes(ScaleUserInfo userInfo, byte[] bodyFatData) {
        // Masking with 0xff turns a signed byte such as -1 into 255, so pairs combine unsigned;
        // bytes 0x02 and 0x9A give 2 × 256 + 154 = 666, which is 66.6 after division by 10.
        rawData = new int[bodyFatData.length];
        for (int i = 0; i < bodyFatData.length; i++) {
            rawData[i] = 0xff & bodyFatData[i];
        }
        super.parseBytes(userInfo, bodyFatData);
        // 0xff in either byte of the body fat value marks a measurement without health data
        if (rawData[6] == 0xff || rawData[7] == 0xff) {
            dataInvalid = true;
            scaleInfo.a_5 = 4009;
        } else {
            dataInvalid = false;
            scaleInfo.a_5 = 0;
        }
        return this;
    }


    @Override
    public int getBodyAge() {
        // Byte 14 is used as is; an invalid frame forces 0, and the clamp below then raises both 0
        // and an invalid frame to 1.
        int ret = rawData[14];
        if (dataInvalid) {
            ret = 0;
        }
        if (ret < 1) {
            ret = 1;
        }
        return ret;
    }

    @Override
    public double getWaterPlaceholder() {
        // Bytes 10 and 11 in tenths.
        double progrss = Double.valueOf(1.0 * (rawData[10] * 0x100 + rawData[11]) / 10);
        return dataInvalid ? 0 : progrss;
    }

    @Override
    public double getFatPlaceholder() {
        return -10000.0;
    }

    @Override
    public double getSubcutaneousFatPlaceholder() {
        // The threshold is a share of weight: 30% or 25% for females and 25% or 20% for others,
        // with the larger share used under age 18. The float literals make the product slightly
        // inexact.
        double underValue = isFemale() ? (age < 18 ? weight * 0.3f
                : weight * 0.25f) : (age < 18 ? weight * 0.25f : weight * 0.2f);
        boolean flag = getWaterRateValue() < underValue;
        // The result is never positive. For example, a 30-year-old male at 70 kg has a threshold
        // of 14 kg, so 50% body water (35 kg) returns 0.
        return flag ? getWaterRateValue() - underValue : 0;
    }

    @Override
    public int getVisceralFatLevel() {
        // Bytes 15 and 16 as a whole number, with no division by 10.
        int ret = rawData[15] * 256 + rawData[16];
        return dataInvalid ? 0 : ret;
    }

    @Override
    public int getSkeletalLevel() {
        // The BMI score rises linearly from 50 at BMI 0 to 84 at 18.5, peaks at 100 at BMI 22, and
        // falls from 84 at 25 to 30 at 50.
        double bmi = calcBmi();
        double swt;
        if (bmi <= 18.5) {
            swt = (1 - Math.abs(18.5 - bmi) / Math.abs(18.5 - 0)) * 34 + 50;
        } else if (bmi < 25) {
            swt = (1 - Math.abs(22 - bmi) / Math.abs(22 - 18.5)) * 16 + 84;
        } else {
            swt = (1 - Math.abs(25 - bmi) / Math.abs(25 - 0)) * 54 + 30;
        }

        double swt0;
        double muscleMass = getMuscleMassPlaceholder();
        // The muscle score has the same shape with age-banded bounds; ages under 10 fall through
        // to the up-to-30 table.
        if (age >= 10 && age <= 17) {
            if (muscleMass <= 12.1) {
                swt0 = (1 - Math.abs(12.1f - muscleMass) / Math.abs(12.1f - 0.0)) * 34 + 50;
            } else if (muscleMass < 17) {
                swt0 = (1 - Math.abs(14.5 - muscleMass) / Math.abs(14.5 - 17)) * 16 + 84;
            } else {
                swt0 = 30 + (1 - Math.abs(17 - muscleMass) / Math.abs(17 - 0)) * 54;
            }
        } else {
            if (age <= 30) {
                if (muscleMass <= 12.5) {
                    swt0 = (1 - Math.abs(12.5 - muscleMass) / Math.abs(12.5 - 0)) * 34 + 50;
                } else if (muscleMass < 18) {
                    swt0 = 84 + (1 - Math.abs(15 - muscleMass) / Math.abs(15 - 18)) * 16;
                } else {
                    swt0 = 30 + (1 - Math.abs(18 - muscleMass) / Math.abs(18 - 0)) * 54;
                }
            } else if (age <= 40) {
                if (muscleMass <= 13.1) {
                    swt0 = (1 - Math.abs(13.1f - muscleMass) / Math.abs(13.1f - 0.0)) * 34 + 50;
                } else if (muscleMass < 18.4) {
                    swt0 = (1 - Math.abs(15.5 - muscleMass) / Math.abs(15.5 - 18.4f)) * 16 + 84;
                } else {
                    swt0 = 30 + (1 - Math.abs(18.4f - muscleMass) / Math.abs(18.4f - 0.0)) * 54;
                }
            } else if (age <= 60) {
                if (muscleMass <= 13.5) {
                    swt0 = (1 - Math.abs(13.5 - muscleMass) / Math.abs(13.5 - 0)) * 34 + 50;
                } else if (muscleMass < 19) {
                    swt0 = (1 - Math.abs(16.0 - muscleMass) / Math.abs(16.0 - 19)) * 16 + 84;
                } else {
                    swt0 = 30 + (1 - Math.abs(19 - muscleMass) / Math.abs(19 - 0)) * 54;
                }
            } else {
                if (muscleMass <= 14.1) {
                    swt0 = (1 - Math.abs(14.1f - muscleMass) / Math.abs(14.1f - 0.0)) * 34 + 50;
                } else if (muscleMass < 19.4) {
                    swt0 = (1 - Math.abs(16.5 - muscleMass) / Math.abs(16.5 - 19.4f)) * 16 + 84;
                } else {
                    swt0 = 30 + (1 - Math.abs(19.4f - muscleMass) / Math.abs(19.4f - 0.0)) * 54;
                }
            }
        }
        // Averages the two scores, clamps the result to 10..100 and truncates it. For example, BMI
        // 20 scores 90.86, and age 35 with muscle 20 scores 79.30, so the level is 85.
        swt = swt * 0.5 + swt0 * 0.5;
        if (swt > 100) {
            swt = 100;
        }
        if (swt < 10) {
            swt = 10;
        }
        return (int) swt;
    }


    /**
     * visceral fat level
     */
    @Override
    public int getVisceralFat() {
        if (dataInvalid) {
            return 0;
        }
        double ruffier1 = 0.1, ruffier2, factor;
        int sex = this.gender;
        // fat becomes weight × (1 − percent/100), the share of weight left after removing the
        // bytes 6–7 percentage.
        double fat = 1.0 * getMuscleMassPlaceholder();
        fat = weight * (1 - fat / 100);
        switch (sex) {
            case 0:
                // Gender 0 and gender 1 use different regression constants on weight^0.444 ×
                // height^0.663; the float divisors 0.1f and 0.032f are not exact decimals.
                ruffier1 = (34.668 - (fat / (Math.pow(weight, 0.444) * Math.pow(height, 0.663) * 88.83 / 10000))) / 0.1f;
                fat = 1.0 * getMuscleMassPlaceholder();
                ruffier2 = (fat - 10.74) / 0.2589;
                factor = 0.2f;
                break;
            case 1:
                ruffier1 = (28.746 - (fat / (Math.pow(weight, 0.444) * Math.pow(height, 0.663) * 88.83 / 10000))) / 0.032f;
                fat = 1.0 * getMuscleMassPlaceholder();
                ruffier2 = (fat - 21.99) / 0.097;
                factor = 0.1f;
                break;
            // For any other gender, both terms stay at 0.1, so the result is int(0.8 × age +
            // 0.02), which is just the age term.
            default:
                ruffier2 = 0.1;
                factor = 0.2;
                break;
        }
        // Blends age with the mean of the two terms, weighting the terms by factor, and truncates
        // to int.
        return (int) ((1 - factor) * age + factor * (ruffier1 + ruffier2) / 2);
    }

    @Override
    public double getMuscleMassPlaceholder() {
        // Bytes 6 and 7 in tenths; these are the same bytes whose 0xff marks the frame invalid.
        double muscle = (rawData[6] * 256 + rawData[7]) * 1.0 / 10;
        return dataInvalid ? 0 : muscle;
    }

    @Override
    public double getMuscleRate() {
        // Bytes 12 and 13 in tenths, scaled by 0.625; 0x01F4 = 500 gives 50.0 and then 31.25.
        double muscleRate = (rawData[12] * 256 + rawData[13]) / 10.0 * 0.625;
        return dataInvalid ? 0 : muscleRate;
    }

    @Override
    public double getMuscleRateValue() {
        // Treats the bytes 6–7 value as a percent of weight, so it returns 0 on an invalid frame.
        return getMuscleMassPlaceholder() * weight / 100;
    }

    public double getSkeletalMuscle() {
        // Ages under 10 match no age band and take the last value, 19.4 or 24.4.
        double minSkeletalMuscle = 0;
        if (isFemale()) {
            if (age >= 10 && age <= 17) {
                minSkeletalMuscle = 17f;
            } else if (age > 17 && age <= 30) {
                minSkeletalMuscle = 18f;
            } else if (age > 30 && age <= 40) {
                minSkeletalMuscle = 18.4f;
            } else if (age > 40 && age <= 60) {
                minSkeletalMuscle = 19f;
            } else {
                minSkeletalMuscle = 19.4f;
            }
        } else {
            if (age >= 10 && age <= 17) {
                minSkeletalMuscle = 22f;
            } else if (age > 17 && age <= 30) {
                minSkeletalMuscle = 23f;
            } else if (age > 30 && age <= 40) {
                minSkeletalMuscle = 23.4f;
            } else if (age > 40 && age <= 60) {
                minSkeletalMuscle = 24f;
            } else {
                minSkeletalMuscle = 24.4f;
            }
        }
        // Subtracts the minimum percent of weight and floors at 0: a 25-year-old female at 60 kg
        // with a value of 30 gives 18 − 10.8 = 7.2.
        double skeletal = getMuscleRateValue() - minSkeletalMuscle * weight / 100;
        return skeletal < 0 ? 0 : skeletal;
    }

    @Override
    public ScaleInfo.a_2 getBodyShape() {
        int level1 = 0;
        int level2 = 0;
        double muscleMass = getMuscleMassPlaceholder();
        double bodyWater = getBodyWaterPlaceholder();
        // Each level is 1 below its band, 2 within it (upper bound inclusive) or 3 above it; the
        // bands depend on sex and age.
        if (isFemale()) {
            if (age <= 18) {
                if (muscleMass < 9) {
                    level1 = 1;
                } else if (muscleMass <= 21) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            } else if (age <= 40) {
                if (muscleMass < 10) {
                    level1 = 1;
                } else if (muscleMass <= 21) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            } else if (age <= 60) {
                if (muscleMass < 11) {
                    level1 = 1;
                } else if (muscleMass <= 22) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            } else {
                if (muscleMass < 13) {
                    level1 = 1;
                } else if (muscleMass <= 24) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            }
            if (age <= 18) {
                if (bodyWater < 30) {
                    level2 = 1;
                } else if (bodyWater <= 75) {
                    level2 = 2;
                } else {
                    level2 = 3;
                }
            } else {
                if (bodyWater < 25) {
                    level2 = 1;
                } else if (bodyWater <= 55) {
                    level2 = 2;
                } else {
                    level2 = 3;
                }
            }
        } else {
            if (age <= 18) {
                if (muscleMass < 19) {
                    level1 = 1;
                } else if (muscleMass <= 33) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            } else if (age <= 40) {
                if (muscleMass < 20) {
                    level1 = 1;
                } else if (muscleMass <= 34) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            } else if (age <= 60) {
                if (muscleMass < 21) {
                    level1 = 1;
                } else if (muscleMass <= 35) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            } else {
                if (muscleMass < 22) {
                    level1 = 1;
                } else if (muscleMass <= 36) {
                    level1 = 2;
                } else {
                    level1 = 3;
                }
            }
            if (age <= 18) {
                if (bodyWater < 25) {
                    level2 = 1;
                } else if (bodyWater <= 65) {
                    level2 = 2;
                } else {
                    level2 = 3;
                }
            } else {
                if (bodyWater < 20) {
                    level2 = 1;
                } else if (bodyWater <= 55) {
                    level2 = 2;
                } else {
                    level2 = 3;
                }
            }
        }
        // The two levels index a 3×3 grid. A male aged 30 with muscle 25 and water 50 is FIT. An
        // invalid frame makes both values 0, giving level 1 for each and therefore SLENDER.
        if (level1 == 1 && level2 == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_SLENDER;
        } else if (level1 == 1 && level2 == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_LEAN;
        } else if (level1 == 1 && level2 == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_WELL_BUILT;
        } else if (level1 == 2 && level2 == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_SLIM;
        } else if (level1 == 2 && level2 == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_FIT;
        } else if (level1 == 2 && level2 == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_ATHLETIC;
        } else if (level1 == 3 && level2 == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_HIDDEN_FAT;
        } else if (level1 == 3 && level2 == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_CHUBBY;
        } else if (level1 == 3 && level2 == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_BEEFY;
        }
        return ScaleInfo.a_2.VT_BODY_SHAPE_ERROR;
    }

    @Override
    public double getBodyWaterPlaceholder() {
        // Reads the same bytes 12 and 13 as getMuscleRate, but without the 0.625 factor.
        double bodyWaterPlaceholder = 1.0 * (rawData[12] * 256 + rawData[13]) / 10;
        return dataInvalid ? 0 : bodyWaterPlaceholder;
    }

    @Override
    public double getWaterRateValue() {
        // Body water percent converted to kilograms at the current weight.
        return getBodyWaterPlaceholder() * weight / 100;
    }

    @Override
    public double getNutritionStatePlaceholder() {
        // Subtracts the raw byte 14, which getBodyAge also reads.
        double nutritionStatePlaceholder = 1.0 * getMuscleMassPlaceholder() - rawData[14];
        return dataInvalid ? 0 : nutritionStatePlaceholder;
    }

    @Override
    public ScaleInfo.b getNutritionStateInvalid() {
        double bmi = calcBmi();
        // Each band includes its upper bound, so BMI 24.0 is NORMAL and 24.01 is OVERNUTRITION.
        if (bmi <= 16) {//Severe malnutrition
            return ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        } else if (bmi <= 17.5) {//Moderate malnutrition
            return ScaleInfo.b.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        } else if (bmi <= 18.5) {//Light weight
            return ScaleInfo.b.VT_NUTRITRUE_STATE_MALNUTRITION;
        } else if (bmi <= 24) {//Standard
            return ScaleInfo.b.VT_NUTRITRUE_STATE_NORMAL;
        } else if (bmi <= 28) {//Overweight
            return ScaleInfo.b.VT_NUTRITRUE_STATE_OVERNUTRITION;
        } else {//Obesity
            return ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
        }
    }

    @Override
    public double getLeanMassPlaceholder() {
        // 70 kg with a bytes 6–7 value of 20 gives 56.
        double leanMassPlaceholder = weight * (1 - getMuscleMassPlaceholder() / 100);
        return dataInvalid ? 0 : leanMassPlaceholder;
    }

    @Override
    public double getMetabolicPlaceholder() {
        // Bytes 8 and 9 in tenths.
        double metabolicPlaceholder = 1.0 * (rawData[8] * 256 + rawData[9]) / 10;
        return dataInvalid ? 0 : metabolicPlaceholder;
    }

    @Override
    public double getMineralPlaceholder() {
        // That value taken as a percent of weight.
        return weight * getMetabolicPlaceholder() / 100;
    }

    @Override
    public double getProteinPlaceholder() {
        // Body water in kilograms times 0.71; the float literal makes the factor slightly inexact.
        return getWaterRateValue() * 0.71f;
    }

    @Override
    public double getOptimalWeight() {
        double standardWeight;

        if (isFemale()) {
            // The target BMI is 22.8 for females and 20 otherwise, multiplied by height squared in
            // cm over 10000; a 160 cm female gives 58.368 kg.
            standardWeight = 22.8f * height * height / 10000;
        } else {
            standardWeight = 20.0f * height * height / 10000;
        }

        return standardWeight;
    }

    @Override
    public double getScorePlaceholder() {
        // Positive when above the optimal weight and negative when below it.
        return weight - getOptimalWeight();
    }

    @Override
    public ScaleInfo.c getObesityLevel() {
        // Percent deviation from optimal weight: a 160 cm female at 70 kg gives 19.93, which is
        // OVERWEIGHT. Height 0 makes the divisor 0, giving Infinity (SEVERE) or, with weight 0
        // too, NaN.
        double swt = (weight - getOptimalWeight()) / getOptimalWeight() * 100;

        if (swt < -15) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        } else if (swt <= 15) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_NORMAL;
        } else if (swt <= 32) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT;
        } else if (swt <= 52) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
        } else if (swt <= 74) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
        } else if (swt > 74) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
        }

        // Reached only when swt is NaN, because every comparison with NaN is false.
        return ScaleInfo.c.VT_OBESITY_LEVEL_INVALID;
    }

}
