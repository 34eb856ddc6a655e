/*
 * Chooses and evaluates the reference weight-gain curves for pregnancy charts. One shared instance
 * holds a ceiling and a floor WeightChangeType. initWeightChangeType computes pre-pregnancy BMI
 * from the UserStorage height and the first pregnancy's info, picks the pair by BMI band, and
 * stores a formatted hint on the shared WeightType constant. getBMICell and getBMIFloor then
 * evaluate those piecewise-linear curves for BmiEntryCalculateFactory in its draw unit; until
 * initWeightChangeType selects a band, the FAT curves stay in use.
 */
package com.bm.android.thermometer.analyzechart.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.period.PregnantDate;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

import java.util.List;

public class DiffBMICalculateUtils {

    private static final float RATIO_IN_TO_CM = 0.3937f;
    /**
     * Created eagerly; its celling and floor are process-wide state shared by every chart.
     */
    private static DiffBMICalculateUtils diffBMICalculateUtils = new DiffBMICalculateUtils();

    //BMI计算完成，会重置此值
    private WeightChangeType celling = WeightChangeType.FAT_CELLING;
    private WeightChangeType floor = WeightChangeType.FAT_FLOOR;

    /**
     * Leaves the current curves untouched when there is no pregnancy. Bands are: below 18.5 LIGHT,
     * below 25 NORMAL, below 30 OVER, otherwise FAT, so 22.0 picks NORMAL. A missing PregnancyInfo
     * makes getLastBmi return 0, which selects LIGHT.
     */
    public void initWeightChangeType(Context context, UserStorage userStorage) {
        List<PregnantDate> pregnantDates = ToolPregnant.INSTANCE.getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty()) {
            return;
        }
        PregnantDate pregnantDate = pregnantDates.get(0);
        float bmi = getLastBmi(context, pregnantDate, userStorage);
        if (bmi < 18.5) {
            celling = WeightChangeType.LIGHT_CELLING;
            floor = WeightChangeType.LIGHT_FLOOR;
        } else if (bmi < 25) {
            celling = WeightChangeType.NORMAL_CELLING;
            floor = WeightChangeType.NORMAL_FLOOR;
        } else if (bmi < 30) {
            celling = WeightChangeType.OVER_CELLING;
            floor = WeightChangeType.OVER_FLOOR;
        } else {
            celling = WeightChangeType.FAT_CELLING;
            floor = WeightChangeType.FAT_FLOOR;
        }
        // The BMI is shown with one decimal, so 22.04 becomes "22.0". The hint is stored on the
        // enum constant, so it stays shared until another call overwrites it.
        String bmiStr = String.format("%.1f", bmi);
        String hint = String.format(context.getString(celling.getWeightType().getHintSource()), bmiStr);

