/*
 * Turns stored temperature records into MPAndroidChart entries for a daily temperature curve. Each
 * entry's x is a day index counted from time 0, and its y is the temperature in the user's display
 * unit. Records are converted one by one, then each gap of more than one day is filled with
 * placeholder entries whose y is interpolated linearly and whose circles are hidden. Each entry is
 * styled by the cycle phase of its day (menstruation, ovulation, fertile or other), looked up in
 * PeriodInfoManager or in a supplied bleeding list, with skin colors only for the current user.
 * Static helpers round hundredths values, clamp y into the chart range, map days to and from
 * times, color grid lines and dash the line around abnormal readings.
 */
package com.bm.android.thermometer.analyzechart.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.Calendar;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.User;
import cn.belvatix.be.unit.TemperatureUnit;

import com.base.libs.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.entry.BelvatixEntry;
import com.bm.android.thermometer.analyzechart.entry.TemperatureEntry;
import com.bm.android.thermometer.analyzechart.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温曲线表相关特征项
 */
public class TemperatureHelper {
    /**
     * Circle and hole radii for readings that carry the server-created flag; getTemperatureEntry
     * applies them after the phase styling, so they override the configured radii.
     */
    private static final float CIRCLE_SERVER_SMOOTH_SIZE = 5.0f;
    private static final float CIRCLE_HOLE_SERVER_SMOOTH_SIZE = 3.5f;
    /**
     * Grid colors for lines whose label ends in .00 or .50; updateGridDashPaint uses the second
     * one for the current user and the first for everyone else.
     */
    private static final int SPECIAL_LINE_COLOR = Color.parseColor("#33000000");
    private static final int SPECIAL_LINE_COLOR2 = Color.parseColor("#56515C");
    public static final float CIRCLE_NORMAL_SIZE = 4.0f;
    public static final float CIRCLE_HOLE_NORMAL_SIZE = 2.0f;
    public static final float VERTICAL_CIRCLE_NORMAL_SIZE = 4.5f;
    public static final float VERTICAL_CIRCLE_HOLE_NORMAL_SIZE = 2.0f;

