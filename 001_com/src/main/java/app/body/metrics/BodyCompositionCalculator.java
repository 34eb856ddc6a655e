/*
 * Turns a user's height, age and gender plus a weight and impedance reading into a ScaleInfo:
 * reference ranges, BMI, heart-rate zone and an error code in a_5. getCalculator hands out one
 * shared calculator per scale code. A caller may first call a parse* method, which allocates the
 * ScaleInfo and raises a mode flag that the next calculate honours and then clears. calculate
 * copies the inputs into fields read by the range and metric methods and validates them in a fixed
 * order. It fills the metric block only when getMuscleMassPlaceholder is positive, which this
 * class never returns; createDefaultInfo builds a separate weight-only result from the same
 * fields.
 */
package app.body.metrics;

import android.text.TextUtils;
import android.util.Log;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import app.landador.sound.MathUtil;
import app.scale.LogUtil;

/**
 * Every range and metric method reads height, age, gender and weight from fields, so they give
 * meaningful results only after calculate or createDefaultInfo has set them. Because getCalculator
 * shares instances, two measurements run on one instance overwrite each other's fields.
 */
public class BodyCompositionCalculator {
    /**
     * When parseAthlete sets this, calculate skips the child mode, the weight, height and BMI
     * limits and the 0/65535 impedance check. The version-specific impedance rules at the start of
     * calculate still apply.
     */
    public boolean isAthlete = false;
    /**
     * Set by parseBytes. It makes calculate keep the parse-made ScaleInfo and return early if that
     * object already holds a nonzero a_5; no later check reads it.
     */
    public boolean hasBytes = false;
    /**
     * Cleared at the start of each calculate, then set by the fat12 or advxhsic rules or by an
     * impedance of 0 or 65535. Once set, calculate ends with a_5 = 4008 unless an earlier check
     * already returned.
     */
    public boolean invalidImpedance = false;
    /**
     * Set by parseNoImpedance; calculate then skips the baby branch, the weight limit and the BMI
     * limit. A zero impedance still yields 4008 unless the athlete flag is also set.
     */
    public boolean noImpedance = false;
    /**
     * Centimetres: calcBmi computes weight * 10000 / height², which gives kg/m² only for height in
     * cm and weight in kg.
     */
    public double height;
    /**
     * Years, possibly fractional. Babies have 0 < age <= 0.42, and age * 100 truncated picks the
     * row of the baby BMI tables, so 0.15 reads row 15.
     */
    public double age;
    /**
     * Codes 0 to 5 pass validation. Codes 0 and 2 count as female and 4 and 5 as the baby genders;
     * every other code falls into the male branches of the range methods.
     */
    public int gender;
    /**
     * Copied into ScaleInfo.n only after the age and gender checks in calculate have passed.
     */
    public double impedance;
    public double rawValue;
    public double weight;
    /**
     * Shared by every caller of getCalculator. An unrecognised code gets a plain calculator here,
     * made anew when the last call left a subclass.
     */
    public static BodyCompositionCalculator instance;
    /**
     * These mode flags are set by the parse* methods and cleared when calculate returns, so each
     * one applies only to the next calculate call on the same object.
     */
    public boolean typeOne, typeTwo, typeThree;
    /**
     * Result object written by calculate and fillScaleInfo. calculate allocates a new one only
     * when no mode flag is set; otherwise it continues the one a parse* method created.
     */
    public ScaleInfo scaleInfo;

    /**
     * Integer pair used for the heart-rate zone in ScaleInfo.e0; createDefaultInfo seeds it as
     * (0,0) before overwriting it.
     */
    public static class IntRange2{
        public int lower;
        public int upper;
        public IntRange2(int l,int u){
            lower = l;
            upper = u;
        }
    }

