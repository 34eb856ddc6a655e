/*
 * Turns the inherited weight, height, age and impedance fields, and the sex reported by isFemale,
 * into derived body measurements, banded categories and a clamped score. Most mass values come
 * from one chain: getWaterRateValue subtracts getMuscleRateValue and getWaterPlaceholder from
 * weight, and other getters reuse that result or divide it by weight to get a percentage. The
 * categorical getters compare a computed value against fixed tables keyed by sex plus an age or
 * height band. getBodyShape combines two such lookups into a nine-cell grid, and getBodyScore
 * averages a BMI-based subscore with one based on getMuscleMassPlaceholder. Nothing is stored
 * here, so every call recomputes from the inherited fields.
 */
package app.body.metrics;

import com.quanolin.vtble.Scale.ScaleInfo;

public class BodyComposition extends BodyCompositionCalculator {
    @Override
    public double getMuscleRate() {
        // This is the getFatPlaceholder expression taken as a percentage of weight, so a
        // difference of 28 at 70 kg gives 40. A weight of zero gives infinity or NaN rather than
        // an exception, because the arithmetic is in double.
        return (getWaterRateValue() - ((getMetabolicPlaceholder() * this.weight) / 100.0d)) * 100.0d / this.weight;
    }

    @Override
    public double getFatPlaceholder() {
        // Subtracts from getWaterRateValue the same mass that getMineralPlaceholder returns, which
        // is getMetabolicPlaceholder taken as a percent of weight.
        return getWaterRateValue() - ((getMetabolicPlaceholder() * this.weight) / 100.0d);
    }

    @Override
    public double getBodyWaterPlaceholder() {
        // Gives getWaterRateValue as a percentage of weight, so 35 at 70 kg gives 50.
        return getWaterRateValue() * 100.0d / this.weight;
    }

    @Override
    public double getLeanMassPlaceholder() {
        // Weight minus getMuscleRateValue, which is also the first subtraction inside
        // getWaterRateValue.
        return this.weight - getMuscleRateValue();
    }

    @Override
    public double getOptimalWeight() {
        // For a height of 170, a woman gets (170−100)×~0.9 ≈ 63 and a man gets 70×~0.8 ≈ 56. A
        // height at or below 100 gives zero or a negative value, and getObesityLevel later divides
        // by that value.
        return isFemale() ? (this.height - 100.0d) * 0.8999999761581421d : (this.height - 100.0d) * 0.800000011920929d;
    }

    @Override
    public double getSubcutaneousFatPlaceholder() {
        // Compares getWaterRateValue with the lower bound of a range chosen by sex and height. The
        // band edges are strict (below 160 and below 170 for women, below 150 and below 160 for
        // men), the same as in getSubcutaneousFatRange.
        double currentBodyFatRate = getWaterRateValue();
        double startBodyFatRate = 0.0d;
        double endBodyFatRate = 0.0d;
        if (isFemale()) {
            double heightCm = this.height;
            if (heightCm < 160.0d) {
                startBodyFatRate = 38.5d;
                endBodyFatRate = 46.5d;
            } else if (heightCm < 170.0d) {
                startBodyFatRate = 44.0d;
                endBodyFatRate = 52.400001525878906d;
            } else {
                startBodyFatRate = 49.400001525878906d;
                endBodyFatRate = 59.400001525878906d;
            }
        } else {
            double heightCm = this.height;
            if (heightCm < 150.0d) {
                startBodyFatRate = 21.899999618530273d;
                endBodyFatRate = 34.70000076293945d;
            } else if (heightCm < 160.0d) {
                startBodyFatRate = 32.900001525878906d;
                endBodyFatRate = 37.5d;
            } else {
                startBodyFatRate = 36.5d;
                endBodyFatRate = 42.5d;
            }
        }
        // Only a value below the band's lower bound gives a nonzero result, and that result is the
        // negative gap. For example, a man of 175 cm with a value of 30 gets 30 − 36.5 = −6.5,
        // while any value at or above the bound gives 0.
        if (currentBodyFatRate < startBodyFatRate) {
            return currentBodyFatRate - startBodyFatRate;
        }
        return 0.0d;
    }