    /**
     * Current-user form of the conversion: delegates with isCurrentUser set to true, so colors
     * follow the skin.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context,
                                                                           List<TemperatureModel> list,
                                                                           TemperatureEntryConfig config,
                                                                           Constants.TEMPERATURE_TYPE type,
                                                                           int roundType) {
        return convertTemperatureModel2EntryWithMissingData(context, list,
                config, type, true, roundType);
    }

    /**
     * Builds the curve in two passes: first one entry per record, then a merged list in which each
     * gap of more than one day between neighbours is filled. The input must be in ascending day
     * order; a pair whose x difference is zero or negative gets no filler, and two records on the
     * same day are both kept. Phases come from PeriodInfoManager's own data because no bleeding
     * list is passed.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context,
                                                                           List<TemperatureModel> list,
                                                                           TemperatureEntryConfig config,
                                                                           Constants.TEMPERATURE_TYPE type,
                                                                           boolean isCurrentUser,
                                                                           int roundType) {
        List<Entry> ret = new ArrayList<>();
        // With no records, one entry at today's day index with y 0 is returned, so the chart still
        // has an x position to show.
        if (list == null || list.isEmpty()) {
            TemperatureEntry tempEntry = new TemperatureEntry();
            tempEntry.setX(getDaysSince1970(System.currentTimeMillis()));
            tempEntry.setY(0.0f);
            tempEntry.setDashCircle(false);

            ret.add(tempEntry);

            return ret;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TemperatureEntry tempEntry = getTemperatureEntry(context, list.get(i), config, type, true, null, isCurrentUser, roundType);

            ret.add(tempEntry);
        }

        // Example: records on days 100 and 103 give 100, filler 101 and 102, then 103. Each start
        // is added before its filler, which keeps the list in day order.
        List<Entry> ret2 = new ArrayList<>();
        TemperatureEntry start, end;
        for (int i = 0; i < size - 1; i++) {
            start = (TemperatureEntry) ret.get(i);
            end = (TemperatureEntry) ret.get(i + 1);
            ret2.add(start);
            if (end.getX() - start.getX() > 1) {
                addMissingTemperatureEntries(context, ret2, list.get(i),
                        start, end, config, type, null, isCurrentUser, roundType);
            }
        }
        // The pair loop stops one short of the end, so the last real entry is added here; with a
        // single record the loop does nothing and only this entry is returned.
        ret2.add(ret.get(ret.size() - 1));
        return ret2;
    }

    /**
     * Current-user form of the bleeding-list conversion; delegates with isCurrentUser set to true.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context,
                                                                           List<TemperatureModel> list,
                                                                           TemperatureEntryConfig config,
                                                                           Constants.TEMPERATURE_TYPE type,
                                                                           List<PeriodInfo> mBleedingList,
                                                                           int roundType) {
        return convertTemperatureModel2EntryWithMissingData(context, list,
                config, type, mBleedingList, true, roundType);
    }

    /**
     * Same two-pass build as the overload without a list, except that mBleedingList is passed down
     * so each day's phase is judged against it; a null list falls back to PeriodInfoManager's own
     * data.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context,
                                                                           List<TemperatureModel> list,
                                                                           TemperatureEntryConfig config,
                                                                           Constants.TEMPERATURE_TYPE type,
                                                                           List<PeriodInfo> mBleedingList,
                                                                           boolean isCurrentUser,
                                                                           int roundType) {
        List<Entry> ret = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            TemperatureEntry tempEntry = new TemperatureEntry();
            tempEntry.setX(getDaysSince1970(System.currentTimeMillis()));
            tempEntry.setY(0.0f);
            tempEntry.setDashCircle(false);
            ret.add(tempEntry);
            return ret;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TemperatureEntry tempEntry = getTemperatureEntry(context, list.get(i), config, type, true, mBleedingList, isCurrentUser, roundType);
            ret.add(tempEntry);
        }

        List<Entry> ret2 = new ArrayList<>();
        TemperatureEntry start, end;
        for (int i = 0; i < size - 1; i++) {
            start = (TemperatureEntry) ret.get(i);
            end = (TemperatureEntry) ret.get(i + 1);
            ret2.add(start);
            if (end.getX() - start.getX() > 1) {
                addMissingTemperatureEntries(context, ret2, list.get(i),
                        start, end, config, type,
                        mBleedingList, isCurrentUser, roundType);
            }
        }
        ret2.add(ret.get(ret.size() - 1));
        return ret2;
    }

    /**
     * Appends one entry for each missing day strictly between st and ed. Each filler is a fresh
     * TemperatureModel with id -1, which later makes getTemperatureEntry hide its circle and hole.
     * Its phase styling is looked up for its own date.
     */
    private static void addMissingTemperatureEntries(Context context,
                                                     List<Entry> list,
                                                     TemperatureModel startTempModel,
                                                     TemperatureEntry st,
                                                     TemperatureEntry ed,
                                                     TemperatureEntryConfig config,
                                                     Constants.TEMPERATURE_TYPE type,
                                                     List<PeriodInfo> mBleedingList,
                                                     boolean isCurrentUser,
                                                     int roundType) {
        // diff is the day distance and perDiff the change in y per day. Example: a start at 36.40
        // and an end at 36.70 three days later give perDiff 0.10 and fillers at 36.50 and 36.60.
        int diff = (int) (ed.getX() - st.getX());
        float perDiff = (ed.getY() - st.getY()) / diff;
        for (int i = 0; i < diff - 1; i++) {
            TemperatureModel model = new TemperatureModel();
            model.setTemperatureId(-1);
            // The filler date is the start record's time moved forward i + 1 days, stored with the
            // default time zone.
            model.setTimestamp(TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(startTempModel.getTimestampValue()), i + 1).getTimeInMillis()));
            model.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
            model.datetime = TimeUtil.getDateTime(model.getTimestampValue());
            // fromDatabase is false, so the UNSCRAMBLE rounding is skipped; the y this call
            // produces is replaced just below.
            TemperatureEntry entry = getTemperatureEntry(context, model, config, type, false, mBleedingList, isCurrentUser, roundType);