    public BodyCompositionCalculator() {
    }
    /**
     * Runs the checks in this order, each ending the call with its a_5 code: age/gender
     * consistency (4006), child mode, baby genders, weight 25 to 180 kg or 250 on xhtjhw (4013),
     * height 10 to 226 cm, age 0 to 150, gender 0 to 5 (all 4006), impedance (4008) and BMI 10 to
     * 60 (4007). For example, 170 cm and 180 kg passes the weight limit because 180 is not above
     * 180, but its BMI of 62.3 gives 4007. A null scaleUserInfo returns the ScaleInfo untouched.
     */
    public ScaleInfo calculate(ScaleUserInfo scaleUserInfo, double weight, double impedance,
                       double impedanceStart, String vt_bt_scale_version) {
        try {
        invalidImpedance = false;
        if("fat12".equals(vt_bt_scale_version)){
            if(impedance==16777215 || impedance==0){
                invalidImpedance = true;
            }
        }
        if("advxhsic".equals(vt_bt_scale_version)){
            if(impedance<300 || impedance>4000){
                invalidImpedance = true;
            }
        }
        // A parse* call has already allocated scaleInfo and may have written results into it. A
        // fresh object here would drop them, so allocation happens only on the plain path.
        if(!hasBytes && !isAthlete && !noImpedance && !typeOne && !typeTwo && !typeThree)
            scaleInfo = new ScaleInfo();
        if (scaleUserInfo == null) {
            return scaleInfo;
        }

        height = scaleUserInfo.getHeight();
        age = scaleUserInfo.getAge();
        gender = scaleUserInfo.getGender();
        this.weight = weight;
        this.impedance=impedance;
        this.rawValue=impedanceStart;
        // calculate marks its results with 0 here, while createDefaultInfo marks its weight-only
        // results with 1.
        scaleInfo.o_3 = 0;
        scaleInfo.d = age;
        scaleInfo.e = gender;
        scaleInfo.f = (int) height;
        scaleInfo.h = weight;
        // Baby genders get a fixed 15 instead of a computed BMI. For others, 170 cm and 65 kg
        // gives 65 * 10000 / 28900 ≈ 22.5.
        scaleInfo.k = isSpecialGender() ? 15 : calcBmi();

        // With any mode flag set, a nonzero a_5 already stored by the parse step wins, and only
        // the values written just above are added. The finally block still clears the flags.
        if(typeOne || noImpedance || isAthlete || hasBytes || typeTwo || typeThree){
            Log.e("0000Calc","parse: "+scaleInfo.a_5);
            if (scaleInfo.a_5 != 0) {
                return scaleInfo;
            }
        }
        /** 婴儿性别(4、5)的年龄必须在0到0.42岁之间，其他性别的年龄不能在这个区间内*/
        if ((gender>=4 && !(age * 100 > 0 && age * 100 <= 42))
            || (age * 100 > 0 && age * 100 <= 42 && gender<4)) {
            // For example, age 0.3 with gender 1 puts an adult gender in the baby window (30), and
            // age 2 with gender 4 puts a baby gender outside it; both end here.
            scaleInfo.a_5 = 4006;
            return scaleInfo;
        }
        // Ranges are filled before the child and baby returns so those results still carry them;
        // invalidateOtherData leaves the range fields alone.
        fillScaleInfo();

        /** 儿童模式：只计算BMI，其余数据置为无效*/
        if ((gender<4 && age > 0.42 && age <= 10) && !isAthlete) {
            // Covers ages just above the baby window (0.42 exclusive) up to 10 inclusive. Of all
            // the mode flags, only the athlete flag exempts a child from this branch.
            scaleInfo.k = calcBmi();
            scaleInfo.c0 = getNutritionStateInvalid().a;
            scaleInfo.a_5 = 0;
            // The child path applies the same BMI 10 to 60 limit as adults; a 20 kg child at 100
            // cm has BMI 20 and keeps a_5 at 0.
            if(isWeightOutOfRange(calcBmi())){
                scaleInfo.a_5 = 4007;
            }
            invalidateOtherData("child");
            return scaleInfo;
        }
        /** 体重上限，xhtjhw秤为250*/
        int block = 180;
        if (TextUtils.equals("xhtjhw", vt_bt_scale_version)) {
            block = 250;
        }
        if(!noImpedance){
            // Only babies whose age passed the consistency check reach this, so the 0 < age <=
            // 0.42 window is already guaranteed.
            if(isSpecialGender()){
                scaleInfo.k = 15;
                scaleInfo.a_5 = 0;
                invalidateOtherData("baby");
                return scaleInfo;
            }
            // Athletes are exempt. For others, 24.9 kg, or 180.1 kg on a non-xhtjhw version, gives
            // 4013 before height, age or impedance are looked at.
            if(!isAthlete && (weight<25 || weight >block)){
                scaleInfo.a_5 = 4013;
                return scaleInfo;
            }
        }
        /** 运动员或无阻抗模式已有异常时，只填充范围数据*/
        if ((isAthlete || noImpedance) && scaleInfo.a_5!=0) {
            fillScaleInfo();
            return scaleInfo;
        }
        /** 身高超出范围*/
        if (!isAthlete && (height < 10 || height > 226)) {
            // Both bounds are allowed: 10 and 226 cm pass and 227 fails; athletes skip this check.
            scaleInfo.a_5 = 4006;
            return scaleInfo;
        }

        /** 年龄异常，包括小于等于0，大于150*/
        if (age <= 0 || age > 150) {
            // Zero and negative ages fail here, including age 0 with an adult gender, which the
            // consistency check lets through.
            scaleInfo.a_5 = 4006;
            return scaleInfo;
        }
        /** 性别异常，性别只有有效的6个值*/
        if (gender > 5 || gender < 0) {
            // Reached by codes the consistency check lets through, such as 6 at a baby age or any
            // negative code at an adult age.
            scaleInfo.a_5 = 4006;
            return scaleInfo;
        }

        // The zone is 60 and 80 percent of 220 minus age, truncated: age 40 gives (108, 144).
        scaleInfo.e0 = getHeartRateZone();
        scaleInfo.n = impedance;
        // Runs after the profile checks, so a bad height or weight is reported before a bad
        // impedance. The athlete flag skips only this sentinel test, not the version rules at the
        // top.
        if(!isAthlete && (impedance==0 || impedance==65535))
            invalidImpedance = true;
        if(invalidImpedance){
            scaleInfo.a_5 = 4008;
            return scaleInfo;
        }
        // Exempts athletes and no-impedance readings; isWeightOutOfRange also exempts typeTwo
        // users under 18.
        if(!noImpedance && !isAthlete && isWeightOutOfRange(calcBmi())){
            scaleInfo.a_5 = 4007;
            return scaleInfo;
        }

        // With this class's getOptimalWeight of -10000, T holds that marker and P comes out
        // INVALID.
        scaleInfo.T = getOptimalWeight();
        scaleInfo.P = getObesityLevel().a;

        // The metric block is guarded by a positive muscle value. This class's placeholder returns
        // -10000, so here the block is skipped and its fields keep the values they had.
        if (scaleInfo.a_5 == 0 && getMuscleMassPlaceholder() > 0) {
            scaleInfo.p = getMuscleMassPlaceholder();//肌肉量
            // r is derived from p as p * weight / 100; for example, p 40 with weight 70 gives 28.
            scaleInfo.r = getMuscleRateValue();
            scaleInfo.B = getMetabolicPlaceholder();
            scaleInfo.D = getMineralPlaceholder();
            scaleInfo.U = getWaterPlaceholder();
            scaleInfo.t = getBodyWaterPlaceholder();
            scaleInfo.v = getWaterRateValue();
            scaleInfo.H = getFatPlaceholder();
            scaleInfo.F = getMuscleRate();
            scaleInfo.J = getVisceralFatLevel();
            scaleInfo.L = getVisceralFat();
            scaleInfo.N = getBodyAge();
            scaleInfo.Q = getNutritionStatePlaceholder();
            scaleInfo.S = getIdealWeight();
            scaleInfo.W = getLeanMassPlaceholder();//去脂体重
            scaleInfo.x = getBodyShapePlaceholder();
            scaleInfo.y = getProteinPlaceholder();
            scaleInfo.Y = getScorePlaceholder();//身体综合评分
            scaleInfo.Z = getBoneMassPlaceholder();//骨量
            scaleInfo.a0 = getSubcutaneousFatPlaceholder();//皮下脂肪量

            scaleInfo.b0 = getBodyShape().a;
            scaleInfo.c0 = getNutritionStateInvalid().a;
            scaleInfo.d0 = getSkeletalLevel();

        }
        return scaleInfo;
        } finally {
            // Clears every mode flag on each exit, early returns and exceptions included, so a
            // parse* call affects only the next calculate.
            hasBytes = isAthlete = noImpedance = typeOne = typeTwo = typeThree = false;
        }
    }

    /**
     * j always holds the weights at BMI 18.5, 25 and 30. Baby genders then get table-based BMI
     * bounds in l and their weights in i, while everyone else gets the full adult set of range
     * arrays.
     */
    public final void fillScaleInfo() {
        scaleInfo.j = getBmiWeightRanges();
        if (isSpecialGender()) {
            scaleInfo.l = getStandardWeights();
            double[] bmiRange = getStandardWeights();
            double[] weightRange = new double[bmiRange.length];
            // The row index is age in hundredths of a year, truncated. Ages outside 0 to Age_MAX
            // fill the first five slots with -10000.
            int index = (int) (age * 100);
            if (index >= 0 && index <= Age_MAX) {
                /** 由BMI换算成体重*/
                for (int i = 0; i < bmiRange.length; i++) {
                    // BMI times height squared over 10000 gives kg: at 60 cm, a BMI of 18.5
                    // becomes 18.5 * 3600 / 10000 = 6.66 kg.
                    weightRange[i] = bmiRange[i] * height * height / 10000;
                }
            } else {
                weightRange[0] = -10000D;
                weightRange[1] = -10000D;
                weightRange[2] = -10000D;
                weightRange[3] = -10000D;
                weightRange[4] = -10000D;
            }
            scaleInfo.i = weightRange;
        } else {
            scaleInfo.l = getBmiBounds();
            scaleInfo.i = getBmiWeightRange();
            scaleInfo.m = getBmiTargetRange();
            scaleInfo.q = getMuscleRange();
            scaleInfo.s = getMuscleMassRange();
            scaleInfo.C = getBodyFatPercentRange();
            scaleInfo.E = getWaterRange();
            scaleInfo.u = getBoneRange();
            scaleInfo.w = getMuscleRatioRange();
            scaleInfo.G = getFatMassRange();
            scaleInfo.I = getWaterRatioRange();
            scaleInfo.V = getVisceralFatRange();
            scaleInfo.O = getMetabolicRange();
            scaleInfo.R = getSkeletalRange();
            scaleInfo.z = getBodyScoreRange();
            scaleInfo.A = getProteinRange();
            scaleInfo.K = getBmrRange();
            scaleInfo.X = getLeanMassRange();
            scaleInfo.M = getAgeRange();
            getScoreLevels();
        }
    }

