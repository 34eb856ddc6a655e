/*
 * Builds MPAndroidChart entries for a pregnancy weight-gain chart: measured points showing gain
 * over pre-pregnancy weight, plus dashed ceiling and floor reference curves. getBmiEntryBetween
 * walks the range in 7-day windows and takes the last valid weight of each window from
 * WeightRecordHelper. addActualWeightPoint turns that weight into a BmiEntry, converting weights
 * to BMICurveRenderHelper.defaultWeightUnit and clamping the plotted gain to
 * 0..getBMIShowMaximum(). getCeilingEntries and getFloorEntries sample the curves held by the
 * DiffBMICalculateUtils singleton, so its initWeightChangeType must run first for the user's
 * category to apply; until then the FAT curves are used. getDataTime supplies the begin and end of
 * the range.
 */
package com.bm.android.thermometer.analyzechart.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.icu.util.Calendar;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.base.libs.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.entry.BmiEntry;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.WeightRecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.period.PregnantDate;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BmiEntryCalculateFactory {

    /**
     * Top of the plotted gain in kilogram draw units; getBMIShowMaximum swaps in 40 when drawing
     * in pounds.
     */
    private static final float BMI_MAX = 20f;

    /**
     * Bottom of the plotted gain, so a weight loss is drawn at 0 while the real difference stays
     * in addWeight.
     */
    private static final float BMI_MIN = 0;

    /**
     * Chart x values that get vertices on the reference curves: the ceiling uses all five and the
     * floor only 0, 12 and 40. 12 matches twistX in DiffBMICalculateUtils.WeightChangeType.
     */
    private static final int[] KEY_X_POINT = new int[]{0, 12, 14, 28, 40};


    /**
     * Returns one point per 7-day window that has a weight record, or a single hidden placeholder
     * when there is none. The from argument is the chart origin: each point's x counts weeks from
     * it.
     */
    public static List<Entry> getBmiEntryBetween(Context context, int familyId, long from, long to) {
        List<Entry> entryList = new ArrayList<>();
        Calendar userCal = Calendar.getInstance();
        userCal.setTimeInMillis(from);
        // Captured before the loop advances userCal, so every point's x is measured from the range
        // start.
        long beginTime = userCal.getTimeInMillis();
        int todayTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));

        int toTimeLastWeek = TimeUtil.getTimestamp(userCal.getTimeInMillis());
        int realTo = TimeUtil.getTimestamp(to);
        // Stops once the window start passes today or the requested end, so windows past either
        // limit are never queried.
        while (toTimeLastWeek <= todayTime && toTimeLastWeek <= realTo) {
            userCal.add(Calendar.DATE, 7);
            int endTime = TimeUtil.getTimestamp(userCal.getTimeInMillis());
            // The last window is cut to end one day after realTo, or one day after today. The loop
            // condition then fails on the next pass. Example: from day 0 to day 10 gives windows
            // starting at days 0 and 7, and the second one ends at day 11.
            if (endTime > realTo) {
                Calendar endCal = Calendar.getInstance();
                endCal.setTimeInMillis(TimeUtil.getTimeInMillis(realTo));
                endCal.add(Calendar.DATE, 1);
                endTime = TimeUtil.getTimestamp(endCal.getTime().getTime());
            } else if (endTime > todayTime) {
                Calendar todayCal = Calendar.getInstance();
                todayCal.setTimeInMillis(TimeUtil.getTimeInMillis(todayTime));
                todayCal.add(Calendar.DATE, 1);
                endTime = TimeUtil.getTimestamp(todayCal.getTime().getTime());
            }
            // Only the last valid record in each window counts, so several weigh-ins in one week
            // still yield one point.
            WeightInfo weightInfo = WeightRecordHelper.getLastWeightValidBetween(context, familyId, toTimeLastWeek, endTime);
            if (RecordHelper.getInstance().hasRecord(weightInfo, BodyStatus.StatusType.WEIGHT)) {
                addActualWeightPoint(entryList, familyId, weightInfo, beginTime, context);
            }
            toTimeLastWeek = endTime;
        }
        // The circle, line and highlight line share one color: bmi_abnormal when the entry flags
        // itself above or below range, and bmi_normal otherwise. The cast holds because every
        // entry here comes from addActualWeightPoint.
        for (int index = 0; index < entryList.size(); index++) {
            BmiEntry entryDraw = (BmiEntry) entryList.get(index);
            if (entryDraw.isAboveAbnormal() || entryDraw.isBelowAbnormal()) {
                int color = SkinUtil.getColor(context, R.color.bmi_abnormal);
                entryDraw.setCircleColor(color);
                entryDraw.setColor(color);
                entryDraw.setHighLineColor(color);
            } else {
                int color = SkinUtil.getColor(context, R.color.bmi_normal);
                entryDraw.setCircleColor(color);
                entryDraw.setColor(color);
                entryDraw.setHighLineColor(color);
            }
        }
        // The placeholder keeps the dataset non-empty. It has no circle and sits at y = -1, below
        // BMI_MIN, the lowest plotted gain.
        if (entryList.isEmpty()) {
            BmiEntry entry = getVirtualEntry(context);
            entry.setX(1);
            entry.setY(-1);
            entry.setDrawCircleEnabled(false);
            entryList.add(entry);
        }
        return entryList;
    }


    /**
     * Returns 40 when the draw unit is pounds, otherwise BMI_MAX (20).
     */
    public static float getBMIShowMaximum() {
        if (BMICurveRenderHelper.defaultWeightUnit == WeightInfo.Unit.POUND.getValue()) {
            return 40f;
        }
        return BMI_MAX;
    }


    /**
     * Sets x to the days from beginTime to the record, divided by 7, plus 1, so a record on the
     * first day sits at x = 1. If there is no valid pregnancy or pregnancy info, the method
     * returns before adding, and that week shows no point.
     */
    private static void addActualWeightPoint(List<Entry> entries, int familyId, WeightInfo weightInfo, long beginTime, Context context) {
        BmiEntry entry = getSimulateEntry(context);
        //设置x位置
        entry.setX(TimeUtil.daysBetween(beginTime, TimeUtil.getTimeInMillis(weightInfo.getTimestamp())) / 7 + 1);
        PregnantDate pregnantDate = ToolPregnant.INSTANCE.getValidRecentPregnantDate(context, familyId);
        if (pregnantDate == null) {
            return;
        }
        PregnancyInfo pregnancyInfo = ToolPregnant.INSTANCE.getPregnancyInfo(context, familyId, pregnantDate);
        if (pregnancyInfo == null) {
            return;
        }
        //体重折算为绘制单位
        float startWeight = convertWeightByUnit(pregnancyInfo.getPrePregnancyWeight() * 1.0f / 100, pregnancyInfo.getWeightUnit());

        float currentWeight = convertWeightByUnit((float) weightInfo.getWeight(), weightInfo.getUnit());
        entry.setActualWeight(currentWeight);
        //增重
        entry.setAddWeight(currentWeight - startWeight);
        //存储体重的单位
        entry.setWeightUnit(BMICurveRenderHelper.defaultWeightUnit);
        //设置Y,折算实际用来上色，和画线使用
        entry.setY(convertActualToDisplay(entry.getAddWeight()));
        entry.setTimestamp(weightInfo.getTimestamp());
        entries.add(entry);

    }

    /**
     * Clamps to [getBMIShowMinimum(), getBMIShowMaximum()]. Both limits are read on each call, so
     * a change of draw unit takes effect immediately.
     */
    private static float convertActualToDisplay(float addWeightActual) {
        float addWeightDisplay;
        if (addWeightActual < BmiEntryCalculateFactory.getBMIShowMinimum()) {
            addWeightDisplay = BmiEntryCalculateFactory.getBMIShowMinimum();
        } else if (addWeightActual > BmiEntryCalculateFactory.getBMIShowMaximum()) {
            addWeightDisplay = BmiEntryCalculateFactory.getBMIShowMaximum();
        } else {
            addWeightDisplay = addWeightActual;
        }
        return addWeightDisplay;
    }

    public static float getBMIShowMinimum() {
        return BMI_MIN;
    }

    /**
     * Returns the weight unchanged when unit already matches the draw unit. Otherwise a kilogram
     * value is converted to pounds and any other unit to kilograms, so with kilograms and pounds
     * the result lands in the draw unit.
     */
    public static float convertWeightByUnit(float currentWeight, int unit) {
        //绘制时候统一参考体重的单位
        int drawWeightUnit = BMICurveRenderHelper.defaultWeightUnit;
        if (unit != drawWeightUnit) {
            if (unit == WeightInfo.Unit.KILOGRAM.getValue()) {
                //公斤---》磅
                currentWeight = WeightUnit.convertToPound(currentWeight, unit);
            } else {
                //其他单位---》公斤
                currentWeight = WeightUnit.convertToKg(currentWeight, unit);
            }
        }
        return currentWeight;
    }

    /**
     * Builds the dashed ceiling polyline from x = 0 through the key points and stops at x: the
     * first key point at or beyond x is replaced by x itself. Example: x = 20 gives vertices 0,
     * 12, 14, 20; x = 5 gives 0, 5; any x above 40 gives all five key points. isExport selects the
     * black export styling.
     */
    public static List<Entry> getCeilingEntries(Context context, int x, boolean isExport) {
        List<Entry> entries = new ArrayList<>();
        BmiEntry entry;
        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        int point = 0;
        entry.setX(KEY_X_POINT[point]);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(KEY_X_POINT[point]));
        entry.setReference(true);
        entries.add(entry);

        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        // The repeated blocks below are this same step unrolled for key points 12, 14, 28 and 40.
        point++;
        int real = KEY_X_POINT[point];
        if (x <= real) {
            entry.setX(x);
            entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(x));
            entries.add(entry);
            return entries;
        }
        entry.setX(real);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(KEY_X_POINT[point]));
        entries.add(entry);

        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        point++;
        real = KEY_X_POINT[point];
        if (x <= real) {
            entry.setX(x);
            entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(x));
            entries.add(entry);
            return entries;
        }
        entry.setX(real);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(KEY_X_POINT[point]));
        entries.add(entry);
        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        point++;
        real = KEY_X_POINT[point];
        if (x <= real) {
            entry.setX(x);
            entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(x));
            entries.add(entry);
            return entries;
        }
        entry.setX(real);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(KEY_X_POINT[point]));
        entries.add(entry);

        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        point++;
        real = KEY_X_POINT[point];
        if (x <= real) {
            entry.setX(x);
            entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(x));
            entries.add(entry);
            return entries;
        }
        entry.setX(real);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMICell(KEY_X_POINT[point]));
        entries.add(entry);

        return entries;
    }


    /**
     * 返回底部曲线参考虚线
     *
     * @param context
     * @param x
     * @return
     */
    public static List<Entry> getFloorEntries(Context context, int x, boolean isExport) {
        // Uses the same truncation as the ceiling, but with vertices only at 0, 12 and 40. The
        // floor curves bend only at 12, so the skipped key points lie on straight segments.
        // Example: x = 20 gives vertices 0, 12, 20.
        List<Entry> entries = new ArrayList<>();
        BmiEntry entry;
        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        int point = 0;
        entry.setX(KEY_X_POINT[point]);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(KEY_X_POINT[point]));
        entry.setNoFillDrawable(true);
        entries.add(entry);
        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        point++;
        int real = KEY_X_POINT[point];
        if (x <= real) {
            entry.setX(x);
            entry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(x));
            entries.add(entry);
            return entries;
        }
        entry.setX(real);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(KEY_X_POINT[point]));
        entries.add(entry);
        if (isExport) {
            entry = getExportVirtualEntry(context);
        } else {
            entry = getVirtualEntry(context);
        }
        // Jumps straight to the last key point, 40.
        point = KEY_X_POINT.length - 1;
        real = KEY_X_POINT[point];
        if (x <= real) {
            entry.setX(x);
            entry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(x));
            entries.add(entry);
            return entries;
        }
        entry.setX(real);
        entry.setY(DiffBMICalculateUtils.getInstance().getBMIFloor(KEY_X_POINT[point]));
        entries.add(entry);
        return entries;
    }

    /**
     * On-screen style for reference vertices: dashed 1dp line in bmi_dash, no circles, skinned
     * fill drawable, marked as reference.
     */
    private static BmiEntry getVirtualEntry(Context context) {
        BmiEntry d = new BmiEntry();
        d.setDashLine(true);
        d.setDrawCircleEnabled(false);
        d.setLineWidth(Utils.convertDpToPixel(1));
        d.setColor(SkinUtil.getColor(context, R.color.bmi_dash));
        d.setFillDrawable(SkinUtil.getDrawable(context, R.drawable.shape_bmi_cell_floor_curve));
        //中心点
        d.setDrawCircleHoleEnabled(false);
        d.setReference(true);
        return d;
    }

    /**
     * Export counterpart with the same dash and width, but black and with the export fill
     * drawable, so it does not depend on the skin color.
     */
    private static BmiEntry getExportVirtualEntry(Context context) {
        BmiEntry d = new BmiEntry();
        d.setDashLine(true);
        d.setDrawCircleEnabled(false);
        d.setLineWidth(Utils.convertDpToPixel(1));
        d.setColor(Color.BLACK);
        d.setFillDrawable(SkinUtil.getDrawable(context,
                com.bm.android.thermometer.analyzechart.R.drawable.shape_bmi_cell_floor_curve_export));
        d.setDrawCircleHoleEnabled(false);
        d.setReference(true);
        return d;
    }

    /**
     * Style for measured points: 2dp line and highlight, circle radius 4 with a white hole of
     * radius 2, and no fill. The line colors are set later by getBmiEntryBetween.
     */
    private static BmiEntry getSimulateEntry(Context context) {
        BmiEntry d = new BmiEntry();
        d.setHighLineWidth(Utils.convertDpToPixel(2));
        d.setLineWidth(Utils.convertDpToPixel(2));
        final Resources resources = context.getResources();
        d.setCircleRadius(4f);
        d.setCircleHoleColor(resources.getColor(R.color.white));
        d.setCircleHoleRadius(2f);
        d.setHealthColor(SkinUtil.getColor(context, R.color.colorPeriodCurve));
        d.setNoFillDrawable(true);
        return d;
    }


    /**
     * Returns {begin, end} in milliseconds, or {-1, -1} when pregnantDate is null. Begin is the
     * pregnancy start recorded on the period containing pregnantDate.getStart(). End is the
     * earlier of the start of today and the pregnancy end, so an ongoing pregnancy ends at today.
     */
    public static long[] getDataTime(Context context, PregnantDate pregnantDate) {
        long maximumPointTimestamp;
        long beginTime;
        if (pregnantDate == null) {
            return new long[]{-1, -1};
        }
        int recordTimestamp = PeriodInfoManager.Companion.getInstance().getPeriodByDate(pregnantDate.getStart()).getPregnancyStartTime();
        beginTime = TimeUtil.getTimeInMillis(recordTimestamp);
        //设置0处，去掉时分秒
        long todayTime = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
        //判断结束时间
        long endDate = pregnantDate.getEnd().getTime();
        maximumPointTimestamp = Math.min(todayTime, endDate);
        return new long[]{beginTime, maximumPointTimestamp};
    }

}