            // Set after getTemperatureEntry has already run processEntry, so the interpolated
            // value is not clamped again here.
            float y = st.getTemperature() + perDiff * (i + 1);
            entry.setY(y);

            list.add(entry);
        }
    }

    /**
     * Builds one styled entry from a record in this order: unit conversion, hundredths value,
     * optional rounding, clamping, phase styling, then the placeholder and server-created
     * overrides. Each later step may overwrite what an earlier one set.
     */
    private static TemperatureEntry getTemperatureEntry(Context context, TemperatureModel tempModel,
                                                        TemperatureEntryConfig config,
                                                        Constants.TEMPERATURE_TYPE type,
                                                        boolean fromDatabase,
                                                        List<PeriodInfo> mBleedingList,
                                                        boolean isCurrentUser,
                                                        int roundType) {
        // Converts the stored value to the display unit chosen by Utils.isUnitCentigrade, to 2
        // decimals; this becomes the initial y.
        float temperature = Utils.showTemperatureByUnit(tempModel.getTemperature(),
                tempModel.getUnitValue(),
                2,
                tempModel.getFromDeviceValue(),
                Utils.isUnitCentigrade(context) ?
                        TemperatureUnit.CELSIUS.getValue() :
                        TemperatureUnit.FAHRENHEIT.getValue());

        // x is getDaysSince1970 of the value TimeUtil.getDateBeginTimeInMillis returns for the
        // record's time.
        long timeInMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(tempModel.getTimestampValue()));

        TemperatureEntry entry = new TemperatureEntry(getDaysSince1970(timeInMillis), temperature);
        //是不是异常的温度
        entry.setAbnormal(tempModel.isAbnormal());
        if (Utils.isUnitCentigrade(context)) {
            if (tempModel.getUnitValue() == TemperatureUnit.FAHRENHEIT.getValue()) {
                // The display unit differs from the stored unit, so the converted value is used,
                // scaled to hundredths and rounded. For example, 97.836 becomes 9784. When the
                // units match, the stored multiplied value is used unchanged.
                entry.setRealTemperatureMulti(Math.round(temperature * 100));
            } else {
                entry.setRealTemperatureMulti(tempModel.getTempertureMulti());
            }
        } else {
            // Fahrenheit display mirrors the Celsius case: Fahrenheit records keep their stored
            // hundredths, and Celsius records use the converted value times 100, rounded.
            if (tempModel.getUnitValue() == TemperatureUnit.FAHRENHEIT.getValue()) {
                entry.setRealTemperatureMulti(tempModel.getTempertureMulti());
            } else {
                entry.setRealTemperatureMulti(Math.round(temperature * 100));
            }
        }
        // Only real records on an UNSCRAMBLE chart get the rounded value; filler entries and other
        // chart types skip it.
        if (fromDatabase) {
            if (type == Constants.TEMPERATURE_TYPE.UNSCRAMBLE) {
                //用真实的体温值经过处理得到最终的体温值
                entry.setTemperature(roundTemperature(
                        entry.getRealTemperatureMulti(), context, roundType));
            }
        }
        entry.setHighLineWidth(1.5f);

        // Clamps y into the chart range for this type and unit; only y changes, not the entry's
        // temperature.
        processEntry(context, entry, type);
        entry.setTimestamp(tempModel.getTimestampValue());

        // Calendar for the entry's day, used by every phase lookup below.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(TimeUtil.getTimestamp(timeInMillis))));

        // Phases are tested in priority order: a menstruation day wins over a fertile one, and
        // ovulation is checked only inside the fertile window. A null bleeding list means
        // PeriodInfoManager's stored data is asked; otherwise the list is.
        if (isNullPoint(mBleedingList) ? PeriodInfoManager.Companion.getInstance().isMenstruationDay(cal.getTime()) : PeriodInfoManager.Companion.getInstance().isMenstruationDay(cal.getTime(), mBleedingList)) {
            //经期
            setHighLightColor(context, entry, R.color.colorPeriodCurve);
            addEntryData(context, entry, com.base.strings.femometer.R.string.curve_text_period, R.color.colorPeriodCurve, R.color.colorPeriodCurve, config.getCircleRadius(), R.color.white,
                    config.getCircleHoleRadius(), com.bm.android.thermometer.analyzechart.R.drawable.gradient_curve_menstruation, false, isCurrentUser);
        } else if (isNullPoint(mBleedingList) ? PeriodInfoManager.Companion.getInstance().isFertileDay(context, cal.getTime()) : PeriodInfoManager.Companion.getInstance().isFertileDay(cal.getTime(), mBleedingList)) {
            // Ovulation day: the line uses the pregnancy-curve color and the circle the ovulation
            // color, and the entry records whether the ovulation day was set manually.
            if (isNullPoint(mBleedingList) ? PeriodInfoManager.Companion.getInstance().isOvulationDay(cal.getTime()) : PeriodInfoManager.Companion.getInstance().isOvulationDay(cal.getTime(), mBleedingList)) {
                //排卵日
                addEntryData(context, entry, config.getFertileTitle(), R.color.colorPregnancyCurve, R.color.colorOvulationDay, config.getCircleRadius(), R.color.white,
                        config.getCircleHoleRadius(), com.bm.android.thermometer.analyzechart.R.drawable.gradient_curve_easy_pregnancy, false, isCurrentUser);
                entry.setOvulation(true);
                if (isNullPoint(mBleedingList)) {
                    entry.setOvulationManual(PeriodInfoManager.Companion.getInstance().isOvulationDayManual(context, cal.getTime()));
                } else {
                    entry.setOvulationManual(PeriodInfoManager.Companion.getInstance().isOvulationDayManual(cal.getTime(), mBleedingList));
                }
                // Called after addEntryData, which sets the highlight to the line color, so this
                // order leaves the ovulation color. In the other branches the call comes first,
                // and addEntryData then overwrites it with the same resource color.
                setHighLightColor(context, entry, R.color.colorOvulationDay);
            } else {
                //易孕期
                setHighLightColor(context, entry, R.color.colorPregnancyCurve);
                addEntryData(context, entry, config.getFertileTitle(), R.color.colorPregnancyCurve, R.color.colorPregnancyCurve, config.getCircleRadius(), R.color.white,
                        config.getCircleHoleRadius(), com.bm.android.thermometer.analyzechart.R.drawable.gradient_curve_easy_pregnancy, false, isCurrentUser);
            }
        } else {
            //安全期
            setHighLightColor(context, entry, R.color.colorSafePeriod1);
            addEntryData(context, entry, com.base.strings.femometer.R.string.space, R.color.colorSafePeriod1, R.color.colorSafePeriod1, config.getCircleRadius(), R.color.white,
                    config.getCircleHoleRadius(), com.bm.android.thermometer.analyzechart.R.drawable.gradient_curve_normal, false, isCurrentUser);
        }

        // Id -1 marks a filler from addMissingTemperatureEntries; it stays on the line but no dot
        // is drawn.
        if (tempModel.getTemperatureIdValue() == -1) {
            entry.setDrawCircleEnabled(false);
            entry.setDrawCircleHoleEnabled(false);
        }

        // A bit test, so other flag bits may also be set. These readings get the larger radii and
        // a dashed circle and line, overriding the false dash setting from addEntryData.
        int flag = Temperature.Flag.TEMPERATURE_FLAG_SERVER_CREATED.getValue();
        if ((tempModel.getFlagValue() & flag) == flag) {
            //后台计算的温度，特殊显示
            entry.setCircleRadius(CIRCLE_SERVER_SMOOTH_SIZE);
            entry.setCircleHoleRadius(CIRCLE_HOLE_SERVER_SMOOTH_SIZE);
            entry.setDashCircle(true);
            entry.setDashLine(true);
        }

        return entry;
    }

    /**
     * Rounds a value in hundredths of a degree. ROUND_TO_005 gives 0.05 steps in Celsius and 0.1
     * in Fahrenheit; ROUND_TO_010 gives 0.1 in Celsius and 0.2 in Fahrenheit; any other value is
     * just divided by 100.
     */
    private static float roundTemperature(int temperature, Context context,
                                          int roundType) {
        float ret;
        if (roundType == User.NFPRoundType.ROUND_TO_005.getValue()) {
            if (Utils.isUnitCentigrade(context)) {
                ret = roundLowC(temperature);
            } else {
                ret = roundLowH(temperature);
            }
        } else if (roundType == User.NFPRoundType.ROUND_TO_010.getValue()) {
            if (Utils.isUnitCentigrade(context)) {
                ret = roundHighC(temperature);
            } else {
                ret = roundHighH(temperature);
            }
        } else {
            ret = (float) (temperature / 100.0);
        }
        return ret;
    }

    /**
     * Rounds to 0.05 by the last digit: 0 to 2 round down, 3 to 7 go to 5, and 8 or 9 round up.
     * Examples: 3642 gives 36.40, 3647 gives 36.45 and 3648 gives 36.50.
     */
    private static float roundLowC(int temperature) {
        int diff = temperature % 10;
        temperature -= diff;
        if (diff >= 8) {
            temperature += 10;
        } else if (diff >= 3) {
            temperature += 5;
        }
        return (float) (temperature / 100.0);
    }

    /**
     * Half-up rounding to 0.1 by the last digit: 3645 gives 36.5 and 3644 gives 36.4.
     */
    private static float roundHighC(int temperature) {
        int diff = temperature % 10;
        temperature -= diff;
        if (diff >= 5) {
            temperature += 10;
        }
        return (float) (temperature / 100.0);
    }

    /**
     * 华氏体温四舍五入到0.1
     */
    private static float roundLowH(int temperature) {
        // Same arithmetic as roundHighC. Example: 9784 ends in 4 and gives 97.8; 9785 gives 97.9.
        int diff = temperature % 10;
        temperature -= diff;
        if (diff >= 5) {
            temperature += 10;
        }

        return (float) (temperature / 100.0);
    }

    /**
     * 华氏体温四舍五入到0.2
     */
    private static float roundHighH(int temperature) {
        // Works on the remainder modulo 20, so every result is an even number of tenths. Example:
        // 9784 leaves 4 and gives 97.80; 9791 leaves 11, which is at least 10, and gives 98.00.
        int diff = temperature % 20;
        temperature -= diff;
        if (diff >= 10) {
            temperature += 20;
        }

        return (float) (temperature / 100.0);
    }

    /**
     * Applies a phase's label, colors, radii and fill. The current user gets skin colors and
     * anyone else the plain resource colors. dashLine sets both the line dash and the circle dash;
     * every call in this class passes false.
     */
    private static TemperatureEntry addEntryData(Context context, TemperatureEntry entry, int period, int color, int circleColor,
                                                 float radius, int holeColor, float holeRadius, int drawable,
                                                 boolean dashLine, boolean isCurrentUser) {
        if (isCurrentUser) {
            return addEntryDataWithThemeColor(context, entry, period, color, circleColor, radius,
                    holeColor, holeRadius, drawable, dashLine);
        } else {
            return addEntryDataDefaultThemeColor(context, entry, period, color, circleColor, radius,
                    holeColor, holeRadius, drawable, dashLine);
        }
    }

    /**
     * Resolves the colors and the fill drawable through SkinUtil so they follow the active skin;
     * the line and the highlight both take color.
     */
    private static TemperatureEntry addEntryDataWithThemeColor(Context context, TemperatureEntry entry, int period, int color, int circleColor,
                                                               float radius, int holeColor, float holeRadius, int drawable,
                                                               boolean dashLine) {
        entry.setPeriod(context.getString(period));
        entry.setColor(SkinUtil.getColor(context, color));
        entry.setHighLineColor(SkinUtil.getColor(context, color));
        entry.setCircleColor(SkinUtil.getColor(context, circleColor));
        entry.setCircleRadius(radius);
        entry.setCircleHoleColor(SkinUtil.getColor(context, holeColor));
        entry.setCircleHoleRadius(holeRadius);
        entry.setFillDrawable(SkinUtil.getDrawable(context, drawable));
        entry.setDashLine(dashLine);
        entry.setDashCircle(dashLine);
        return entry;
    }

    /**
     * Reads the same resources straight from Resources, bypassing the skin, so another user's
     * curve keeps the default palette.
     */
    private static TemperatureEntry addEntryDataDefaultThemeColor(Context context, TemperatureEntry entry, int period, int color, int circleColor,
                                                                  float radius, int holeColor, float holeRadius, int drawable,
                                                                  boolean dashLine) {
        entry.setPeriod(context.getString(period));
        entry.setColor(context.getResources().getColor(color));
        entry.setHighLineColor(context.getResources().getColor(color));
        entry.setCircleColor(context.getResources().getColor(circleColor));
        entry.setCircleRadius(radius);
        entry.setCircleHoleColor(context.getResources().getColor(holeColor));
        entry.setCircleHoleRadius(holeRadius);
        entry.setFillDrawable(context.getResources().getDrawable(drawable));
        entry.setDashLine(dashLine);
        entry.setDashCircle(dashLine);
        return entry;
    }

    /**
     * Always resolves the color through SkinUtil, whichever user the entry belongs to.
     */
    private static void setHighLightColor(Context context, TemperatureEntry entry, int color) {
        entry.setHighLineColor(SkinUtil.getColor(context, color));
    }

    /**
     * A y above the maximum becomes the maximum minus 0.001, and one below the minimum becomes the
     * minimum plus 0.001. An out-of-range reading therefore sits just inside the range instead of
     * on or past its edge. The bounds depend on the chart type and the display unit.
     */
    public static void processEntry(Context context, TemperatureEntry entry, Constants.TEMPERATURE_TYPE type) {
        if (Utils.isUnitCentigrade(context)) {
            if (entry.getY() > Utils.getMaxTemperatureCenter(type)) {
                entry.setY(Utils.getMaxTemperatureCenter(type) - 0.001f);
            } else if (entry.getY() < Utils.getMinTemperatureCenter(type)) {
                entry.setY(Utils.getMinTemperatureCenter(type) + 0.001f);
            }
        } else {
            if (entry.getY() > Utils.getMaxTemperatureFahr(type)) {
                entry.setY(Utils.getMaxTemperatureFahr(type) - 0.001f);
            } else if (entry.getY() < Utils.getMinTemperatureFahr(type)) {
                entry.setY(Utils.getMinTemperatureFahr(type) + 0.001f);
            }
        }
    }

    public static float convertDpToPixel(float dp) {
        return com.github.mikephil.charting.utils.Utils.convertDpToPixel(dp);
    }

    public static float convertPixelsToDp(float px) {
        return com.github.mikephil.charting.utils.Utils.convertPixelsToDp(px);
    }

    /**
     * Day index used as the chart x: TimeUtil.daysBetween from time 0, plus 1.
     */
    public static long getDaysSince1970(long timeInMillis) {
        return TimeUtil.daysBetween(0, timeInMillis) + 1;
    }

    /**
     * Reverse of getDaysSince1970: removes the +1 offset, adds the days to time 0 and passes the
     * result through getDateBeginTimeInMillis.
     */
    public static long getTimeInMillisByDays(long days) {
        return TimeUtil.getDateBeginTimeInMillis(TimeUtil.addDays(0L, (int) days - 1).getTimeInMillis());
    }

    /**
     * Sets the paint for one dashed grid line; the stroke width always comes from the axis.
     */
    public static void updateGridDashPaint(Paint gridDashPaint, YAxis yAxis, int index, boolean isCurrentUser) {
        // Two grid indexes share one label, so indexes 6 and 7 both read label 3.
        String label = yAxis.getFormattedLabel(index / 2);
        // Labels such as 36.50 or 37.00 mark the emphasized lines; 36.25 does not.
        boolean isSpecial = (label.endsWith(".00") || label.endsWith(".50"));
        if (isSpecial) {
            if (isCurrentUser) {
                gridDashPaint.setColor(SPECIAL_LINE_COLOR2);
            } else {
                gridDashPaint.setColor(SPECIAL_LINE_COLOR);
            }
        } else {
            gridDashPaint.setColor(yAxis.getGridColor());
        }
        gridDashPaint.setStrokeWidth(yAxis.getGridLineWidth());
    }

    /**
     * True only when the entry is a TemperatureEntry flagged both as ovulation and as manually
     * set; any other entry type gives false.
     */
    public static boolean isManualOvulation(BelvatixEntry entry) {
        if (entry instanceof TemperatureEntry) {
            TemperatureEntry temperatureEntry = (TemperatureEntry) entry;
            if (temperatureEntry.isOvulation() && temperatureEntry.isOvulationManual()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOvulation(BelvatixEntry entry) {
        return entry instanceof TemperatureEntry && ((TemperatureEntry) entry).isOvulation();
    }

    /**
     * An entry that is not a TemperatureEntry counts as normal.
     */
    public static boolean isAbnormal(BelvatixEntry entry) {
        if (entry instanceof TemperatureEntry) {
            return ((TemperatureEntry) entry).isAbnormal();
        }
        return false;
    }

    /**
     * 标记所有异常的点
     *
     * @param entries
     */
    public static void signAbnormal(List<Entry> entries) {
        // Every element must be a TemperatureEntry or the cast fails, and i tracks the for-each
        // position so neighbours can be reached by index. Example: take entries A, f, f, B, f, C,
        // with B abnormal, A and C real and each f a filler. This dashes B, both fillers before B,
        // A and the filler after B, but not C.
        int i = 0;
        for (Entry entry : entries) {
            if (((TemperatureEntry) entry).isAbnormal()) {
                setDashLine(entries.get(i));

                //标记后面
                for (int j = i + 1; j < entries.size(); j++) {
                    // Going forward, the loop stops before the next entry that draws a circle, so
                    // the next real reading is not dashed.
                    if (((TemperatureEntry) entries.get(j)).isDrawCircleEnabled()) {
                        break;
                    }
                    setDashLine(entries.get(j));
                }

                //标记前面
                for (int j = i - 1; j >= 0; j--) {
                    // Going back, the loop dashes first and then stops, so the previous real
                    // reading is dashed too.
                    setDashLine(entries.get(j));
                    if (((TemperatureEntry) entries.get(j)).isDrawCircleEnabled()) {
                        break;
                    }
                }

            }
            i++;
        }
    }

    /**
     * Dashes the entry and sets its line width to 2dp converted to pixels; other Entry types are
     * left unchanged.
     */
    public static void setDashLine(Entry entry){
        if (entry instanceof TemperatureEntry) {
            ((TemperatureEntry)entry).setDashLine(true);
            ((TemperatureEntry)entry).setLineWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(2.0f));
        }
    }

    /**
     * Null check that decides whether phase lookups use PeriodInfoManager's data or the passed
     * bleeding list.
     */
    private static boolean isNullPoint(Object o)
    {
        return null == o;
    }
}