    /**
     * Adult BMI cutoffs 18.5, 25, 30 and 45 after a leading 0. The result is stored in ScaleInfo.m
     * and is also returned by getBmiTargetRangeAdult.
     */
    public double[] getBmiTargetRange(){
        double v1 = 18.5;
        double v2 = 25.0;
        double v3 = 30.0;
        double v4 = 45.0;
        return new double[]{0.0D,v1,v2,v3,v4};
    }
    /**
     * Codes 1000 to 1020, except 1010 and 1017, each map to one lazily created calculator kept in
     * that class's singleton field. Every call returns instance, so instance names the calculator
     * most recently handed out.
     */
    public static BodyCompositionCalculator getCalculator(int vt_bt_scale_version) {
        Log.d("0000calc",""+vt_bt_scale_version);
        switch (vt_bt_scale_version) {
            case 1000: {
                if (ScaleCalculatorOne.singleton == null) {
                    ScaleCalculatorOne.singleton = new ScaleCalculatorOne();
                }
                instance = (ScaleCalculatorOne.singleton);
                break;
            }
            case 1001: {
                if (ScaleCalculatorSeven.singleton == null) {
                    ScaleCalculatorSeven.singleton = new ScaleCalculatorSeven();
                }
                instance = (ScaleCalculatorSeven.singleton);
                break;
            }
            case 1002: {
                if (ScaleCalculatorTwo.singleton == null) {
                    ScaleCalculatorTwo.singleton = new ScaleCalculatorTwo();
                }
                instance = (ScaleCalculatorTwo.singleton);
                break;
            }
            case 1003: {
                if (ScaleCalculatorThree.singleton == null) {
                    ScaleCalculatorThree.singleton = new ScaleCalculatorThree();
                }
                instance = (ScaleCalculatorThree.singleton);
                break;
            }
            case 1004: {
                if (ScaleCalculatorFour.singleton == null) {
                    ScaleCalculatorFour.singleton = new ScaleCalculatorFour();
                }
                instance = (ScaleCalculatorFour.singleton);
                break;
            }
            case 1005: {
                if (ScaleCalculatorFive.singleton == null) {
                    ScaleCalculatorFive.singleton = new ScaleCalculatorFive();
                }
                instance = (ScaleCalculatorFive.singleton);
                break;
            }
            case 1006: {
                if (ScaleCalculatorSix.singleton == null) {
                    ScaleCalculatorSix.singleton = new ScaleCalculatorSix();
                }
                instance = (ScaleCalculatorSix.singleton);
                break;
            }
            case 1007: {
                if (BodyCompositionData.singleton == null) {
                    BodyCompositionData.singleton = new BodyCompositionData();
                }
                instance = (BodyCompositionData.singleton);
                break;
            }
            case 1008: {
                if (ScaleCalculatorEight.singleton == null) {
                    ScaleCalculatorEight.singleton = new ScaleCalculatorEight();
                }
                instance = (ScaleCalculatorEight.singleton);
                break;
            }
            case 1009: {
                if (ScaleCalculatorNine.singleton == null) {
                    ScaleCalculatorNine.singleton = new ScaleCalculatorNine();
                }
                instance = (ScaleCalculatorNine.singleton);
                break;
            }
            case 1011: {
                if (BodyCompositionCalculator2.singleton == null) {
                    BodyCompositionCalculator2.singleton = new BodyCompositionCalculator2();
                }
                instance = (BodyCompositionCalculator2.singleton);
                break;
            }
            case 1012: {
                if (ScaleCalculatorTwelve.singleton == null) {
                    ScaleCalculatorTwelve.singleton = new ScaleCalculatorTwelve();
                }
                instance = (ScaleCalculatorTwelve.singleton);
                break;
            }
            case 1013: {
                if (ScaleCalculatorThirteen.singleton == null) {
                    ScaleCalculatorThirteen.singleton = new ScaleCalculatorThirteen();
                }
                instance = (ScaleCalculatorThirteen.singleton);
                break;
            }
            case 1014: {
                if (ScaleCalculatorFourteen.singleton == null) {
                    ScaleCalculatorFourteen.singleton = new ScaleCalculatorFourteen();
                }
                instance = (ScaleCalculatorFourteen.singleton);
                break;
            }
            case 1015: {
                if (ScaleCalculatorFifteen.singleton == null) {
                    ScaleCalculatorFifteen.singleton = new ScaleCalculatorFifteen();
                }
                instance = (ScaleCalculatorFifteen.singleton);
                break;
            }
            case 1016: {
                if (ScaleCalculatorSixteen.singleton == null) {
                    ScaleCalculatorSixteen.singleton = new ScaleCalculatorSixteen();
                }
                instance = (ScaleCalculatorSixteen.singleton);
                break;
            }
            case 1018: {
                if (ScaleCalculatorEighteen.singleton == null) {
                    ScaleCalculatorEighteen.singleton = new ScaleCalculatorEighteen();
                }
                instance = (ScaleCalculatorEighteen.singleton);
                break;
            }
            case 1019: {
                if (ScaleCalculatorNineteen.singleton == null) {
                    ScaleCalculatorNineteen.singleton = new ScaleCalculatorNineteen();
                }
                instance = (ScaleCalculatorNineteen.singleton);
                break;
            }
            case 1020: {
                if (BiasBodyComposition.singleton == null) {
                    BiasBodyComposition.singleton = new BiasBodyComposition();
                }
                instance = (BiasBodyComposition.singleton);
                break;
            }
            default: {
                // The exact class comparison rejects subclasses, where an instanceof test would
                // accept them.
                if (instance == null || instance.getClass() != BodyCompositionCalculator.class) {
                    instance = new BodyCompositionCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a weight-only result without impedance. Every metric starts at -10000; then BMI,
     * weight ranges, heart-rate zone, obesity level, standard weight, nutrition state and a score
     * are filled. The ScaleInfo is a local that hides the field, so this.scaleInfo and the mode
     * flags are left as they were, while the height, age, gender and weight fields are
     * overwritten.
     */
    public ScaleInfo createDefaultInfo(ScaleUserInfo scaleUserInfo, double weight, String vt_bt_scale_version) {
        height = scaleUserInfo.getHeight();
        age = scaleUserInfo.getAge();
        gender = scaleUserInfo.getGender();
        this.weight = weight;
        ScaleInfo scaleInfo = new ScaleInfo();
        scaleInfo.h = -10000D;
        scaleInfo.k = -10000D;
        scaleInfo.p = -10000D;
        scaleInfo.r = -10000D;
        scaleInfo.t= -10000D;
        scaleInfo.x= -10000D;
        scaleInfo.y= -10000D;
        scaleInfo.v= -10000D;
        scaleInfo.B= -10000D;
        scaleInfo.D= -10000D;
        scaleInfo.F= -10000D;
        scaleInfo.H= -10000D;
        scaleInfo.J= -10000;
        scaleInfo.L= -10000;
        scaleInfo.N= -10000;
        scaleInfo.P = ScaleInfo.c.VT_OBESITY_LEVEL_INVALID.a;
        scaleInfo.Q= -10000D;
        scaleInfo.S= -10000D;
        scaleInfo.T= -10000D;
        scaleInfo.U= -10000D;
        scaleInfo.W= -10000D;
        scaleInfo.y= -10000D;
        scaleInfo.Y= -10000D;
        scaleInfo.Z= -10000D;
        scaleInfo.a0= -10000D;
        scaleInfo.d0= -10000;
        scaleInfo.g0= "";
        scaleInfo.f0= -10000;
        scaleInfo.b0= ScaleInfo.a_2.VT_BODY_SHAPE_ERROR.a;
        scaleInfo.c0= ScaleInfo.b.VT_NUTRITRUE_STATE_ERROR.a;
        scaleInfo.e0= new IntRange2(0,0);
        scaleInfo.h0= -10000D;
        scaleInfo.i0= -10000D;
        scaleInfo.j0= -10000D;
        scaleInfo.k0= -10000D;
        scaleInfo.l0= -10000D;
        scaleInfo.m0= -10000D;
        scaleInfo.n0= -10000D;
        scaleInfo.o0= -10000D;
        scaleInfo.p0= -10000D;
        scaleInfo.q0= -10000D;
        scaleInfo.r0= -10000D;
        scaleInfo.s0= -10000D;
        scaleInfo.t0= -10000D;
        scaleInfo.u0= -10000D;

        // 1 marks the weight-only result, in contrast to 0 from calculate.
        scaleInfo.o_3 = 1;
        scaleInfo.h = weight;
        scaleInfo.k = calcBmi();
        // The calvovex version takes its bands from the child BMI table (getBodyFatRange) instead of
        // the adult 18.5/24/28 cutoffs.
        if("calvovex".equals(vt_bt_scale_version)){
            scaleInfo.i = getWeightRange();
            scaleInfo.l = getBodyFatRange();
        }else{
            scaleInfo.i = getBmiWeightRange();
            scaleInfo.l = getBmiBounds();
        }
        scaleInfo.e0 = getHeartRateZone();
        // getObesityLevel uses getOptimalWeight, not the standard weight computed below, so in
        // this class P stays INVALID.
        scaleInfo.P = getObesityLevel().a;
        // T and S both get the standard weight, e.g. 22.8 × 1.6² ≈ 58.4 kg for a 160 cm female.
        scaleInfo.T = getStandardWeight();
        scaleInfo.S = getStandardWeight();
        double bmi = calcBmi();
        ScaleInfo.b nutritionState;
        // Each band includes its upper bound: BMI 24.0 is NORMAL and 24.01 is OVERNUTRITION. A
        // height of 0 gives BMI 0 and the severe malnutrition state.
        if (bmi <= 16) {
            nutritionState = ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        } else if (bmi <= 17.5) {
            nutritionState = ScaleInfo.b.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        } else if (bmi <= 18.5) {
            nutritionState = ScaleInfo.b.VT_NUTRITRUE_STATE_MALNUTRITION;
        } else if (bmi <= 24.0) {
            nutritionState = ScaleInfo.b.VT_NUTRITRUE_STATE_NORMAL;
        } else if (bmi <= 28.0) {
            nutritionState = ScaleInfo.b.VT_NUTRITRUE_STATE_OVERNUTRITION;
        } else {
            nutritionState = ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
        }
        scaleInfo.c0 = nutritionState.a;
        double standard = getStandardWeight();
        double current = weight;
        // Weight up to the standard weight scores 70 + 29 * weight / standard, rising to 99. Up to
        // twice the standard, the score falls linearly from 99 to 50; heavier weights score 50.
        // With standard 60, after truncation, weight 45 gives 70 + 21.75 = 91 and weight 75 gives
        // 99 - 12.25 = 86.
        scaleInfo.d0 = current > 0 && current <= standard ?
                (int) (1.0 * 29 / (standard - 0) * (current - 0) + 70) : current <= 2 * standard ?
                (int) (1.0 * (-49) / (2 * standard - standard) * (current - standard) + 99) : 50;
        return scaleInfo;
    }

    /**
     * Marks every body metric with -10000 but leaves BMI, weight and the range arrays untouched.
     * "baby" additionally blanks the nutrition state, while "child" keeps the one calculate has
     * just set.
     */
    public final void invalidateOtherData(String type) {
        LogUtil.info("0000Calc","makeOtherDataInvalid: ");
        if(type.equals("baby")){
            scaleInfo.c0 = -10000;
        }else {
            type.equals("child");
        }
        scaleInfo.p = -10000D;
        scaleInfo.r = -10000D;
        scaleInfo.B = -10000D;
        scaleInfo.D = -10000D;
        scaleInfo.U = -10000D;
        scaleInfo.t = -10000D;
        scaleInfo.v = -10000D;
        scaleInfo.H = -10000D;
        scaleInfo.F = -10000D;
        scaleInfo.J = -10000;
        scaleInfo.L = -10000;
        scaleInfo.N = -10000;
        scaleInfo.Q = -10000D;
        scaleInfo.S = -10000D;
        scaleInfo.W = -10000D;
        scaleInfo.x = -10000D;
        scaleInfo.y = -10000D;
        scaleInfo.Y = -10000D;
        scaleInfo.Z = -10000D;
        scaleInfo.a0 = -10000D;
        scaleInfo.b0 = -10000;
        scaleInfo.T = -10000D;
        scaleInfo.d0 = -10000;
    }

    /**
     * Picks the baby BMI row for the current age from the table of gender 4 or 5. It then passes
     * the row through MathUtil.insert twice, with 0.0 and with 1.5 times the last entry. Ages
     * outside the table give five -10000 entries.
     */
    public double[] getStandardWeights() {
        double[] dm = new double[5];
        int index = (int) (age * 100);
        if (index >= 0 && index <= Age_MAX) {
            if (gender == 4){
                dm = male_neo[index];
            }

            if (gender == 5){
                dm = female_neo[index];
            }
            double[] neo = MathUtil.insert(dm, 0, 0.0);
            dm = MathUtil.insert(neo, neo.length - 1, neo[neo.length - 1] * 1.5);
        } else {
            dm[0] = -10000D;
            dm[1] = -10000D;
            dm[2] = -10000D;
            dm[3] = -10000D;
            dm[4] = -10000D;
        }
        return dm;
    }

    /**
     * For 170 cm (2.89 m²) this gives 0 and about 53.5, 72.3, 86.7 and 130.1 kg; the last slot is
     * 1.5 times the BMI-30 weight.
     */
    public double[] getBmiWeightRanges() {
        double d = Math.pow((height / 100), 2) * 18.5;
        double d1 = Math.pow((height / 100), 2) * 25;
        double d2 = Math.pow((height / 100), 2) * 30;
        return new double[]{0.0D, d, d1, d2, d2*1.5};
    }

    /**
     * typeTwo users get the age-banded table from getBodyFatRange. Everyone else gets the fixed
     * adult BMI cutoffs 18.5, 24 and 28, with 42 as the top.
     */
    public double[] getBmiBounds() {
        if (typeTwo)
            return getBodyFatRange();
        double v0 = 0;
        double v1 = 18.5;
        double v2 = 24;
        double v3 = 28;
        double v4 = 42;
        return new double[]{v0, v1, v2, v3, v4};
    }

    /**
     * Bounds depend on sex and weight band: a 65 kg female gets (2, 6), returned through getRange2
     * as {0, 2, 6, 9.0}. The 1.8f and 4.2f literals widen from float, so they are only close to
     * 1.8 and 4.2.
     */
    public double[] getVisceralFatRange() {
        double low, high;
        if (isFemale()) {
            if (weight < 60) {
                low = 0.5;
                high = 4.5;
            } else if (weight < 75) {
                low = 2;
                high = 6;
            } else {
                low = 2.5;
                high = 7.5;
            }
        } else {
            if (weight < 45) {
                low = 0.5;
                high = 3;
            } else if (weight < 60) {
                low = 1.8f;
                high = 4.2f;
            } else {
                low = 2;
                high = 6.5;
            }
        }
        return getRange2(low, high);
    }

    /**
     * Last valid row index of male_neo and female_neo, each of which has 43 rows numbered 0 to 42.
     */
    protected static final int Age_MAX = 42;

    /**
     * Returns kg/m² for kg and cm, and 0 for a non-positive height instead of dividing by zero;
     * that 0 then fails the BMI 10 to 60 check.
     */
    public double calcBmi() {
        LogUtil.debug("0000Calc", "calcBmi: Height " + height);
        if (height <= 0)
            return 0;
        return weight * 10000 / (height * height);
    }

    /** 婴儿BMI表，按 年龄*100 取行*/
    public double[][] male_neo = new double[][]{
            {10.2, 11.1, 14.8, 16.3, 18.1},
            {11.3, 12.4, 16.3, 17.8, 19.4},
            {12.5, 13.7, 17.8, 19.4, 21.1},
            {13.1, 14.3, 18.4, 20.0, 21.8},
            {13.4, 14.5, 18.7, 20.3, 22.1},
            {13.5, 14.7, 18.8, 20.5, 22.3},
            {13.6, 14.7, 18.8, 20.5, 22.3},
            {13.7, 14.8, 18.8, 20.5, 22.3},
            {13.6, 14.7, 18.7, 20.4, 22.2},
            {13.6, 14.7, 18.6, 20.3, 22.1},
            {13.5, 14.6, 18.5, 20.1, 22.0},
            {13.4, 14.5, 18.4, 20.0, 21.8},
            {13.4, 14.4, 18.2, 19.8, 21.6},
            {13.3, 14.3, 18.1, 19.7, 21.5},
            {13.2, 14.2, 18.0, 19.6, 21.3},
            {13.1, 14.1, 17.8, 19.4, 21.2},
            {13.1, 14.0, 17.7, 19.3, 21.0},
            {13.0, 13.9, 17.6, 19.1, 20.9},
            {12.9, 13.9, 17.5, 19.0, 20.8},
            {12.9, 13.8, 17.4, 18.9, 20.7},
            {12.8, 13.7, 17.3, 18.8, 20.6},
            {12.8, 13.7, 17.2, 18.7, 20.5},
            {12.7, 13.6, 17.2, 18.7, 20.4},
            {12.7, 13.6, 17.1, 18.6, 20.3},
            {12.7, 13.6, 17.0, 18.5, 20.3},
            {12.8, 13.8, 17.3, 18.8, 20.5},
            {12.8, 13.7, 17.3, 18.8, 20.5},
            {12.7, 13.7, 17.2, 18.7, 20.4},
            {12.7, 13.6, 17.2, 18.7, 20.4},
            {12.7, 13.6, 17.1, 18.6, 20.3},
            {12.6, 13.6, 17.1, 18.6, 20.2},
            {12.6, 13.5, 17.1, 18.5, 20.2},
            {12.5, 13.5, 17.0, 18.5, 20.1},
            {12.5, 13.5, 17.0, 18.5, 20.1},
            {12.5, 13.4, 17.0, 18.4, 20.0},
            {12.4, 13.4, 16.9, 18.4, 20.0},
            {12.4, 13.4, 16.9, 18.4, 20.0},
            {12.4, 13.3, 16.9, 18.3, 19.9},
            {12.3, 13.3, 16.8, 18.3, 19.9},
            {12.3, 13.3, 16.8, 18.3, 19.9},
            {12.3, 13.2, 16.8, 18.2, 19.9},
            {12.2, 13.2, 16.8, 18.2, 19.9},
            {12.2, 13.2, 16.8, 18.2, 19.8}
    };
    /**
     * Same layout as male_neo: 43 rows of five ascending BMI bounds, one row per hundredth of a
     * year up to Age_MAX, read when gender is 5.
     */
    public double[][] female_neo = new double[][]{
            {10.1, 11.1, 14.6, 16.1, 17.7},
            {10.8, 12.0, 16.0, 17.5, 19.1},
            {11.8, 13.0, 17.3, 19.0, 20.7},
            {12.4, 13.6, 17.9, 19.7, 21.5},
            {12.7, 13.9, 18.3, 20.0, 22.0},
            {12.9, 14.1, 18.4, 20.2, 22.2},
            {13.0, 14.1, 18.5, 20.3, 22.3},
            {13.0, 14.2, 18.5, 20.3, 22.3},
            {13.0, 14.1, 18.4, 20.2, 22.2},
            {12.9, 14.1, 18.3, 20.1, 22.1},
            {12.9, 14.0, 18.2, 19.9, 21.9},
            {12.8, 13.9, 18.0, 19.8, 21.8},
            {12.7, 13.8, 17.9, 19.6, 21.6},
            {12.6, 13.7, 17.7, 19.5, 21.4},
            {12.6, 13.6, 17.6, 19.3, 21.3},
            {12.5, 13.5, 17.5, 19.2, 21.1},
            {12.4, 13.5, 17.4, 19.1, 21.0},
            {12.4, 13.4, 17.3, 18.9, 20.9},
            {12.3, 13.3, 17.2, 18.8, 20.8},
            {12.3, 13.3, 17.1, 18.8, 20.7},
            {12.2, 13.2, 17.0, 18.7, 20.6},
            {12.2, 13.2, 17.0, 18.6, 20.5},
            {12.2, 13.1, 16.9, 18.5, 20.4},
            {12.2, 13.1, 16.9, 18.5, 20.4},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.4, 13.3, 17.1, 18.7, 20.6},
            {12.3, 13.3, 17.0, 18.7, 20.6},
            {12.3, 13.3, 17.0, 18.6, 20.5},
            {12.3, 13.3, 17.0, 18.6, 20.5},
            {12.3, 13.2, 17.0, 18.6, 20.4},
            {12.3, 13.2, 16.9, 18.5, 20.4},
            {12.2, 13.2, 16.9, 18.5, 20.4},
            {12.2, 13.2, 16.9, 18.5, 20.4},
            {12.2, 13.1, 16.9, 18.5, 20.3},
            {12.2, 13.1, 16.8, 18.5, 20.3},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.1, 13.1, 16.8, 18.4, 20.3},
            {12.1, 13.0, 16.8, 18.4, 20.3},
            {12.0, 13.0, 16.8, 18.4, 20.3},
            {12.0, 13.0, 16.8, 18.2, 19.9},
            {12.0, 13.0, 16.8, 18.4, 20.4},
            {12.0, 12.9, 16.8, 18.4, 20.4}
    };
    /**
     * -10000 is the marker this class uses for a value it does not compute; calculate,
     * createDefaultInfo and invalidateOtherData write the same marker.
     */
    public double getWaterPlaceholder() {
        return -10000;
    }
    public int getVisceralFatLevel() { return -10000; }
    public int getVisceralFat() { return -10000; }
    public ScaleInfo.a_2 getBodyShape() {
        return ScaleInfo.a_2.VT_BODY_SHAPE_INVALID;
    }
    public double getBodyShapePlaceholder() {
        return -10000;
    }
    /**
     * S follows T here, so both are -10000 in this class.
     */
    public double getIdealWeight() {
        return getOptimalWeight();
    }
    public ScaleInfo.b getNutritionStateInvalid() {
        return ScaleInfo.b.VT_NUTRITRUE_STATE_INVALID; }
    public double getNutritionStatePlaceholder() {
        return -10000;
    }
    /**
     * The sign of this value gates the whole metric block in calculate, and getMuscleRateValue
     * scales it by weight.
     */
    public double getMuscleMassPlaceholder() {
        return -10000;
    }
    public double getFatPlaceholder() {
        return -10000;
    }
    public double getLeanMassPlaceholder() {
        return -10000;
    }
    public double getProteinPlaceholder() {
        return -10000;
    }
    public double getMuscleRate() { return -10000; }
    public double getScorePlaceholder() {
        return -10000;
    }
    public double getBoneMassPlaceholder() {
        return -10000;
    }
    public double getOptimalWeight () { return -10000;}
    /**
     * The factor is 22.8 for female codes and 20 for all others: a 175 cm male gives 20 * 30625 /
     * 10000 = 61.25 kg. The 22.8f literal widens from float, so it is only close to 22.8.
     */
    public double getStandardWeight() {
        double ratio = isFemale() ? 22.8f : 20;
        return ratio * height * height / 10000;
    }
    /**
     * The result is the deviation of weight from getOptimalWeight as a percentage. For example,
     * optimal 60 and weight 72 gives 20, which is overweight. A placeholder optimal weight (zero
     * or less) or a NaN percent gives INVALID; every other value falls into an earlier branch.
     */
    public ScaleInfo.c getObesityLevel() {
        if (getOptimalWeight() <= 0) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_INVALID;
        }
        double percent = ((weight - getOptimalWeight()) / getOptimalWeight() * 100);
        // Both -15 and 15 land in NORMAL; -20 gives LIGHT and 80 gives SEVERE.
        if (percent < -15) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        } else if (percent <= 15) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_NORMAL;
        } else if (percent <= 32) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT;
        } else if (percent <= 52) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
        } else if (percent <= 74) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
        } else if (percent > 74)
            return ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
        else {
            return ScaleInfo.c.VT_OBESITY_LEVEL_INVALID;
        }
    }
    public int getBodyAge() {
        return -10000;
    }
    /**
     * Codes 1, 3, 4, 5 and any others use the male branches of the range methods.
     */
    public boolean isFemale() {
        return gender == 0 || gender == 2;
    }
    /**
     * Gates baby handling: the fixed BMI of 15, the table-based ranges in fillScaleInfo and the
     * baby branch of calculate.
     */
    public final boolean isSpecialGender() {
        return gender == 4 || gender == 5;
    }
    public double getSubcutaneousFatPlaceholder() {
        return -10000;
    }
    public int getSkeletalLevel() {
        return -10000;
    }
    public IntRange2 getHeartRateZone() {
        double reserve = 220 - age;
        return new IntRange2((int) (0.6 * reserve), (int) (reserve * 0.8));
    }
    public double getMineralPlaceholder() {
        return -10000;
    }
    public double getBodyWaterPlaceholder() {
        return -10000;
    }
    /**
     * True for every code above 1, baby codes 4 and 5 included.
     */
    public boolean isAdult() {
        return gender > 1;
    }
    /**
     * With the placeholder value this yields -100 × weight, not the -10000 marker; calculate reads
     * it only once the muscle value is positive.
     */
    public double getMuscleRateValue() {
        return getMuscleMassPlaceholder() * weight / 100;
    }
    public double getWaterRateValue() {
        return getBodyWaterPlaceholder() * weight / 100;
    }
    public double getMetabolicPlaceholder() {
        return -10000;
    }

    /**
     * Each parse* method here ignores its arguments: it allocates a fresh ScaleInfo, raises one
     * mode flag and returns this. The caller then runs calculate on the returned object, which
     * keeps that ScaleInfo.
     */
    public BodyCompositionCalculator parseNoImpedance(ScaleUserInfo info, double weight, double value) {
        noImpedance = true;
        scaleInfo = new ScaleInfo();
        return this;
    }

    /**
     * Raises isAthlete, which lifts most of the body limits in calculate.
     */
    public BodyCompositionCalculator parseAthlete(ScaleUserInfo info, double weight, int v1, int v2, int v3,
                                                  int v4, int v5, int v6, boolean flag) {
        scaleInfo = new ScaleInfo();
        isAthlete = true;
        return this;
    }

    /**
     * hasBytes only keeps the ScaleInfo and enables the early return on a nonzero a_5.
     */
    public BodyCompositionCalculator parseBytes(ScaleUserInfo info, byte[] data) {
        scaleInfo = new ScaleInfo();
        hasBytes = true;
        return this;
    }

    /**
     * typeTwo also switches getBmiBounds and getBmiWeightRange to the child table and exempts
     * users under 18 from the BMI limit.
     */
    public BodyCompositionCalculator parseTypeTwo(ScaleUserInfo info, double weight, double value) {
        typeTwo = true;
        scaleInfo = new ScaleInfo();
        return this;
    }

    /**
     * typeThree only keeps the ScaleInfo and enables the early return on a nonzero a_5.
     */
    public BodyCompositionCalculator parseTypeThree(ScaleUserInfo info, double weight, double value) {
        typeThree = true;
        scaleInfo = new ScaleInfo();
        return this;
    }

    /**
     * typeOne only keeps the ScaleInfo and enables the early return on a nonzero a_5.
     */
    public BodyCompositionCalculator parseTypeOne(ScaleUserInfo info, double weight, double value) {
        typeOne = true;
        scaleInfo = new ScaleInfo();
        return this;
    }

    /**
     * Percent bounds by sex and age band, with 1.5 × the high bound appended: a 30-year-old male
     * gets {0, 20, 34, 39, 58.5}.
     */
    public double[] getMuscleRange() {
        double l, m, h;
        if (isFemale()) {
            if (age < 19) {
                l = 9;
                m = 20;
                h = 25;
            } else if (age < 41) {
                l = 10;
                m = 21;
                h = 26;
            } else if (age < 61) {
                l = 11;
                m = 22;
                h = 27;
            } else {
                l = 13;
                m = 24;
                h = 29;
            }
        } else {
            if (age < 19) {
                l = 19;
                m = 33;
                h = 38;
            } else if (age < 41) {
                l = 20;
                m = 34;
                h = 39;
            } else if (age < 61) {
                l = 21;
                m = 35;
                h = 40;
            } else {
                l = 22;
                m = 36;
                h = 41;
            }
        }
        return new double[]{0.0D, l, m, h, h*1.5D};
    }
    /**
     * Applies the getMuscleRange bands to weight and rounds to 0.1; for a 70 kg male of 30 that
     * gives about 14.0, 23.8 and 27.3. Most factors are float literals, so products carry float
     * error before rounding. The top slot is 1.5 times the unrounded high value.
     */
    public double[] getMuscleMassRange() {
        double l, m, h;
        if (isFemale()) {
            if (age < 19) {
                l = 0.09f * weight;
                m = 0.2f * weight;
                h = weight * 0.25;
            } else if (age < 41) {
                l = 0.1f * weight;
                m = weight * 0.21f;
                h = weight * 0.26f;
            } else if (age < 61) {
                l = 0.11f * weight;
                m = weight * 0.22f;
                h = 0.27f * weight;
            } else {
                l = 0.13f * weight;
                m = weight * 0.24f;
                h = weight * 0.29f;
            }
        } else {
            if (age < 19) {
                l = 0.19f * weight;
                m = weight * 0.33f;
                h = weight * 0.38f;
            } else if (age < 41) {
                l = weight * 0.2f;
                m = weight * 0.34f;
                h = weight * 0.39f;
            } else if (age < 61) {
                l = weight * 0.21f;
                m = weight * 0.35f;
                h = weight * 0.4f;
            } else {
                l = weight * 0.22f;
                m = weight * 0.36f;
                h = weight * 0.41f;
            }
        }
        return new double[]{0.0D, MathUtil.round(l, 1), MathUtil.round(m, 1), MathUtil.round(h, 1),
                MathUtil.round(h * 1.5, 1)};
    }
    /**
     * Adults get the weights at BMI 18.5, 24 and 28: 160 cm gives 47.36, 61.44 and 71.68 kg, then
     * 107.52. typeTwo users get getWeightRange instead.
     */
    public double[] getBmiWeightRange() {
        if (typeTwo)
            return getWeightRange();
        double d = Math.pow((height / 100), 2) * 18.5;
        double d1 = Math.pow((height / 100), 2) * 24;
        double d2 = Math.pow((height / 100), 2) * 28;
        return new double[]{0.0D, d, d1, d2, d2*1.5};
    }
    /**
     * Converts each getBodyFatRange BMI bound to kg with height²/10000, so its five entries line
     * up with that table's.
     */
    public double[] getWeightRange() {
        double[] bmiRange = getBodyFatRange();
        double[] weightRange = new double[bmiRange.length];
        for (int i = 0; i < bmiRange.length; i++) {
            weightRange[i] = bmiRange[i] * height * height / 10000;
        }
        return weightRange;
    }
    /**
     * Just the age and 1.5 × the age after a leading 0.
     */
    public double[] getAgeRange() {
        double v1 = age;
        double v2 = age*1.5D;
        return new double[]{0.0D,v1,v2};
    }
    /**
     * BMI 10 and 60 themselves are inside the range; typeTwo users under 18 are never out of
     * range.
     */
    public final boolean isWeightOutOfRange(double bmi) {
        if(typeTwo && age < 18){
            return false;
        }
        return bmi > 60 || bmi < 10;
    }
    public int[] getScoreLevels() {
        return new int[] {0, 60, 70, 80, 90, 100};
    }
    public double[] getSkeletalRange() {
        return new double[]{0.0D,10,15,22.5D};
    }
    public double[] getMetabolicRange() {
        return new double[]{0.0D,10,15,23};
    }
    /**
     * Age bands break at 19, 30, 50 and 70; a 25-year-old female gets {0, 1560, 2340}.
     */
    public double[] getBmrRange() {
        int bmr;
        if (isFemale()) {
            bmr = age < 19 ? 1620 : age < 30 ? 1560 : age < 50 ? 1561 : age < 70 ? 1501 : 1398;
        } else {
            bmr = age < 19 ? 1265 : age < 30 ? 1298 : age < 50 ? 1302 : age < 70 ? 1242 : 1035;
        }
        return new double[] {0, bmr, (double)bmr*1.5};
    }

    /**
     * Bounds are fixed by sex and by whether age is under 19, then rounded by buildRange.
     */
    public double[] getFatMassRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(10.75, 46.875);
            return buildRange(15.625, 34.375);
        }
        if (age < 19)
            return buildRange(15.625, 40.625);
        return buildRange(12.5, 34.375);
    }
    /**
     * Fixed by sex alone, with no age bands.
     */
    public double[] getBodyScoreRange() {
        if (isFemale()) {
            return new double[] {0, 49, 59, 88.5};
        }
        return new double[] {0, 40, 50, 75};
    }
    /**
     * Same pattern as getFatMassRange: sex and age under 19 choose a fixed pair.
     */
    public double[] getBoneRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(30, 75);
            return buildRange(25, 55);
        }
        if (age < 19)
            return buildRange(25, 65);
        return buildRange(20, 55);
    }
    /**
     * Age bands break at 19, 31, 41 and 61; makeRange rounds and appends 1.5 × the high bound, so
     * a 35-year-old male gets {0, 53, 59, 88.5}.
     */
    public double[] getBodyFatPercentRange() {
        double l, m;
        if (isFemale()) {
            if (age < 19) {
                l = 57;
                m = 62;
            } else if (age < 31) {
                l = 56.5;
                m = 61.5;
            } else if (age < 41) {
                l = 56;
                m = 61;
            } else if (age < 61) {
                l = 55.5;
                m = 60.5;
            } else {
                l = 55;
                m = 60;
            }
        } else {
            if (age < 19) {
                l = 54;
                m = 60;
            } else if (age < 31) {
                l = 53.5;
                m = 59.5;
            } else if (age < 41) {
                l = 53;
                m = 59;
            } else if (age < 61) {
                l = 52.5;
                m = 58.5;
            } else {
                l = 52;
                m = 58;
            }
        }
        return makeRange(l, m);
    }
    /**
     * Fractions of weight by sex and age under 19: a 70 kg adult male gets about 14 and 38.5, plus
     * 1.5 times the high bound.
     */
    public double[] getMuscleRatioRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(0.3f * weight, weight * 0.75);
            return buildRange(0.25 * weight, weight * 0.55f);
        }
        if (age < 19)
            return buildRange(0.25 * weight, weight * 0.65f);
        return buildRange(0.2f * weight, weight * 0.55f);
    }
    /**
     * Same shape as getMuscleRatioRange, with its own fractions of weight.
     */
    public double[] getWaterRatioRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(0.1075f * weight, weight * 0.46875);
            return buildRange(0.15625 * weight, weight * 0.34375);
        }
        if (age < 19)
            return buildRange(0.15625 * weight, weight * 0.40625);
        return buildRange(0.125 * weight, weight * 0.34375);
    }
    /**
     * Same shape again; the float factors leave small errors that buildRange's rounding hides.
     */
    public double[] getProteinRange() {
        if (isFemale()) {
            if (age < 19)
                return buildRange(0.213f * weight, weight * 0.5325f);
            return buildRange(0.1775f * weight, weight * 0.3905f);
        }
        if (age < 19)
            return buildRange(0.1775f * weight, weight * 0.4615f);
        return buildRange(0.142f * weight, weight * 0.3905f);
    }
    /**
     * Fractions of weight by sex and five age bands, rounded to 0.1; the last slot is 1.5 × the
     * unrounded third value.
     */
    public double[] getLeanMassRange() {
        double l, m, h;
        if (isFemale()) {
            if (age < 19) {
                l = 0.88f * weight;
                m = 0.83f * weight;
                h = weight * 0.78f;
            } else if (age < 31) {
                l = 0.876f * weight;
                m = weight * 0.82f;
                h = weight * 0.77f;
            } else if (age < 41) {
                l = 0.87f * weight;
                m = weight * 0.816f;
                h = weight * 0.77f;
            } else if (age < 61) {
                l = 0.866f * weight;
                m = weight * 0.81f;
                h = weight * 0.766f;
            } else {
                l = 0.86f * weight;
                m = weight * 0.806f;
                h = weight * 0.76f;
            }
        } else {
            if (age < 19) {
                l = 0.85f * weight;
                m = weight * 0.78f;
                h = weight * 0.736f;
            } else if (age < 31) {
                l = 0.846f * weight;
                m = weight * 0.77f;
                h = weight * 0.73f;
            } else if (age < 41) {
                l = 0.84f * weight;
                m = weight * 0.766f;
                h = weight * 0.726f;
            } else if (age < 61) {
                l = 0.836f * weight;
                m = weight * 0.76f;
                h = weight * 0.72f;
            } else {
                l = weight * 0.83f;
                m = weight * 0.756f;
                h = weight * 0.716f;
            }
        }
        return new double[]{0.0D, MathUtil.round(l, 1), MathUtil.round(m, 1), MathUtil.round(h, 1),
                MathUtil.round(h * 1.5, 1)};
    }
    /** 儿童BMI范围，18岁以上用成人范围*/
    public double[] getBodyFatRange() {
        // Start values for the band search. Every age up to 18 lands in a branch, so a fractional
        // age moves to the next whole-year band: 7.5 for a male reads the age <= 8 row, giving {0,
        // 14.8, 19.1, 25.8, about 38.7}.
        double low = 14.7, mid = 18.1, high = 19.8;
        if (isFemale()) {
            if (age <= 2) {
                low = 14.7; mid = 18.1; high = 20.2;
            } else if (age <= 3) {
                low = 14.3; mid = 17.7; high = 19.8;
            } else if (age <= 4) {
                low = 14.1; mid = 17.6; high = 20.0;
            } else if (age <= 5) {
                low = 14.2; mid = 17.7; high = 20.4;
            } else if (age <= 6) {
                low = 14.3; mid = 17.9; high = 21.2;
            } else if (age <= 7) {
                low = 14.5; mid = 18.3; high = 22.2;
            } else if (age <= 8) {
                low = 14.8; mid = 18.7; high = 23.6;
            } else if (age <= 9) {
                low = 15.2; mid = 19.2; high = 25.3;
            } else if (age <= 10) {
                low = 15.6; mid = 19.9; high = 27.2;
            } else if (age <= 11) {
                low = 16.2; mid = 20.6; high = 29.2;
            } else if (age <= 12) {
                low = 16.8; mid = 21.4; high = 31.0;
            } else if (age <= 13) {
                low = 17.6; mid = 22.4; high = 32.6;
            } else if (age <= 14) {
                low = 18.4; mid = 23.3; high = 33.7;
            } else if (age <= 15) {
                low = 19.1; mid = 24.2; high = 34.5;
            } else if (age <= 16) {
                low = 19.8; mid = 25.0; high = 35.1;
            } else if (age <= 17) {
                low = 20.4; mid = 25.7; high = 35.4;
            } else if (age <= 18) {
                low = 20.9; mid = 26.2; high = 35.5;
            }
        } else {
            if (age <= 2) {
                low = 14.4; mid = 17.9; high = 20.4;
            } else if (age <= 3) {
                low = 14.2; mid = 17.8; high = 20.4;
            } else if (age <= 4) {
                low = 14.2; mid = 17.8; high = 20.9;
            } else if (age <= 5) {
                low = 14.1; mid = 17.9; high = 21.7;
            } else if (age <= 6) {
                low = 14.2; mid = 18.2; high = 22.8;
            } else if (age <= 7) {
                low = 14.4; mid = 18.5; high = 24.1;
            } else if (age <= 8) {
                low = 14.8; mid = 19.1; high = 25.8;
            } else if (age <= 9) {
                low = 15.3; mid = 19.7; high = 27.6;
            } else if (age <= 10) {
                low = 15.9; mid = 20.5; high = 29.4;
            } else if (age <= 11) {
                low = 16.6; mid = 21.4; high = 31.2;
            } else if (age <= 12) {
                low = 17.4; mid = 22.4; high = 32.8;
            } else if (age <= 13) {
                low = 18.2; mid = 23.4; high = 34.2;
            } else if (age <= 14) {
                low = 18.9; mid = 24.2; high = 35.2;
            } else if (age <= 15) {
                low = 19.4; mid = 24.9; high = 35.9;
            } else if (age <= 16) {
                low = 19.8; mid = 25.4; high = 36.2;
            } else if (age <= 17) {
                low = 20.1; mid = 25.7; high = 36.3;
            } else if (age <= 18) {
                low = 20.3; mid = 25.9; high = 36.2;
            }
        }
        // Over 18, the fixed adult bounds 18.4, 24.9, 34.9 and 90 are used instead of the banded
        // values.
        if (age > 18) {
            return new double[]{0.0D, 18.4, 24.9, 34.9, 90.0};
        }
        return new double[]{0.0D, low, mid, high, high*1.5D};
    }

    /**
     * Unlike buildRange, only the top slot is rounded. The parameter low is the upper bound, and
     * the top slot is 1.5 times it.
     */
    public double[] getRange2(double v1, double low) {
        return new double[] {0, v1, low, MathUtil.round(low * 1.5, 1)};
    }
    /**
     * buildRange and makeRange compute the same array: 0, the two bounds rounded to 0.1, and 1.5 ×
     * high rounded.
     */
    public double[] buildRange(double low, double high) {
        return new double[] {0, MathUtil.round(low, 1), MathUtil.round(high, 1), MathUtil.round(high * 1.5, 1)};
    }
    public double[] makeRange(double low, double high) {
        return new double[] {0, MathUtil.round(low, 1), MathUtil.round(high, 1), MathUtil.round(high * 1.5, 1)};
    }
    /** 百分比换算成重量*/
    public double[] percentToMass(double[] values) {
        // Scales each percent by weight: 20 percent of 70 kg is 14 kg.
        double[] result = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] * weight / 100;
        }
        return result;
    }
    /** 重量换算成百分比*/
    public double[] massToPercent(double[] values) {
        // A weight of 0 yields Infinity or NaN entries, because double division does not throw.
        double[] result = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] * 100 / weight;
        }
        return result;
    }
    /**
     * Five age bands per sex: a 35-year-old male at 70 kg gets about 37.1 and 41.3, then about
     * 62.0 as 1.5 times the high bound.
     */
    public double[] getWaterRange() {
        if (isFemale()) {
            if (age < 19)
                return makeRange(0.57f * weight, weight * 0.62f);
            if (age < 31)
                return makeRange(0.565f * weight, weight * 0.615f);
            if (age < 41)
                return makeRange(0.56f * weight, weight * 0.61f);
            if (age < 61)
                return makeRange(0.555f * weight, weight * 0.605f);

            return makeRange(0.55f * weight, weight * 0.6f);
        }

        if (age < 19)
            return makeRange(0.54f * weight, weight * 0.6f);
        if (age < 31)
            return makeRange(0.535f * weight, weight * 0.595f);
        if (age < 41)
            return makeRange(0.53f * weight, weight * 0.59f);
        if (age < 61)
            return makeRange(0.525f * weight, weight * 0.585f);
        return makeRange(0.52f * weight, weight * 0.58f);
    }
    /**
     * Returns the same array as getBmiTargetRange.
     */
    public double[] getBmiTargetRangeAdult() {
        return getBmiTargetRange();
    }
}