        Spannable content = RichTextManager.getInstance().getSpannableString(context, hint);
        celling.getWeightType().setHint(content);
    }


    /**
     * Returns empty text until a hint has been stored for the current ceiling's weight type.
     */
    public Spannable getBmiHint() {
        if (celling == null || celling.getWeightType() == null) {
            return new SpannableString("");
        }
        Spannable hint = celling.getWeightType().getHint();
        if (hint == null) {
            hint = new SpannableString("");
        }
        return hint;
    }

    /**
     * Height is stored scaled by 10000, and inch heights are further divided by RATIO_IN_TO_CM.
     * Example: 16500 gives 1.65 m, a stored weight of 6000 gives 60 kg, and BMI is 60 / 2.7225 ≈
     * 22.04. A height of 0 makes the double division yield Infinity, which falls into the FAT
     * band.
     */
    public float getLastBmi(Context context, PregnantDate pregnantDate, UserStorage userStorage) {
        int height = userStorage.getHeight();
        float meter = (float) (height * 1.0 / 10000);
        int heightUnit = userStorage.getHeightUnit();
        if (heightUnit == HeightUnit.INCH.getValue()) {
            meter = meter / RATIO_IN_TO_CM;
        }
        PregnancyInfo pregnancyInfo = ToolPregnant.INSTANCE.getPregnancyInfo(context, userStorage.getInformationFamilyId(), pregnantDate);
        if (pregnancyInfo == null) {
            return 0;
        }
        //孕前体重
        float startWeight = pregnancyInfo.getPrePregnancyWeight() * 1.0f / 100;

        //此处将体重统一转换成公斤单位
        int unit = pregnancyInfo.getWeightUnit();
        if (unit == WeightInfo.Unit.POUND.getValue()) {
            //转换公斤
            startWeight = WeightUnit.convertToKg(startWeight, pregnancyInfo.getWeightUnit());
        }
        double bmi = startWeight / Math.pow(meter, 2);
        return (float) bmi;
    }

    private DiffBMICalculateUtils() {

    }

    public static DiffBMICalculateUtils getInstance() {
        return diffBMICalculateUtils;
    }

    public void setCelling(WeightChangeType celling) {
        this.celling = celling;
    }

    public void setFloor(WeightChangeType floor) {
        this.floor = floor;
    }

    /**
     * Returns day itself when celling is null, which happens only after setCelling(null).
     */
    public float getBMICell(float day) {
        if (celling == null) {
            return day;
        }
        return celling.getBMI(day);
    }

    public float getBMIFloor(float day) {
        return floor.getBMI(day);
    }

    /**
     * 体重类型
     */
    public enum WeightType {

        LIGHT(R.string.instruction_weight_gain_low),
        NORMAL(R.string.instruction_weight_gain_normal),
        OVER(R.string.instruction_weight_gain_high),
        FAT(R.string.instruction_weight_gain_fat);

        /**
         * hintSource is a string resource with one format slot for the BMI text; hint is filled in
         * at runtime by initWeightChangeType.
         */
        private int hintSource;
        private Spannable hint;

        public int getHintSource() {
            return hintSource;
        }

        public Spannable getHint() {
            return hint;
        }

        public void setHint(Spannable hint) {
            this.hint = hint;
        }

        WeightType(int hintSource) {
            this.hintSource = hintSource;
        }
    }

    public enum WeightChangeType {
        /**
         * 增重变化类型
         */
        LIGHT_CELLING(WeightType.LIGHT, 0.083333336f * 3, 0.53571427f),
        /**
         * Each constant takes its weight type plus the slopes of the two segments in kilograms per
         * x unit. The ceilings' first slope is three times the floor's, or two times for FAT.
         */
        LIGHT_FLOOR(WeightType.LIGHT, 0.083333336f, 0.4107143f),
        NORMAL_CELLING(WeightType.NORMAL, 0.083333336f * 3, 0.4642857f),
        NORMAL_FLOOR(WeightType.NORMAL, 0.083333336f, 0.375f),
        OVER_CELLING(WeightType.OVER, 0.083333336f * 3, 0.30357143f),
        OVER_FLOOR(WeightType.OVER, 0.083333336f, 0.21428572f),
        FAT_CELLING(WeightType.FAT, 0.083333336f * 2, 0.25f),
        FAT_FLOOR(WeightType.FAT, 0.083333336f, 0.14285715f);

        /**
         * 特征起点X坐标
         */
        float twistX = 12;
        float twistY;
        /**
         * 起点X坐标
         */
        float startX = 0;

        /**
         * 起点Y坐标
         */
        float startY = 0;

        /**
         * 终点X坐标
         */
        float endX = 40;

        /**
         * 起点到特征点斜率
         */
        private float slopeStartTwist;

        /**
         * 特征点到终点斜率
         */
        private float slopeTwistEnd;
        private WeightType weightType;

        WeightChangeType(WeightType weightType, float slopeStartTwist, float slopeTwistEnd) {
            this.weightType = weightType;
            this.slopeStartTwist = slopeStartTwist;
            this.slopeTwistEnd = slopeTwistEnd;
            // twistY joins the two segments, so each curve is continuous at twistX.
            this.twistY = this.slopeStartTwist * twistX;
        }

        /**
         * Piecewise linear in chart x: slopeStartTwist from 0 up to twistX (12), then
         * slopeTwistEnd onward from twistY. Example for NORMAL_CELLING: the first slope is 0.25,
         * so x = 12 gives 3, and x = 40 gives 3 + 28 × 0.4642857 ≈ 16. The result is then
         * converted from kilograms to the draw unit.
         */
        public float getBMI(float day) {
            float bmi;
            if (day <= twistX) {
                //起点到特征点
                bmi = slopeStartTwist * day;
            } else {
                //特征点到终点
                bmi = twistY + (day - twistX) * slopeTwistEnd;
            }
            //千克转化为绘制单位
            bmi = BmiEntryCalculateFactory.convertWeightByUnit(bmi, WeightInfo.Unit.KILOGRAM.getValue());
            return bmi;
        }

        public WeightType getWeightType() {
            return weightType;
        }

    }


}
