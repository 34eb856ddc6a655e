/*
 * Builds the point lists for a pregnancy weight-gain chart: one measured point per seven-day span
 * that holds a record, plus dashed reference lines for the upper and lower bounds of recommended
 * gain. getBmiEntryBetween walks the pregnancy in seven-day windows and takes the last valid
 * weight in each. Each weight becomes an entry whose y is the gain over pre-pregnancy weight,
 * clamped to the display range. getCeilingEntries and getFloorEntries sample whatever bound types
 * the DiffBMICalculateUtils singleton currently holds, which are FAT until initWeightChangeType
 * picks others. Weights are converted to BMICurveRenderHelper.defaultWeightUnit, which also sets
 * the top of the y range.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BmiEntryCalculateFactory {
    /**
     * Display range of the gain axis in kilograms; getBMIShowMaximum doubles the top when the unit
     * is pounds.
     */
    private static final float BMI_MIN = 0f, BMI_MAX = 20f;

    /**
     * Week marks where the reference lines get a vertex; week 12 is where the bound lines change
     * slope, and 40 is the last plotted week.
     */
    private static final int[] KEY_X_POINT = { 0, 12, 14, 28,  40 };

    /**
     * 范围
     */
    public static List<Entry> getBmiEntryBetween(Context context, int babyId, long pregnantStart, long pregnantEnd) {
        // Always returns at least one entry. It holds a measured point for each seven-day window
        // with a weight record, from pregnantStart up to the earlier of today and pregnantEnd, or
        // a single hidden placeholder when no window has one.
        List<Entry> bmibeans = new ArrayList<>();
        Calendar calendarWeight = Calendar.getInstance();
        calendarWeight.setTimeInMillis(pregnantStart);
        long pregnantStartMillis = calendarWeight.getTimeInMillis();
        // Today is taken at the start of the day, so a window reaching past it is cut to end at
        // the following midnight and still covers today's records.
        int todayTimestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        int cursorStartTimestamp = TimeUtil.getTimestamp(calendarWeight.getTimeInMillis());
        int queryEndTimestamp = 0;
        int pregnantEndTimestamp = TimeUtil.getTimestamp(pregnantEnd);

        // Each pass queries from the cursor to queryEnd and then moves the cursor to queryEnd. The
        // clamps below put queryEnd one day past the limit, which ends the loop after that window.
        // Example: start on day 0 and today on day 17 gives windows 0-7, 7-14 and 14-18, and then
        // the loop stops.
        while (cursorStartTimestamp <= todayTimestamp && cursorStartTimestamp <= pregnantEndTimestamp) {
            calendarWeight.add(Calendar.DAY_OF_MONTH, 7);
            queryEndTimestamp = TimeUtil.getTimestamp(calendarWeight.getTimeInMillis());
            // The pregnancy end is checked before today, so when both fall inside the window, the
            // window ends the day after pregnantEnd.
            if (queryEndTimestamp > pregnantEndTimestamp) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(TimeUtil.getTimeInMillis(pregnantEndTimestamp));
                cal.add(Calendar.DAY_OF_MONTH, 1);
                queryEndTimestamp = TimeUtil.getTimestamp(cal.getTime().getTime());
            } else if (queryEndTimestamp > todayTimestamp) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(TimeUtil.getTimeInMillis(todayTimestamp));
                cal.add(Calendar.DAY_OF_MONTH, 1);
                queryEndTimestamp = TimeUtil.getTimestamp(cal.getTime().getTime());
            }

            // Only the latest valid weight in a window is used, so several weighings in one week
            // give a single point.
            WeightInfo weightInfo = WeightRecordHelper.getLastWeightValidBetween(context, babyId, cursorStartTimestamp, queryEndTimestamp);

            // A window without a weight record adds nothing, leaving a gap in x rather than a zero
            // point.
            if (RecordHelper.getInstance().hasRecord(weightInfo, BodyStatus.StatusType.WEIGHT)) {
                addActualWeightPoint(bmibeans, babyId, weightInfo, pregnantStartMillis, context);
            }
            cursorStartTimestamp = queryEndTimestamp;
        }

        // Points are coloured after collection. Gains that BmiEntry flags as above or below the
        // band use the abnormal colour for circle, line and highlight line; all others use the
        // normal colour. The cast holds because only addActualWeightPoint adds to the list before
        // this loop.
        for (int i = 0; i < bmibeans.size(); i++) {
            BmiEntry bmiEntry = (BmiEntry) bmibeans.get(i);
            if (bmiEntry.isAboveAbnormal() || bmiEntry.isBelowAbnormal()) {
                int c = com.bm.android.thermometer.utils.SkinUtil.getColor(context, R.color.bmi_abnormal);
                bmiEntry.setCircleColor(c);
                bmiEntry.setColor(c);
                bmiEntry.setHighLineColor(c);
            } else {
                int c = com.bm.android.thermometer.utils.SkinUtil.getColor(context,R.color.bmi_normal);
                bmiEntry.setCircleColor(c);
                bmiEntry.setColor(c);
                bmiEntry.setHighLineColor(c);
            }
        }

        //没有数据的时候，显示一个默认点
        if (bmibeans.isEmpty()) {
            // The placeholder sits at y = -1, below the 0 minimum of the display range, with its
            // circle turned off.
            BmiEntry entry = getVirtualEntry(context);
            entry.setX(1);
            entry.setY(-1);
            entry.setDrawCircleEnabled(false);
            bmibeans.add(entry);
        }

        return bmibeans;
    }

    public static float getBMIShowMinimum() {
        // Returns 0 for both units.
        if (BMICurveRenderHelper.defaultWeightUnit == WeightInfo.Unit.POUND.getValue()) {
            return BMI_MIN;
        } else
            return BMI_MIN;
    }

    public static float getBMIShowMaximum() {
        // Top of the gain axis: 40 when the display unit is pounds, 20 otherwise.
        if (BMICurveRenderHelper.defaultWeightUnit == WeightInfo.Unit.POUND.getValue()) {
            return BMI_MAX*2;
        } else
            return BMI_MAX;
    }

    private static void addActualWeightPoint(List<Entry> bmibeans, int babyId, WeightInfo weightInfo, long pregnantStart, Context context) {
        // Builds one measured point. The entry is dropped without being added when no recent
        // pregnancy date or no pregnancy info is found for babyId.
        BmiEntry bmiEntry = getSimulateEntry(context);

        /**
         * 设置横坐标
         */
        float x = TimeUtil.daysBetween(pregnantStart, TimeUtil.getTimeInMillis(weightInfo.getTimestamp())) / 7 + 1;
        // x is the number of weeks since pregnantStart plus one, so a weight taken on the start
        // day plots at week 1.
        bmiEntry.setX(x);

        PregnantDate pregnantDate = PregnantManager.getInstance().getValidRecentPregnantDate(context, babyId);
        if (pregnantDate == null)
            return;
        PregnancyInfo pregnancyInfo = PregnantManager.getInstance().getPregnancyInfo(context, babyId, pregnantDate);
        if (pregnancyInfo == null)
            return;
        // Pre-pregnancy weight is stored in hundredths, so 5500 becomes 55.0. It is converted to
        // the display unit like the measured weight, so the difference below is in one unit.
        float actualWeight = pregnancyInfo.getPrePregnancyWeight() * 1.0f / 100;
        actualWeight = convertWeightByUnit(actualWeight, pregnancyInfo.getWeightUnit());
        float initialWeight = actualWeight;

        float weight = convertWeightByUnit((float) weightInfo.getWeight(), weightInfo.getUnit());

        bmiEntry.setActualWeight(weight);

        // addWeight is the gain, while actualWeight keeps the measured value. Example in kg: a
        // pre-pregnancy weight of 55.0 and a measurement of 62.3 give a gain of 7.3, plotted at
        // 7.3. A loss of 1.0 is stored as -1.0 but plotted at 0.
        weight = weight - initialWeight;

        bmiEntry.setAddWeight(weight);
        bmiEntry.setWeightUnit(BMICurveRenderHelper.defaultWeightUnit);
        float y = convertActualToDisplay(bmiEntry.getAddWeight());

        bmiEntry.setY(y);

        bmiEntry.setTimestamp(weightInfo.getTimestamp());

        bmibeans.add(bmiEntry);
    }

    /**
     * 将变化量转化为实际用来描点的变化量
     */
    private static float convertActualToDisplay(float addWeight) {
        // Clamps to the display range; in kg a 25 kg gain plots at 20.
        if (addWeight < getBMIShowMinimum()) {
            return getBMIShowMinimum();
        } else {
            if (addWeight > getBMIShowMaximum()) {
                return getBMIShowMaximum();
            } else {
                return addWeight;
            }

        }
    }

    /**
     * 根据默认单位换算
     */
    public static float convertWeightByUnit(float origin, int originUnit) {
        // Handles two units. A value whose unit differs from the display unit becomes pounds if it
        // was kilograms, and kilograms otherwise. A value whose unit matches is returned
        // unchanged.
        int style = BMICurveRenderHelper.defaultWeightUnit;
        if (originUnit != style) {
            if (originUnit == WeightInfo.Unit.KILOGRAM.getValue()) {
                return WeightUnit.convertToPound(origin, originUnit);
            } else {
                return WeightUnit.convertToKg(origin, originUnit);
            }
        } else {
            return origin;
        }
    }

    /**
     * 返回上分界线
     */
    public static List<Entry> getCeilingEntries(Context context,int lastWeek,boolean isExport){
        // Builds the upper dashed bound as a polyline through the KEY_X_POINT weeks, ending
        // exactly at lastWeek. Example: lastWeek 20 gives vertices at weeks 0, 12, 14 and 20,
        // while lastWeek 45 gives all five marks and ends at 40. A lastWeek of 0 or less still
        // yields two points. Each vertex is a fresh entry because the list keeps references to
        // them. isExport selects the black export styling.
        List<Entry> result = new ArrayList<>();

        BmiEntry bmiEntry;
        //加入第一点
        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        bmiEntry.setX(KEY_X_POINT[0]);
        // y comes from the ceiling type held by the DiffBMICalculateUtils singleton and is already
        // in the display unit.
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
        bmiEntry.setReference(true);
        result.add(bmiEntry);

        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        // Each stage follows one pattern: if lastWeek is at or before the next mark, the line ends
        // at lastWeek and returns; otherwise the mark itself becomes a vertex.
        if(lastWeek<=KEY_X_POINT[1]){
            bmiEntry.setX(lastWeek);
            bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
            result.add(bmiEntry);
            return result;
        }

        //第二点
        bmiEntry.setX(KEY_X_POINT[1]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
        result.add(bmiEntry);

        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        if(lastWeek<=KEY_X_POINT[2]){
            bmiEntry.setX(lastWeek);
            bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
            result.add(bmiEntry);
            return result;
        }

        //第三点
        bmiEntry.setX(KEY_X_POINT[2]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
        result.add(bmiEntry);

        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        if(lastWeek<=KEY_X_POINT[3]){
            bmiEntry.setX(lastWeek);
            bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
            result.add(bmiEntry);
            return result;
        }

        //第四个点
        bmiEntry.setX(KEY_X_POINT[3]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
        result.add(bmiEntry);

        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        //第五个点
        if(lastWeek<=KEY_X_POINT[4]){
            bmiEntry.setX(lastWeek);
            bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
            result.add(bmiEntry);
            return result;
        }
        bmiEntry.setX(KEY_X_POINT[4]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMICell(bmiEntry.getX()));
        result.add(bmiEntry);
        return result;
    }

    /**
     * 返回下分界线
     */
    public static List<Entry> getFloorEntries(Context context, int lastWeek,boolean isExport) {
        // The lower bound uses only week 0, week 12 and the end point, because getBMIFloor is
        // linear on each side of week 12. Example: lastWeek 30 gives vertices at 0, 12 and 30.
        List<Entry> result = new ArrayList<>();

        BmiEntry bmiEntry;
        //加入第一点
        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }
        bmiEntry.setX(KEY_X_POINT[0]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(bmiEntry.getX()));
        // Only the first floor vertex has its fill turned off, overriding the fill drawable that
        // getVirtualEntry and getExportVirtualEntry set.
        bmiEntry.setNoFillDrawable(true);
        result.add(bmiEntry);


        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        if(lastWeek<=KEY_X_POINT[1]){
            bmiEntry.setX(lastWeek);
            bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(bmiEntry.getX()));
            result.add(bmiEntry);
            return result;
        }

        //加入第二点
        bmiEntry.setX(KEY_X_POINT[1]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(bmiEntry.getX()));
        result.add(bmiEntry);

        if(isExport){
            bmiEntry = getExportVirtualEntry(context);
        }else{
            bmiEntry = getVirtualEntry(context);
        }

        if(lastWeek<=KEY_X_POINT[4]){
            bmiEntry.setX(lastWeek);
            bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(bmiEntry.getX()));
            result.add(bmiEntry);
            return result;
        }
        //加入第五点
        bmiEntry.setX(KEY_X_POINT[4]);
        bmiEntry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(bmiEntry.getX()));
        result.add(bmiEntry);


        return result;
    }

    /**
     * On-screen reference vertex: a dashed 1dp line in the skin's dash colour, no circles, the
     * floor-curve fill drawable, and marked as reference.
     */
    private static BmiEntry getVirtualEntry(Context context) {
        BmiEntry bmiEntry = new BmiEntry();

        bmiEntry.setDashLine(true);

        bmiEntry.setDrawCircleEnabled(false);
        bmiEntry.setLineWidth(Utils.convertDpToPixel(1));
        bmiEntry.setColor(com.bm.android.thermometer.utils.SkinUtil.getColor(context, R.color.bmi_dash));

        bmiEntry.setFillDrawable( com.bm.android.thermometer.utils.SkinUtil.getDrawable(context,R.drawable.shape_bmi_cell_floor_curve));

        bmiEntry.setDrawCircleHoleEnabled(false);

        bmiEntry.setReference(true);

        return bmiEntry;
    }

    /**
     * Matches getVirtualEntry except for a black line and the export fill drawable, so exported
     * charts do not depend on the skin.
     */
    private static BmiEntry getExportVirtualEntry(Context context) {
        BmiEntry bmiEntry = new BmiEntry();

        bmiEntry.setDashLine(true);

        bmiEntry.setDrawCircleEnabled(false);
        bmiEntry.setLineWidth(Utils.convertDpToPixel(1));
        bmiEntry.setColor(Color.BLACK);

        bmiEntry.setFillDrawable( com.bm.android.thermometer.utils.SkinUtil.getDrawable(context,R.drawable.shape_bmi_cell_floor_curve_export));

        bmiEntry.setDrawCircleHoleEnabled(false);

        bmiEntry.setReference(true);

        return bmiEntry;
    }

    private static BmiEntry getSimulateEntry(Context context) {
        // Styling for a measured point: 2dp lines, a radius-4 circle with a white radius-2 hole,
        // and no fill. Its line and circle colours are set later in getBmiEntryBetween.
        BmiEntry bmiEntry = new BmiEntry();
        bmiEntry.setHighLineWidth(Utils.convertDpToPixel(2));
        bmiEntry.setLineWidth(Utils.convertDpToPixel(2));

        Resources resources = context.getResources();
        bmiEntry.setCircleRadius(4);
        bmiEntry.setCircleHoleColor(resources.getColor(R.color.white));
        bmiEntry.setCircleHoleRadius(2);

        bmiEntry.setHealthColor(com.bm.android.thermometer.utils.SkinUtil.getColor(context,R.color.colorPeriodCurve));

        bmiEntry.setNoFillDrawable(true);
        return bmiEntry;
    }

    /**
     * 获取开始时间、结束时间
     */
    public static long[] getDataTime(Context context,PregnantDate pregnantDate) {
        // Returns {start, end} in milliseconds, or {-1, -1} when there is no pregnancy date. The
        // start is the pregnancy start time of the period PeriodInfoManager returns for
        // pregnantDate's start.
        if (pregnantDate == null) {
            return new long[]{-1, -1};
        } else {
            return new long[]{
                    TimeUtil.getTimeInMillis(PeriodInfoManager.Companion.getInstance().getPeriodByDate(context,pregnantDate.getStart()).getPregnancyStartTime()),
                    Math.min(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()), pregnantDate.getEnd().getTime())//结束时间不超过今天
            };
        }
    }
}
