/*
 * Estimates body-composition values and their reference ranges from the inherited height, weight,
 * age, impedance and isFemale() values, overriding the parent calculator's methods. Most estimates
 * are fixed polynomial regressions in height, weight and age, with separate coefficients per sex,
 * and several others re-express one of them as a percentage of weight. calculateRawBodyFat feeds
 * getMuscleMassPlaceholder, which clamps it to 4..60. That clamped figure drives getBodyShape,
 * getBodyAge, getPhysicalAge and getNutritionStatePlaceholder, while getWaterPlaceholder reads the
 * unclamped value. getLowerMassLimit and getUpperMassLimit turn height into a weight band that
 * sets the protein, muscle-ratio, bone-percent and water-level thresholds. Nothing is cached, so
 * every call recomputes from the current fields; weight, height and age appear as divisors and
 * must be set to nonzero values first.
 */
package app.body.metrics;

import com.quanolin.vtble.Scale.ScaleInfo;

public class BodyCompositionCalculator2 extends BodyCompositionCalculator {

    public static BodyCompositionCalculator2 singleton;

    @Override
    public double getFatPlaceholder() {
        // Regression for one body component, chosen by sex; getMuscleRate reports it as a
        // percentage of weight.
        return isFemale() ? 0.2262d * this.height + -19.8458d + 0.012d * this.age + 0.0001d * this.weight + -0.0493d * this.height * this.height / this.weight + -0.0735d * this.age * this.weight / this.height + -0.0021d * this.weight * this.weight / this.age + this.height * 5.6398d / this.weight : 0.2473d * this.height + -19.209d + -0.0049d * this.age + -0.0506d * this.weight + -0.0461d * this.height * this.height / this.weight + -0.0625d * this.age * this.weight / this.height + -0.0081d * this.weight * this.weight / this.age + this.height * 4.3494d / this.weight;
    }

    public double[] getFatPercentRange() {
        if (isFemale()) {
            // Bands are in weight units: 10%–20% of weight for women and 18%–28% for men, the same
            // cut points getBodyShape uses for its fat level and getFatMassGap uses as the
            // standard. The last entry is the high bound times 1.5, the layout every range array
            // here follows.
            return new double[]{0.0d, 0.1d * this.weight, this.weight * 0.2d, this.weight * 0.2d * 1.5d};
        } else {
            return new double[]{0.0d, 0.18d * this.weight, this.weight * 0.28d, this.weight * 0.28d * 1.5d};
        }
    }

