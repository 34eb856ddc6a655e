/*
 * Sorts pre-pregnancy BMI into four groups and gives each group upper and lower recommended
 * weight-gain lines as functions of pregnancy week. initWeightChangeType computes BMI from stored
 * height and pre-pregnancy weight, picks the matching ceiling and floor types, and stores a
 * formatted hint on the group. getBMICell and getBMIFloor then evaluate those lines for
 * BmiEntryCalculateFactory. All state lives in one shared instance, and the hint lives on the enum
 * constant itself, so every caller sees the last initialisation.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

import java.util.List;

public class DiffBMICalculateUtils {
    private static DiffBMICalculateUtils diffBMICalculateUtils = new DiffBMICalculateUtils();

    private DiffBMICalculateUtils() {
    }

    /**
     * Pre-pregnancy BMI group. hintSource is the string resource formatted into hint, and hint
     * stays null until initWeightChangeType has chosen that group.
     */
    public enum WeightType {
        LIGHT(R.string.instruction_weight_gain_low),
        NORMAL(R.string.instruction_weight_gain_normal),
        OVER(R.string.instruction_weight_gain_high),
        FAT(R.string.instruction_weight_gain_fat);

        private int hintSource;

        WeightType(int hintSource) {
            this.hintSource = hintSource;
        }

        public int getHintSource() {
            return hintSource;
        }

        private Spannable hint;

        public Spannable getHint() {
            return hint;
        }

        public void setHint(Spannable hint) {
            this.hint = hint;
        }
    }

    /**
     * x轴从0-12的斜率
     * x轴从12-40的斜率
     */
    public enum WeightChangeType {
        /**
         * Slopes are kg per week before and after week 12. At week 12 the ceilings reach 3 kg (FAT
         * 2 kg) and all floors reach 1 kg. At week 40 the floor-to-ceiling ranges are LIGHT
         * 12.5-18, NORMAL 11.5-16, OVER 7-11.5 and FAT 5-9 kg.
         */
        LIGHT_CELLING(WeightType.LIGHT, 0.25f, 1.5f / 2.8f),//kg/week
        LIGHT_FLOOR(WeightType.LIGHT, 1 / 12f, 0.4107143f),
        NORMAL_CELLING(WeightType.NORMAL, 0.25f, 1.3f / 2.8f),
        NORMAL_FLOOR(WeightType.NORMAL, 1f / 12f, 0.375f),
        OVER_CELLING(WeightType.OVER, 0.25f, 0.85f / 2.8f),
        OVER_FLOOR(WeightType.OVER, 1 / 12f, 0.6f / 2.8f),
        FAT_CELLING(WeightType.FAT, 1 / 6f, 0.7f / 2.8f),
        FAT_FLOOR(WeightType.FAT, 1 / 12f, 0.4f / 2.8f);

        float startX = 0, startY = 0;
        float twistX = 12;
        float endX = 40;
        private WeightType weightType;

        private float slopeStartTwist, slopeTwistEnd,//斜率1、斜率2，twist是拐点
                twistY;                    //分段点

        WeightChangeType(WeightType weightType, float kStartTwist, float kTwistEnd) {
            this.weightType = weightType;
            slopeStartTwist = kStartTwist;
            slopeTwistEnd = kTwistEnd;

            // twistY is the gain at week 12, which keeps the two segments joined; for example 12 ×
            // 0.25 = 3 kg for the LIGHT, NORMAL and OVER ceilings.
            twistY = twistX * kStartTwist;
        }

        /**
         * Weeks up to 12 rise from zero along the first slope, and later weeks continue from
         * twistY along the second. Example: NORMAL_CELLING at week 20 gives 3 + 8 × 1.3/2.8 ≈ 6.71
         * kg. The result is then converted from kg to the display unit.
         */
        public float getBMI(float week) {
            float BMI;
            if (week <= twistX) {
                BMI = week * slopeStartTwist;
            } else {
                BMI = twistY + (week - twistX) * slopeTwistEnd;
            }

            return BmiEntryCalculateFactory.convertWeightByUnit(BMI, WeightInfo.Unit.KILOGRAM.getValue());
        }

        public WeightType getWeightType() {
            return weightType;
        }
    }

    private static final float RATIO_IN_TO_CM = 0.3937f;

    public void initWeightChangeType(Context context, UserStorage userStorage) {
        // Only the first pregnancy date is used. With no dates, the current ceiling and floor stay
        // as they were.
        List<PregnantDate> pregnantDates = PregnantManager.getInstance().getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty()) {
            return;
        }
        float lastBMI = getLastBmi(context, pregnantDates.get(0), userStorage);
        // Example: BMI 20.2 picks NORMAL. getLastBmi returns 0 when there is no pregnancy info,
        // which falls into LIGHT.
        if (lastBMI < 18.5) {
            celling = WeightChangeType.LIGHT_CELLING;
            floor = WeightChangeType.LIGHT_FLOOR;
        } else if (lastBMI < 25) {
            celling = WeightChangeType.NORMAL_CELLING;
            floor = WeightChangeType.NORMAL_FLOOR;
        } else if (lastBMI < 30) {
            celling = WeightChangeType.OVER_CELLING;
            floor = WeightChangeType.OVER_FLOOR;
        } else {
            celling = WeightChangeType.FAT_CELLING;
            floor = WeightChangeType.FAT_FLOOR;
        }

        // The BMI goes into the hint with one decimal. Only the chosen group's hint is updated;
        // the other groups keep any earlier hint.
        final String hintStr = String.format(context.getString(celling.getWeightType().getHintSource()), String.format("%.1f", lastBMI));
        celling.getWeightType().setHint(RichTextManager.getInstance().getSpannableString(context, hintStr));
    }

    public Spannable getBmiHint() {
        // Returns an empty Spannable rather than null when there is no group or no hint yet.
        if (celling == null || celling.getWeightType() == null)
            return new SpannableString("");

        Spannable spannable = celling.getWeightType().getHint();
        if (spannable == null) {
            spannable = new SpannableString("");
        }
        return spannable;
    }

    public float getLastBmi(Context context, PregnantDate pregnantDate, UserStorage userStorage) {
        // Height is stored in ten-thousandths and weight in hundredths. Example: 16500 gives 1.65
        // and 5500 gives 55.0 kg, so BMI = 55 / 1.65² ≈ 20.2. Heights in inches are also divided
        // by RATIO_IN_TO_CM.
        float height = (float) (userStorage.getHeight() * 1.0 / 10000);
        if (userStorage.getHeightUnit() == HeightUnit.INCH.getValue()) {
            height = height / RATIO_IN_TO_CM;
        }
        PregnancyInfo pregnancyInfo = PregnantManager.getInstance().getPregnancyInfo(context, userStorage.getInformationFamilyId(), pregnantDate);
        if(pregnancyInfo==null){
            return 0;
        }
        float weight = pregnancyInfo.getPrePregnancyWeight() * 1.0f / 100;

        if (pregnancyInfo.getWeightUnit() == WeightInfo.Unit.POUND.getValue()) {
            weight = WeightUnit.convertToKg(weight, pregnancyInfo.getWeightUnit());
        }

        // A height of 0 makes the result infinite or NaN, and initWeightChangeType's comparisons
        // send both to FAT.
        return (float) (weight / Math.pow(height, 2));
    }

    public static DiffBMICalculateUtils getInstance() {
        return diffBMICalculateUtils;
    }

    /**
     * Current bound types, FAT until initWeightChangeType chooses others.
     */
    private WeightChangeType celling = WeightChangeType.FAT_CELLING;
    private WeightChangeType floor = WeightChangeType.FAT_FLOOR;

    public void setCelling(WeightChangeType celling) {
        this.celling = celling;
    }

    public void setFloor(WeightChangeType floor) {
        this.floor = floor;
    }

    public float getBMICell(float week) {
        // With no ceiling set, the week number itself is returned.
        return celling == null ? week : celling.getBMI(week);
    }

    public float getBMIFloor(float week) {
        return floor.getBMI(week);
    }
}