    @Override
    public double getMuscleMassPlaceholder() {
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
    public double getWaterRateValue() {
        // This is the root of the chain. getFatPlaceholder, getBodyWaterPlaceholder,
        // getProteinPlaceholder and getSubcutaneousFatPlaceholder all call it, so a change here
        // shifts each of them.
        return (this.weight - getMuscleRateValue()) - getWaterPlaceholder();
    }

    public double getExcessFatMass() {
        double fatRateStandard;
        if (isFemale()) {
            // The negated test is true when age is outside 10–17 inclusive, and also when age is
            // NaN. Children under 10 therefore fall through to the ≤30 bracket instead of the
            // adolescent value.
            if (!(this.age >= 10.0d) || !(this.age <= 17.0d)) {
                if (this.age <= 30.0d) {
                    fatRateStandard = 18.0d;
                } else if (this.age <= 40.0d) {
                    fatRateStandard = 18.399999618530273d;
                } else if (this.age <= 60.0d) {
                    fatRateStandard = 19.0d;
                } else {
                    fatRateStandard = 19.399999618530273d;
                }
            } else {
                fatRateStandard = 17.0d;
            }
        } else if (!(this.age >= 10.0d) || !(this.age <= 17.0d)) {
            if (this.age <= 30.0d) {
                fatRateStandard = 23.0d;
            } else if (this.age <= 40.0d) {
                fatRateStandard = 23.399999618530273d;
            } else if (this.age <= 60.0d) {
                fatRateStandard = 24.0d;
            } else {
                fatRateStandard = 24.399999618530273d;
            }
        } else {
            fatRateStandard = 22.0d;
        }
        // Computes the mass above the standard. For a man aged 35 weighing 80 with
        // getMuscleRateValue at 25, the result is 25 − 80×23.4/100 = 6.28. Negative results are
        // clamped to 0.
        double excessFat = getMuscleRateValue() - ((this.weight * fatRateStandard) / 100.0d);
        return excessFat < 0.0d ? 0.0d : excessFat;
    }

    @Override
    public double getProteinPlaceholder() {
        // Takes a fixed fraction of about 0.71 of getWaterRateValue, so 40 gives about 28.4.
        return getWaterRateValue() * 0.7099999785423279d;
    }

    @Override
    public double getMineralPlaceholder() {
        // Treats getMetabolicPlaceholder as a percentage of weight, so 5 at 70 kg gives 3.5.
        return (getMetabolicPlaceholder() * this.weight) / 100.0d;
    }

    @Override
    public double getNutritionStatePlaceholder() {
        // Returns the same constant whatever the inputs.
        return -10000.0d;
    }

    @Override
    public double getScorePlaceholder() {
        // Gives the signed distance from getOptimalWeight. A man of 70 kg and 170 cm gets 70 − 56
        // = 14.
        return this.weight - getOptimalWeight();
    }

    @Override
    public ScaleInfo.c getObesityLevel() {
        ScaleInfo.c level;
        // Computes the percent deviation from getOptimalWeight; the example above gives 14/56×100
        // = 25, which is OVERWEIGHT. The upper bounds are inclusive, so a deviation of exactly 15
        // is NORMAL.
        double deviation = ((this.weight - getOptimalWeight()) / getOptimalWeight()) * 100.0d;
        if (deviation < -15.0d) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        } else if (deviation <= 15.0d) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_NORMAL;
        } else if (deviation <= 32.0d) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT;
        } else if (deviation <= 52.0d) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
        } else if (deviation <= 74.0d) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
        } else if (deviation > 74.0d) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
        } else {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_INVALID;
        }
        return level;
    }

    @Override
    public int getBodyAge() {
        double rawAge;
        if (isFemale()) {
            // Uses a linear formula per sex over height, age, weight and impedance. The female
            // formula adds an age term and the male formula subtracts one.
            rawAge = ((((17.0282d - (this.height * 0.237d)) + (this.age * 0.1259d)) + (this.weight * 0.377d)) + (this.impedance * 0.00139999995008111d));
        } else {
            rawAge = (((((this.weight * 0.3857d) - (this.height * 0.0671d)) - (this.age * 0.2806d)) + (this.impedance * 0.00430000014603138d)) - 1.976d);
        }
        // The cast truncates toward zero and turns NaN into 0, and any result below 1 is raised to
        // 1. For a man with weight 70, height 175, age 30 and impedance 500, the raw value is
        // about 7.01 and 7 is returned.
        int bodyAge = (int) rawAge;
        return bodyAge < 1 ? 1 : bodyAge;
    }

    @Override
    public ScaleInfo.b getNutritionStateInvalid() {
        ScaleInfo.b state;
        // The bands on calcBmi have inclusive upper bounds, so a BMI of exactly 24.0 is NORMAL.
        // Values above 24 up to 28 are OVERNUTRITION, and anything higher is the severe state.
        double bmi = calcBmi();
        if (bmi <= 16.0d) {
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        } else if (bmi <= 17.5d) {
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        } else if (bmi <= 18.5d) {
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_MALNUTRITION;
        } else if (bmi <= 24.0d) {
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_NORMAL;
        } else if (bmi <= 28.0d) {
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_OVERNUTRITION;
        } else {
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
        }
        return state;
    }

    @Override
    public ScaleInfo.a_2 getBodyShape() {
        int waterLevel;
        int muscleLevel;
        // Muscle level 1, 2 or 3 means below, within (inclusive) or above a band of
        // getMuscleMassPlaceholder. The band is chosen by sex and by age at ≤18, ≤40, ≤60 or
        // older.
        double muscleMassValue = getMuscleMassPlaceholder();
        double bodyWaterValue = getBodyWaterPlaceholder();
        if (isFemale()) {
            if (this.age <= 18.0d) {
                if (muscleMassValue < 9.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 21.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            } else if (this.age <= 40.0d) {
                if (muscleMassValue < 10.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 21.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            } else if (this.age <= 60.0d) {
                if (muscleMassValue < 11.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 22.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            } else {
                if (muscleMassValue < 13.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 24.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            }
        } else {
            if (this.age <= 18.0d) {
                if (muscleMassValue < 19.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 33.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            } else if (this.age <= 40.0d) {
                if (muscleMassValue < 20.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 34.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            } else if (this.age <= 60.0d) {
                if (muscleMassValue < 21.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 35.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            } else {
                if (muscleMassValue < 22.0d) {
                    muscleLevel = 1;
                } else if (muscleMassValue <= 36.0d) {
                    muscleLevel = 2;
                } else {
                    muscleLevel = 3;
                }
            }
        }
        // Water level uses getBodyWaterPlaceholder with height bands whose middle edge is
        // inclusive (≤170 for women, ≤160 for men), unlike the strict < in
        // getSubcutaneousFatRange. A woman of exactly 170 cm is therefore in the middle band here
        // but in the upper band there.
        if (isFemale()) {
            if (this.height < 160.0d) {
                if (bodyWaterValue < 38.5d) {
                    waterLevel = 1;
                } else if (bodyWaterValue <= 46.5d) {
                    waterLevel = 2;
                } else {
                    waterLevel = 3;
                }
            } else if (this.height <= 170.0d) {
                if (bodyWaterValue < 44.0d) {
                    waterLevel = 1;
                } else if (bodyWaterValue <= 52.400001525878906d) {
                    waterLevel = 2;
                } else {
                    waterLevel = 3;
                }
            } else {
                if (bodyWaterValue < 49.400001525878906d) {
                    waterLevel = 1;
                } else if (bodyWaterValue <= 59.400001525878906d) {
                    waterLevel = 2;
                } else {
                    waterLevel = 3;
                }
            }
        } else if (this.height < 150.0d) {
            if (bodyWaterValue < 21.899999618530273d) {
                waterLevel = 1;
            } else if (bodyWaterValue <= 34.70000076293945d) {
                waterLevel = 2;
            } else {
                waterLevel = 3;
            }
        } else if (this.height <= 160.0d) {
            if (bodyWaterValue < 32.900001525878906d) {
                waterLevel = 1;
            } else if (bodyWaterValue <= 37.5d) {
                waterLevel = 2;
            } else {
                waterLevel = 3;
            }
        } else {
            if (bodyWaterValue < 36.5d) {
                waterLevel = 1;
            } else if (bodyWaterValue <= 42.5d) {
                waterLevel = 2;
            } else {
                waterLevel = 3;
            }
        }
        // The nine cells take the muscle level as the row and the water level as the column. For
        // example, muscle 2 with water 3 is ATHLETIC, and muscle 3 with water 1 is HIDDEN_FAT.
        if (muscleLevel == 1 && waterLevel == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_SLENDER;
        }
        if (muscleLevel == 1 && waterLevel == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_LEAN;
        }
        if (muscleLevel == 1 && waterLevel == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_WELL_BUILT;
        }
        if (muscleLevel == 2 && waterLevel == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_SLIM;
        }
        if (muscleLevel == 2 && waterLevel == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_FIT;
        }
        if (muscleLevel == 2 && waterLevel == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_ATHLETIC;
        }
        if (muscleLevel == 3 && waterLevel == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_HIDDEN_FAT;
        }
        if (muscleLevel == 3 && waterLevel == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_CHUBBY;
        }
        if (muscleLevel == 3 && waterLevel == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_BEEFY;
        }
        return ScaleInfo.a_2.VT_BODY_SHAPE_ERROR;
    }

    @Override
    public int getVisceralFat() {
        // Estimates body surface area as a power law in weight and height; 70 kg and 170 cm give
        // roughly 1.77.
        double bodySurfaceArea = Math.pow(this.weight, 0.4440000057220459d) * Math.pow(this.height, 0.6629999876022339d) * 88.83000183105469d / 10000.0d;
        double muscleMassValue = getMuscleMassPlaceholder();
        // Scales weight by the share not covered by getMuscleMassPlaceholder, read as a percent,
        // so a value of 20 at 70 kg gives 56.
        double intermediateVariable = this.weight * (1.0d - (muscleMassValue / 100.0d));
        double num;
        double den;
        double den2;
        double weightFactor;
        // The female and male branches use different constants and set weightFactor to 0.2 and 0.1
        // respectively.
        if (isFemale()) {
            num = (34.667999267578125d - (intermediateVariable / bodySurfaceArea)) / 0.10000000149011612d;
            den = muscleMassValue - 10.739999771118164d;
            den2 = 0.258899986743927d;
            weightFactor = 0.20000000298023224d;
        } else {
            num = (28.746000289916992d - (intermediateVariable / bodySurfaceArea)) / 0.03200000151991844d;
            den = muscleMassValue - 21.989999771118164d;
            den2 = 0.09700000286102295d;
            weightFactor = 0.10000000149011612d;
        }
        // Blends age with the formula term. With weightFactor 0.2, a 40-year-old contributes
        // 0.8×40 = 32 before the term is added, and the cast then truncates toward zero.
        return (int) (((1.0d - weightFactor) * this.age) + ((weightFactor * (num + (den / den2))) / 2.0d));
    }

    public int getBodyScore() {
        double bmi = calcBmi();
        // These defaults apply wherever a band below leaves a variable unassigned: BMI target
        // 18.5, and for the fat subscore base 30, target 16, bound 0 and span 34.
        double bmiTarget = 18.5d;
        double fatBase = 30.0d;
        double fatTarget = 16.0d;
        double fatBound = 0.0d;
        double fatSpan = 34.0d;
        double bmiBound;
        double bmiBase;
        double bmiSpan;
        // Each BMI band scores highest at its target. A BMI of 22 gives 84 + 16 = 100, and 18.5
        // gives 50 + 34 = 84. A BMI of 30 gives 30 + (1 − 5/25)×54 = 73.2, and 55 drops to 30 + (1
        // − 30/25)×54 = 19.2.
        if (bmi <= 18.5d) {
            bmiBound = 0.0d;
            bmiBase = 50.0d;
            bmiSpan = 34.0d;
        } else if (bmi < 25.0d) {
            bmiSpan = 16.0d;
            bmiBase = 84.0d;
            bmiTarget = 22.0d;
            bmiBound = 18.5d;
        } else {
            bmiTarget = 25.0d;
            bmiBase = 30.0d;
            bmiBound = 0.0d;
            bmiSpan = 54.0d;
        }
        // Partial score from the BMI, scaled by the distance to the target value
        double bmiScore = bmiBase + (1.0d - Math.abs(bmiTarget - bmi) / Math.abs(bmiTarget - bmiBound)) * bmiSpan;
        // The fat subscore compares getMuscleMassPlaceholder with age-banded cutoffs. The
        // adolescent cutoffs apply for ages 10–17 inclusive, and ages under 10 use the ≤30 branch.
        double muscleMassValue = getMuscleMassPlaceholder();
        double minScore = 10.0d;
        if (this.age >= 10.0d && this.age <= 17.0d) {
            if (muscleMassValue <= 12.1d) {
                fatTarget = 12.100000381469727d;
                fatBase = 50.0d;
            } else if (muscleMassValue < 17.0d) {
                fatTarget = 14.5d;
                fatSpan = 16.0d;
                fatBase = 84.0d;
                fatBound = 17.0d;
            } else {
                fatSpan = 54.0d;
                fatTarget = 17.0d;
            }
        } else if (this.age <= 30.0d) {
            if (muscleMassValue <= 12.5d) {
                fatBase = 50.0d;
                fatTarget = 12.5d;
            } else if (muscleMassValue < 18.0d) {
                fatTarget = 15.0d;
                fatSpan = 16.0d;
                fatBase = 84.0d;
                fatBound = 18.0d;
            } else {
                fatSpan = 54.0d;
                fatTarget = 18.0d;
            }
        } else if (this.age <= 40.0d) {
            if (muscleMassValue <= 13.1d) {
                fatTarget = 13.100000381469727d;
                fatBase = 50.0d;
            } else if (muscleMassValue < 18.4d) {
                fatTarget = 15.5d;
                fatSpan = 16.0d;
                fatBase = 84.0d;
                fatBound = 18.399999618530273d;
            } else {
                fatSpan = 54.0d;
                fatTarget = 18.399999618530273d;
            }
        } else if (this.age <= 60.0d) {
            if (muscleMassValue <= 13.5d) {
                fatBase = 50.0d;
                fatTarget = 13.5d;
            } else if (muscleMassValue < 19.0d) {
                // This band does not reassign fatTarget, so it keeps the default of 16 with a
                // bound of 19.
                fatSpan = 16.0d;
                fatBase = 84.0d;
                fatBound = 19.0d;
            } else {
                fatSpan = 54.0d;
                fatTarget = 19.0d;
            }
        } else if (muscleMassValue <= 14.1d) {
            fatTarget = 14.100000381469727d;
            fatBase = 50.0d;
        } else if (muscleMassValue < 19.4d) {
            fatTarget = 16.5d;
            fatSpan = 16.0d;
            fatBase = 84.0d;
            fatBound = 19.399999618530273d;
        } else {
            fatSpan = 54.0d;
            fatTarget = 19.399999618530273d;
        }
        // Averages the two subscores with equal weight. At age 25 with a value of 15, the fat part
        // is 84 + (1 − 0/3)×16 = 100, and combined with a BMI of 30 the score is (73.2 + 100)/2 =
        // 86.6.
        double score = bmiScore * 0.5d + (fatBase + (1.0d - Math.abs(fatTarget - muscleMassValue) / Math.abs(fatTarget - fatBound)) * fatSpan) * 0.5d;
        if (score > 100.0d) {
            score = 100.0d;
        }
        // Clamps the score to 10–100 and rounds it, so 86.6 returns 87. A NaN score passes the
        // minimum check, and Math.round then turns it into 0.
        return (int) Math.round(!(score < 10.0d) ? score : minScore);
    }

    public double[] getAgeBasedRange() {
        // Chooses a lower and upper pair by sex and by age (below 40, below 60, or older) and
        // passes it to buildRange.
        double lower;
        double upper;
        if (isFemale()) {
            if (this.age < 40.0d) {
                lower = 72.9000015258789d;
                upper = 82.0d;
            } else if (this.age < 60.0d) {
                lower = 69.9000015258789d;
                upper = 79.0d;
            } else {
                lower = 66.9000015258789d;
                upper = 77.0d;
            }
        } else if (this.age < 40.0d) {
            lower = 67.9000015258789d;
            upper = 77.0d;
        } else if (this.age < 60.0d) {
            lower = 64.9000015258789d;
            upper = 75.0d;
        } else {
            lower = 61.900001525878906d;
            upper = 72.0d;
        }
        return buildRange(lower, upper);
    }

    public double[] getSubcutaneousFatRange() {
        // Uses the same table as the start and end values in getSubcutaneousFatPlaceholder, with
        // the same strict height edges.
        double lower;
        double upper;
        if (isFemale()) {
            if (this.height < 160.0d) {
                lower = 38.5d;
                upper = 46.5d;
            } else if (this.height < 170.0d) {
                lower = 44.0d;
                upper = 52.400001525878906d;
            } else {
                lower = 49.400001525878906d;
                upper = 59.400001525878906d;
            }
        } else if (this.height < 150.0d) {
            lower = 21.899999618530273d;
            upper = 34.70000076293945d;
        } else if (this.height < 160.0d) {
            lower = 32.900001525878906d;
            upper = 37.5d;
        } else {
            lower = 36.5d;
            upper = 42.5d;
        }
        return buildRange(lower, upper);
    }
}