    /**
     * Places the result on a 3×3 grid: a fat level from the clamped body-fat value and a water
     * level from getBodyWaterPlaceholder. Each level is 1, 2 or 3, and the nine if-tests below map
     * every pair to one shape.
     */
    @Override
    public ScaleInfo.a_2 getBodyShape() {
        int fatLevel;
        int waterLevel;
        // Despite its name, getMuscleMassPlaceholder returns the clamped body-fat figure, so
        // fatLevel always falls in 1..3.
        double bodyFat = getMuscleMassPlaceholder();
        double waterRatio = getBodyWaterPlaceholder();
        if (isFemale()) {
            if (bodyFat >= 20.0d) {
                fatLevel = 3;
            } else if (bodyFat >= 10.0d) {
                fatLevel = 2;
            } else {
                fatLevel = 1;
            }
        } else if (bodyFat >= 28.0d) {
            fatLevel = 3;
        } else if (bodyFat >= 18.0d) {
            fatLevel = 2;
        } else {
            fatLevel = 1;
        }
        // The water cut points are the sex factor (0.796 or 0.724) times the mass limits, taken as
        // a percentage of weight. Example: a man at height 175 and weight 80 has hi 72.8875 and lo
        // 59.4125, giving limits of 65.96% and 53.77%. A ratio of 60% then gives waterLevel 2.
        double lo = getLowerMassLimit();
        double hi = getUpperMassLimit();
        if (isFemale()) {
            // The upper test is inclusive (>=) and the lower one strict (>), so a ratio exactly on
            // the lower cut point gets level 1.
            if (waterRatio >= ((0.796d * hi) / this.weight) * 100.0d) {
                waterLevel = 3;
            } else if (waterRatio > ((0.796d * lo) / this.weight) * 100.0d) {
                waterLevel = 2;
            } else {
                waterLevel = 1;
            }
        } else if (waterRatio >= ((0.724d * hi) / this.weight) * 100.0d) {
            waterLevel = 3;
        } else if (waterRatio > ((0.724d * lo) / this.weight) * 100.0d) {
            waterLevel = 2;
        } else {
            waterLevel = 1;
        }
        if (fatLevel == 1 && waterLevel == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_SLENDER;
        }
        if (fatLevel == 1 && waterLevel == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_LEAN;
        }
        if (fatLevel == 1 && waterLevel == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_WELL_BUILT;
        }
        if (fatLevel == 2 && waterLevel == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_SLIM;
        }
        if (fatLevel == 2 && waterLevel == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_FIT;
        }
        if (fatLevel == 2 && waterLevel == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_ATHLETIC;
        }
        if (fatLevel == 3 && waterLevel == 1) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_HIDDEN_FAT;
        }
        if (fatLevel == 3 && waterLevel == 2) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_CHUBBY;
        }
        if (fatLevel == 3 && waterLevel == 3) {
            return ScaleInfo.a_2.VT_BODY_SHAPE_BEEFY;
        }
        return ScaleInfo.a_2.VT_BODY_SHAPE_INVALID;
    }

    @Override
    public double getLeanMassPlaceholder() {
        // Subtracts the getMuscleRateValue() result from total weight.
        return this.weight - getMuscleRateValue();
    }

    public double getFatMassGap() {
        double standardFat;
        if (isFemale()) {
            standardFat = this.weight * 0.2d;
        } else {
            standardFat = this.weight * 0.28d;
        }
        double fatMass = getMuscleRateValue();
        // Returns only the excess above the standard and never a negative value. Example: a man of
        // weight 80 has a standard of 22.4, so a getMuscleRateValue of 25 gives 2.6 and one of 20
        // gives 0.
        return fatMass > standardFat ? fatMass - standardFat : 0.0d;
    }

    @Override
    public double getOptimalWeight() {
        double optimal = !isFemale() ? 2.6558d * this.height + -314.9836d - 0.3088d * this.age - 0.6317d * this.weight - 0.5868d * this.height * this.height / this.weight + 1.0275d * this.age * this.weight / this.height + 0.0259d * this.weight * this.weight / this.age + this.height * 84.8258d / this.weight : 1.4561d * this.height + -168.364d - 0.0286d * this.age - 0.1315d * this.weight - 0.1655d * this.height * this.height / this.weight + 0.0834d * this.age * this.weight / this.height + 0.0004d * this.weight * this.weight / this.age + this.height * 25.0475d / this.weight;
        // Any result above 150 is replaced by 130, while results from 130 to 150 pass through
        // unchanged.
        if (optimal > 150.0d) {
            return 130.0d;
        }
        return optimal;
    }

    @Override
    public ScaleInfo.c getObesityLevel() {
        // The tests are strict, so a value exactly on a boundary falls into the lower class; for
        // example, 23.5 yields OVERWEIGHT, not MILD. Only the SEVERE cut point differs by sex:
        // above 42 for men and above 40 for women.
        double stdBmi = calcBmi();
        if (!isFemale()) {
            if (stdBmi > 42.0d) {
                return ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
            }
            if (stdBmi > 30.0d) {
                return ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
            }
            if (stdBmi > 23.5d) {
                return ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
            }
            return stdBmi > 17.5d ? ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT : ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        } else if (stdBmi > 40.0d) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
        } else {
            if (stdBmi > 30.0d) {
                return ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
            }
            if (stdBmi > 23.5d) {
                return ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
            }
            return stdBmi > 17.5d ? ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT : ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        }
    }

    @Override
    public int getSkeletalLevel() {
        double resValue = isFemale() ? 1.3266d * this.height + -167.578d + 0.0045d * this.age + -0.3181d * this.weight + -0.2659d * this.height * this.height / this.weight + -0.1536d * this.age * this.weight / this.height + -0.0374d * this.weight * this.weight / this.age + this.height * 64.7653d / this.weight : 3.164d * this.height + -468.02d + 0.5228d * this.age + 0.4896d * this.weight + -0.9829d * this.height * this.height / this.weight + -2.3712d * this.age * this.weight / this.height + -0.1629d * this.weight * this.weight / this.age + this.height * 168.602d / this.weight;
        // Values below 10 are raised to 10 and values above 100 become 99. Values in (99, 100] are
        // kept, so after Math.ceil the result lies between 10 and 100.
        if (resValue < 10.0d) {
            resValue = 10.0d;
        } else if (resValue > 100.0d) {
            resValue = 99.0d;
        }
        return (int) Math.ceil(resValue);
    }

    @Override
    public double[] getSkeletalRange() {
        float boneMin;
        float boneMax;
        if (isFemale()) {
            boneMin = 7.0f;
            boneMax = 15.0f;
        } else {
            boneMin = 11.0f;
            boneMax = 17.0f;
        }
        // The float constants widen to double in the returned array; the top entry is 1.5 times
        // the maximum, for example 25.5 for men.
        return new double[]{0.0f, boneMin, boneMax, 1.5f * boneMax};
    }

    @Override
    public double[] getMuscleRange() {
        float muscleMin;
        float muscleMax;
        if (isFemale()) {
            muscleMin = 10.0f;
            muscleMax = 20.0f;
        } else {
            muscleMin = 18.0f;
            muscleMax = 28.0f;
        }
        return new double[]{0.0f, muscleMin, muscleMax, 1.5f * muscleMax};
    }

    @Override
    public double getMuscleRate() {
        // Expresses getFatPlaceholder as a percentage of weight.
        return (getFatPlaceholder() / this.weight) * 100.0d;
    }

    @Override
    public ScaleInfo.b getNutritionStateInvalid() {
        double stdBmi = calcBmi();
        // Uses inclusive upper bounds, the reverse of getObesityLevel; a value of exactly 18.5
        // still counts as MALNUTRITION, and anything above 28 is the top class.
        if (stdBmi <= 16.0d) {
            return ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        }
        if (stdBmi <= 17.5d) {
            return ScaleInfo.b.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        }
        if (stdBmi <= 18.5d) {
            return ScaleInfo.b.VT_NUTRITRUE_STATE_MALNUTRITION;
        }
        if (stdBmi <= 24.0d) {
            return ScaleInfo.b.VT_NUTRITRUE_STATE_NORMAL;
        }
        return stdBmi <= 28.0d ? ScaleInfo.b.VT_NUTRITRUE_STATE_OVERNUTRITION : ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
    }

    @Override
    public double getProteinPlaceholder() {
        return isFemale() ? 0.7621d * this.height + -64.3308d + 0.0146d * this.age + -0.033d * this.weight + -0.1634d * this.height * this.height / this.weight + -0.1713d * this.age * this.weight / this.height + -0.007d * this.weight * this.weight / this.age + this.height * 18.2628d / this.weight : 0.8047d * this.height + -56.695d + -0.0217d * this.age + -0.1947d * this.weight + -0.1476d * this.height * this.height / this.weight + -0.1646d * this.age * this.weight / this.height + -0.024d * this.weight * this.weight / this.age + this.height * 13.4531d / this.weight;
    }

    @Override
    public double[] getProteinRange() {
        double protMin;
        double protMax;
        // The band scales the height-based mass limits by 0.597 for women or 0.543 for men.
        double lo = getLowerMassLimit();
        double hi = getUpperMassLimit();
        if (isFemale()) {
            protMin = 0.597d * lo;
            protMax = 0.597d * hi;
        } else {
            protMin = lo * 0.543d;
            protMax = hi * 0.543d;
        }
        return new double[]{0.0f, protMin, protMax, 1.5d * protMax};
    }

    public double[] getProteinPercentRange() {
        double lo = getLowerMassLimit();
        double hi = getUpperMassLimit();
        double factor = 0.543d;
        if (isFemale()) {
            factor = 0.597d;
        }
        double lo2 = lo * factor;
        double hi2 = hi * factor;
        // Same scaled band as getProteinRange, divided by weight and given as a percentage, with
        // the usual ×1.5 top entry.
        return new double[]{0.0d, (lo2 / this.weight) * 100.0d, (hi2 / this.weight) * 100.0d, ((hi2 / this.weight) * 100.0d) * 1.5d};
    }

    @Override
    public double getMineralPlaceholder() {
        if (isFemale()) {
            // Each sex uses a different regression depending on whether weight exceeds 100;
            // exactly 100 takes the lighter formula. Unlike most regressions here, these include
            // impedance and a height/age term.
            if (this.weight > 100.0d) {
                return 413.0168d - 4.5986d * this.height + 2.4216d * this.age + 2.8999d * this.weight + 2.0026d * this.height * this.height / this.weight - 4.4406d * this.age * this.weight / this.height - 0.0537d * this.weight * this.weight / this.age - 253.0163d * this.height / this.weight + this.height * 2.9252d / this.age - this.impedance * 0.0215d;
            }
            return 0.613d * this.height + -46.3381d + 0.1642d * this.age + 0.1288d * this.weight - 0.11d * this.height * this.height / this.weight - 0.6127d * this.age * this.weight / this.height - 0.0175d * this.weight * this.weight / this.age + 9.6722d * this.height / this.weight + this.height * 0.1517d / this.age + this.impedance * 0.001d;
        } else if (this.weight > 100.0d) {
            return 13.6694d * this.height + 0.0d - 33.7343d * this.age - 13.0099d * this.weight - 2.1709d * this.height * this.height / this.weight + 44.028d * this.age * this.weight / this.height + 0.0651d * this.weight * this.weight / this.age + 0.0d * this.height / this.weight - this.height * 26.2435d / this.age + this.impedance * 0.0017d;
        } else {
            return 0.7528d * this.height + -82.7855d + 0.3714d * this.age + 0.2286d * this.weight - 0.1725d * this.height * this.height / this.weight - 1.1214d * this.age * this.weight / this.height - 0.0389d * this.weight * this.weight / this.age + 20.8032d * this.height / this.weight + this.height * 0.9029d / this.age - this.impedance * 0.0008d;
        }
    }

    @Override
    public double getMetabolicPlaceholder() {
        // Expresses getMineralPlaceholder as a percentage of weight.
        return (getMineralPlaceholder() / this.weight) * 100.0d;
    }

    @Override
    public double[] getMetabolicRange() {
        // Fixed percentage bands that do not depend on the person; 21 is 14 × 1.5.
        return new double[]{0.0f, 9.0f, 14.0f, 21.0f};
    }

    @Override
    public double getWaterRateValue() {
        if (isFemale()) {
            return 1.034d * this.height + -87.751d + 0.0197d * this.age + -0.021d * this.weight + -0.2204d * this.height * this.height / this.weight + -0.2418d * this.age * this.weight / this.height + -0.0099d * this.weight * this.weight / this.age + this.height * 24.832d / this.weight;
        }
        return 1.1404d * this.height + -80.792d + -0.0382d * this.age + -0.2818d * this.weight + -0.2089d * this.height * this.height / this.weight + -0.2069d * this.age * this.weight / this.height + -0.0335d * this.weight * this.weight / this.age + this.height * 19.1188d / this.weight;
    }

    @Override
    public double getWaterPlaceholder() {
        // Reads the raw, unclamped fat estimate, so the >60 test below can trigger;
        // getMuscleMassPlaceholder would cap it at 60.
        double bfr = calculateRawBodyFat();
        double water;
        if (isFemale()) {
            // Above 60 the estimate is linear in weight alone. Example: a woman of weight 80 gets
            // 1753.69, which becomes 1758.69 after the +5 and returns 1.7587.
            if (bfr > 60.0d) {
                water = this.weight * 22.534982474991d + -49.105517591188d;
            } else {
                double weightSquared = this.weight * this.weight;
                water = 236.342733326017d - 6.64030403153769d * this.height + 192.851026509674d * this.weight + 0.144006818746681d * weightSquared - this.weight * this.height * 0.203212043052917d + 184767.529341193d / this.height - this.weight * 16735.2834366709d / this.height - weightSquared * 72.9384694859453d / this.height;
            }
        } else if (bfr > 60.0d) {
            water = this.weight * 24.752769303642d + -98.290669887422d;
        } else {
            double weightSquared = this.weight * this.weight;
            water = 466.28909818965d - 7.69539388288214d * this.height + 197.331751165713d * this.weight + 0.0830071625805276d * weightSquared - this.weight * this.height * 0.171716102108274d + 213307.282794853d / this.height - this.weight * 18918.390383811d / this.height - weightSquared * 63.5345981610536d / this.height;
        }
        // The 1e-6 tolerance in the next test absorbs floating-point noise at the 1000 boundary,
        // so the method never returns less than 1.0.
        double total = water + 5.0d;
        // values not above 1000 are reported as 1000 before scaling down
        return (total - 1000.0d < 9.999999974752427e-07d ? 1000.0d : total) / 1000.0d;
    }

    @Override
    public double[] getWaterRange() {
        // Band of 54.1%–66% of weight in weight units, the same cut points getWaterPercentRange
        // gives as plain percentages.
        return new double[]{0.0d, 0.541d * this.weight, this.weight * 0.66d, this.weight * 0.66d * 1.5d};
    }

    public double[] getWaterPercentRange() {
        // Constant percentages; 99 is 66 × 1.5, matching the pattern of the other ranges.
        return new double[]{0.0d, 54.1d, 66.0d, 99.0d};
    }

    @Override
    public double getBodyWaterPlaceholder() {
        // This percentage is the water ratio that getBodyShape grades.
        return (getWaterRateValue() / this.weight) * 100.0d;
    }

    @Override
    public double[] getWaterRatioRange() {
        return new double[]{0.0d, 0.14d * this.weight, this.weight * 0.17d, this.weight * 0.17d * 1.5d};
    }

    @Override
    public double getSubcutaneousFatPlaceholder() {
        // Returns a negative deficit below the reference and 0 otherwise. Example: a man at height
        // 175 has ref 59.4125 × 0.724 = 43.01, so a water rate of 40 yields −3.01.
        double ref = getLowerMassLimit() * (isFemale() ? 0.796d : 0.724d);
        double waterRate = getWaterRateValue();
        return waterRate < ref ? waterRate - ref : 0.0d;
    }

    @Override
    public double[] getFatMassRange() {
        // Fixed bands not scaled by weight; the top entry is 17 × 1.5 = 25.5.
        return new double[]{0.0f, 14.0f, 17.0f, 17.0f * 1.5d};
    }

    @Override
    public double getMuscleMassPlaceholder() {
        double value = calculateRawBodyFat();
        // Clamps to 4..60 with a 1e-6 tolerance, so values up to 4.000001 become 4. A NaN raw
        // value fails both tests and the final >0 check, so it returns 0.
        if (value - 4.0d < 9.999999974752427e-07d) {
            value = 4.0d;
        } else if (value - 60.0d > 9.999999974752427e-07d) {
            value = 60.0d;
        }
        if (value > 0.0d) {
            return value;
        }
        return 0.0d;
    }

    @Override
    public int getBodyAge() {
        double bodyFat = getMuscleMassPlaceholder();
        // Gives a per-sex polynomial in clamped body fat, plus 0.5 so that the int cast rounds
        // instead of truncating.
        double offset = (isFemale() ? 0.2943492829799652d - 0.43206900358200073d * bodyFat + bodyFat * bodyFat * 0.183098703622818d : bodyFat * 3.5235164165496826d + -4.886061191558838d) + 0.5d;
        // Adds one more unit for ages 35–55 inclusive or 77 and over. Example: a man with body fat
        // 20 at age 40 gets 66.08 + 1 = 67.08, which becomes 67.
        int result2 = (int) (this.age >= 35.0d && this.age <= 55.0d || this.age >= 77.0d ? offset + 1.0d : offset);
        if (result2 < 0) {
            result2 = 0;
        } else if (result2 > 300) {
            result2 = 300;
        }
        // The clamp keeps the value in 0..300, so integer division by 10 gives 0..30; the example
        // above returns 6.
        return result2 / 10;
    }

    public int getPhysicalAge() {
        double bodyFat = getMuscleMassPlaceholder();
        double adjustment;
        // Body fat up to 18 (with tolerance) lowers the age, body fat above 20 raises it, and
        // anything in between leaves it unchanged. Example: body fat 30 gives +5 and body fat 10
        // gives −3.101.
        if (bodyFat - 18.0d < 9.999999974752427e-07d) {
            adjustment = bodyFat * 0.4000000059604645d - 7.10099983215332d;
        } else if (bodyFat - 20.0d > 9.999999974752427e-07d) {
            adjustment = bodyFat * 0.5d - 10.0d;
        } else {
            adjustment = 0.0d;
        }
        // Adding 0.5 before the int cast rounds to the nearest year. At age 40 the examples give
        // 45 and 37, and the result is then held to 5..99.
        int result = (int) (adjustment + ((float) this.age + 0.5f));
        if (result < 5) {
            result = 5;
        } else if (result > 99) {
            result = 99;
        }
        return result;
    }

    public int getBasalMetabolism() {
        boolean female = isFemale();
        double ageTerm = this.age * 4.9984d;
        double bmr;
        if (female) {
            bmr = 6.726d - ageTerm + 6.2422d * this.height + 10.0129d * this.weight - this.weight * 370.0371d / this.height / this.height;
        } else {
            bmr = -159.2842d - ageTerm + 6.2422d * this.height + 10.0129d * this.weight - this.weight * 403.6723d / this.height / this.height;
        }
        // The int cast drops the fractional part instead of rounding.
        return (int) bmr;
    }

    public double[] getBoneMassRange() {
        // small offset so that weights just below a threshold round up into it
        double adjustedWeight = this.weight + 0.005d;
        double boneMin;
        double boneMax;
        if (isFemale()) {
            if (adjustedWeight < 60.0d) {
                boneMin = 2.4d;
                boneMax = 2.6d;
            } else if (adjustedWeight >= 75.0d) {
                boneMin = 3.1d;
                boneMax = 3.3d;
            } else {
                boneMin = 2.8d;
                boneMax = 3.0d;
            }
        } else if (adjustedWeight < 45.0d) {
            boneMin = 1.7d;
            boneMax = 1.9d;
        } else if (adjustedWeight >= 60.0d) {
            boneMin = 2.4d;
            boneMax = 2.6d;
        } else {
            boneMin = 2.1d;
            boneMax = 2.3d;
        }
        return new double[]{0.0d, boneMin, boneMax, boneMax * 1.5d};
    }

    @Override
    public double getBodyShapePlaceholder() {
        // Expresses getProteinPlaceholder as a percentage of weight.
        return getProteinPlaceholder() / this.weight * 100.0d;
    }

    @Override
    public double[] getBmiWeightRange() {
        // Returns the height-based healthy weight band directly, in weight units.
        double lo = getLowerMassLimit();
        double hi = getUpperMassLimit();
        return new double[]{0.0f, lo, hi, 1.5d * hi};
    }

    @Override
    public double[] getBmiBounds() {
        // Fixed band of 18.5–24 with a top entry of 36, independent of the person.
        return new double[]{0.0f, 18.5f, 24.0f, 24.0f * 1.5d};
    }

    @Override
    public double[] getMuscleRatioRange() {
        double lo = getLowerMassLimit();
        double hi = getUpperMassLimit();
        // Uses the same 0.724/0.796 factors as getBodyShape's water cut points and
        // getSubcutaneousFatPlaceholder, so these bands match that grading.
        double factor = 0.724d;
        if (isFemale()) {
            factor = 0.796d;
        }
        double muscleMin = lo * factor;
        double muscleMax = hi * factor;
        return new double[]{0.0d, muscleMin, muscleMax, 1.5d * muscleMax};
    }

    @Override
    public double getNutritionStatePlaceholder() {
        double muscleBase = getMuscleMassPlaceholder();
        if (isFemale()) {
            // Quadratic in the clamped body-fat value, scaled down by 100. Example: a man with
            // body fat 20 gets (1440.63 − 4.61 − 79.70) / 100 = 13.56.
            return ((72.06837463378906d * muscleBase + -5.644039630889893d) - muscleBase * muscleBase * 0.19953425228595734d) / 100.0d;
        } else {
            return ((72.03131866455078d * muscleBase + -4.608469486236572d) - muscleBase * muscleBase * 0.19925649464130402d) / 100.0d;
        }
    }

    @Override
    public double[] getBoneRange() {
        double lo = getLowerMassLimit();
        double hi = getUpperMassLimit();
        double factor = 0.724d;
        if (isFemale()) {
            factor = 0.796d;
        }
        double lo2 = lo * factor;
        double hi2 = hi * factor;
        // Same scaled band as getMuscleRatioRange, but as percentages of current weight.
        return new double[]{0.0f, (lo2 / this.weight) * 100.0d, (hi2 / this.weight) * 100.0d, ((hi2 / this.weight) * 100.0d) * 1.5d};
    }

    @Override
    public double getScorePlaceholder() {
        // Positive when weight is above getOptimalWeight and negative when below, so it inherits
        // that method's 130 cap.
        return this.weight - getOptimalWeight();
    }

    public final double getUpperMassLimit() {
        double massMax;
        // The coefficient acts as a BMI value chosen by 10-unit height steps; multiplying by
        // height again and dividing by 10000 turns it into a weight. Example: at height 175, 23.8
        // × 175 × 175 / 10000 = 72.8875, and women get 0.1 more.
        if (this.height >= 220.0d) {
            massMax = 28.0d * this.height;
        } else if (this.height >= 210.0d) {
            massMax = 27.2d * this.height;
        } else if (this.height >= 200.0d) {
            massMax = 26.4d * this.height;
        } else if (this.height >= 190.0d) {
            massMax = 25.6d * this.height;
        } else if (this.height >= 180.0d) {
            massMax = 24.7d * this.height;
        } else if (this.height >= 170.0d) {
            massMax = 23.8d * this.height;
        } else if (this.height >= 160.0d) {
            massMax = 22.8d * this.height;
        } else if (this.height >= 150.0d) {
            massMax = 21.8d * this.height;
        } else if (this.height >= 140.0d) {
            massMax = 20.9d * this.height;
        } else if (this.height >= 130.0d) {
            massMax = 19.9d * this.height;
        } else if (this.height >= 120.0d) {
            massMax = 19.1d * this.height;
        } else {
            massMax = 18.4d * this.height;
        }
        double uppMass = (massMax * this.height) / 10000.0d;
        if (isFemale()) {
            return uppMass + 0.1d;
        }
        return uppMass;
    }

    public final double getLowerMassLimit() {
        double massMin;
        // Mirrors getUpperMassLimit with smaller coefficients. Example: height 175 gives 19.4 ×
        // 175 × 175 / 10000 = 59.4125, plus 0.1 for women.
        if (this.height >= 220.0d) {
            massMin = 22.9d * this.height;
        } else if (this.height >= 210.0d) {
            massMin = 22.3d * this.height;
        } else if (this.height >= 200.0d) {
            massMin = 21.6d * this.height;
        } else if (this.height >= 190.0d) {
            massMin = 20.9d * this.height;
        } else if (this.height >= 180.0d) {
            massMin = 20.2d * this.height;
        } else if (this.height >= 170.0d) {
            massMin = 19.4d * this.height;
        } else if (this.height >= 160.0d) {
            massMin = 18.7d * this.height;
        } else if (this.height >= 150.0d) {
            massMin = 17.9d * this.height;
        } else if (this.height >= 140.0d) {
            massMin = 17.1d * this.height;
        } else if (this.height >= 130.0d) {
            massMin = 16.3d * this.height;
        } else if (this.height >= 120.0d) {
            massMin = 15.6d * this.height;
        } else {
            massMin = 15.1d * this.height;
        }
        double loMass = (massMin * this.height) / 10000.0d;
        if (isFemale()) {
            return loMass + 0.1d;
        }
        return loMass;
    }

    public final double calculateRawBodyFat() {
        // A single per-sex regression that mixes polynomial terms, Math.log(weight),
        // impedance/1000 and |age − 30|/100. A weight of zero or below makes Math.log return
        // −Infinity or NaN, which getMuscleMassPlaceholder then maps to 4 or 0.
        return isFemale() ? -0.498390119124715d * this.height + -689.2084347d + -7.89924635802088d * this.weight + 0.945125695686575d * this.weight * this.weight / this.height + 28501.6938287363d * this.weight / this.height / this.height + -2.3189284183297d * this.weight * this.weight * this.weight / 100000.0d + this.height * 0.0188763959463404d * this.weight + Math.log(this.weight) * 239.168185117735d + 403.299818139663d * this.height / this.weight / this.weight + -2.46477311167064d * this.height * this.height * this.weight / 100000.0d + 0.0113235553128364d * this.weight * this.weight + this.impedance / 1000.0d + Math.abs(this.age - 30.0d) / 100.0d : -0.300571245494834d * this.height + -459.680795817939d + -5.27480670158172d * this.weight + 0.563000856524543d * this.weight * this.weight / this.height + 28119.7182378661d * this.weight / this.height / this.height + -1.29308729473524d * this.weight * this.weight * this.weight / 100000.0d + this.height * 0.0123627859962689d * this.weight + Math.log(this.weight) * 157.906925674619d + 241.251099037496d * this.height / this.weight / this.weight + -1.57557932881544d * this.height * this.height * this.weight / 100000.0d + 0.00711939496190164d * this.weight * this.weight + this.impedance / 1000.0d + Math.abs(this.age - 30.0d) / 100.0d;
    }
}
