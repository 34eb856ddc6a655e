/*
 * Turns stored temperature readings into styled chart entries for a line chart, with one x value
 * per calendar day counted from the epoch. Each reading goes through getTemperatureEntry, which
 * converts it to the display unit, can round it, clamps it to the chart range and picks colors,
 * labels and fill by the day's phase, whether menstruation, fertile, ovulation or otherwise. The
 * convert methods then fill each gap of more than one day with linearly interpolated filler
 * entries whose circles are hidden. Other public helpers are used while drawing: they color grid
 * lines, convert between days and millis, test ovulation or abnormal flags, and mark abnormal
 * stretches with dashed lines.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.User;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stateless helper: every member is static, and the only shared state is the constant sizes and
 * colors below.
 */
public class TemperatureHelper {

    public static final float CIRCLE_NORMAL_SIZE = 4f;
    public static final float CIRCLE_HOLE_NORMAL_SIZE = 2f;

    public static final float VERTICAL_CIRCLE_NORMAL_SIZE = 4.5f;
    public static final float VERTICAL_CIRCLE_HOLE_NORMAL_SIZE = 2f;


    /**
     * Circle and hole radii for entries whose model carries the server-created flag; they replace
     * the radii taken from the config.
     */
    private static final float CIRCLE_HOLE_SERVER_SMOOTH_SIZE = 3.5f;
    private static final float CIRCLE_SERVER_SMOOTH_SIZE = 5f;

    /**
     * Colors for grid lines whose label ends in .00 or .50; the second is used when the dark style
     * is requested.
     */
    private static final int SPECIAL_LINE_COLOR = Color.parseColor("#33000000");
    private static final int SPECIAL_LINE_COLOR2 = Color.parseColor("#56515C");

    /**
     * Uses the theme-aware colors from SkinUtil and no period list, so phase lookups fall back to
     * PeriodInfoManager's own data.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context, List<TemperatureModel> normalModels, TemperatureEntryConfig config, Constants.TEMPERATURE_TYPE tempratureType, int roundtype) {
        return convertTemperatureModel2EntryWithMissingData(context, normalModels, config, tempratureType, true, roundtype);
    }

    /**
     * Input is expected in ascending day order. Every model becomes one entry, then consecutive
     * pairs are walked: the first of each pair is copied and filler days are inserted when the gap
     * exceeds one day. The pair loop stops one short, so the last entry is appended after it.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context, List<TemperatureModel> normalModels, TemperatureEntryConfig config, Constants.TEMPERATURE_TYPE tempratureType, boolean witTheme, int roundType) {
        List<Entry> res = new ArrayList<>();

        // Empty or null input still yields one entry for today at y 0, so the chart has an x
        // position to show; this entry gets no phase styling.
        if (normalModels == null || normalModels.isEmpty()) {
            TemperatureEntry temperatureEntry = new TemperatureEntry();
            temperatureEntry.setX(getDaysSince1970(System.currentTimeMillis()));
            temperatureEntry.setY(0);
            temperatureEntry.setDashCircle(false);
            res.add(temperatureEntry);
        } else {
            int size = normalModels.size();
            List<Entry> entries = new ArrayList<>();
            // needRound is true only for real readings; the filler entries built later pass false.
            for (int i = 0; i < size; i++) {
                entries.add(getTemperatureEntry(context, normalModels.get(i), config, tempratureType, true, null, witTheme, roundType));
            }
            for (int i = 0; i < size - 1; i++) {
                // These casts hold because getTemperatureEntry always returns a TemperatureEntry.
                TemperatureEntry firstEntry = (TemperatureEntry) entries.get(i);
                TemperatureEntry secondEntry = (TemperatureEntry) entries.get(i + 1);
                res.add(firstEntry);
                // Example: entries on days 100 and 103 differ by 3, so days 101 and 102 are
                // inserted. Adjacent days (difference 1) or two readings on the same day (0)
                // insert nothing.
                if (secondEntry.getX() - firstEntry.getX() > 1) {
                    addMissingTemperatureEntries(context, res, normalModels.get(i), firstEntry, secondEntry, config, tempratureType, null, witTheme, roundType);
                }
            }
            // For a single-model list the pair loop does not run and this adds the only entry.
            res.add(entries.get(entries.size() - 1));
        }
        return res;
    }

    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context, List<TemperatureModel> normalModels, TemperatureEntryConfig config, Constants.TEMPERATURE_TYPE tempratureType, List<PeriodInfo> periodInfoList, int roundType) {
        return convertTemperatureModel2EntryWithMissingData(context, normalModels, config, tempratureType, periodInfoList, true, roundType);
    }

    /**
     * Works like the overload above, except that every phase check uses the supplied period list.
     * A null list falls back to PeriodInfoManager's own data inside getTemperatureEntry.
     */
    public static List<Entry> convertTemperatureModel2EntryWithMissingData(Context context, List<TemperatureModel> normalModels, TemperatureEntryConfig config, Constants.TEMPERATURE_TYPE tempratureType, List<PeriodInfo> periodInfoList, boolean witTheme, int roundType) {

        List<Entry> res = new ArrayList<>();
        if (normalModels == null || normalModels.isEmpty()) {
            TemperatureEntry temperatureEntry = new TemperatureEntry();
            temperatureEntry.setX(getDaysSince1970(System.currentTimeMillis()));
            temperatureEntry.setY(0);
            temperatureEntry.setDashCircle(false);
            res.add(temperatureEntry);
        } else {
            int size = normalModels.size();
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                entries.add(getTemperatureEntry(context, normalModels.get(i), config, tempratureType, true, periodInfoList, witTheme, roundType));
            }
            for (int i = 0; i < size - 1; i++) {
                TemperatureEntry firstEntry = (TemperatureEntry) entries.get(i);
                TemperatureEntry secondEntry = (TemperatureEntry) entries.get(i + 1);
                res.add(firstEntry);
                if (secondEntry.getX() - firstEntry.getX() > 1) {
                    addMissingTemperatureEntries(context, res, normalModels.get(i), firstEntry, secondEntry, config, tempratureType, periodInfoList, witTheme, roundType);
                }
            }

            res.add(entries.get(entries.size() - 1));
        }
        return res;
    }

    /**
     * count is the day gap and avg is the per-day step between the two y values. Example: y 36.50
     * on day 100 and y 36.80 on day 103 give count 3 and avg 0.10, so day 101 gets 36.60 and day
     * 102 gets 36.70.
     */
    private static void addMissingTemperatureEntries(Context context, List<Entry> entries, TemperatureModel first, TemperatureEntry firstEntry, TemperatureEntry secondEntry, TemperatureEntryConfig config, Constants.TEMPERATURE_TYPE tempratureType, List<PeriodInfo> periodInfoList, boolean withTheme, int roundType) {
        int count = (int) (secondEntry.getX() - firstEntry.getX());
        float avg = (secondEntry.getY() - firstEntry.getY()) / count;
        for (int i = 0; i < count - 1; i++) {
            TemperatureModel tempratureModel = new TemperatureModel();
            // Id -1 marks the model as filler, so getTemperatureEntry hides its circle. Its
            // temperature and unit stay at the model defaults, which is why its y is overwritten
            // below.
            tempratureModel.setTemperatureId(-1);
            // The filler timestamp is the first reading's time plus i+1 days, tagged with the
            // default time zone.
            tempratureModel.setTimestamp(TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(first.getTimestamp()), i + 1).getTimeInMillis()));
            tempratureModel.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
            TemperatureEntry te = getTemperatureEntry(context, tempratureModel, config, tempratureType, false, periodInfoList, withTheme, roundType);
            // The value is set after getTemperatureEntry returns, so processEntry's clamping is
            // not applied to interpolated values. It starts from firstEntry's temperature field,
            // not its y.
            te.setY(firstEntry.getTemperature() + (i + 1) * avg);
            entries.add(te);
        }
    }

    /**
     * Builds one entry in a fixed order: unit conversion to two decimals, day-start x, the value
     * times 100, optional rounding, clamping, then phase styling. The filler and server-created
     * overrides come last, so they win over the config radii and the dash flags set by the phase
     * styling.
     */
    private static TemperatureEntry getTemperatureEntry(Context context, TemperatureModel model, TemperatureEntryConfig config, Constants.TEMPERATURE_TYPE tempratureType, boolean needRound, List<PeriodInfo> periodInfoList, boolean witTheme, int roundType) {
        float showTemperatureByUnit = Utils.showTemperatureByUnit(context, model.getTemperature(), model.getUnit(), 2, model.getFromDevice());

        // Reducing to the day start makes every reading from one day share the same x value.
        long dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(model.getTimestamp()));
        TemperatureEntry temperatureEntry = new TemperatureEntry(getDaysSince1970(dateBeginTimeInMillis), showTemperatureByUnit);
        temperatureEntry.setAbnormal(model.isAbnormal());

        //当前使用摄氏度单位
        if (Utils.isUnitCentigrade(context)) {
            //华氏度数据，乘以100，方便后续取整。
            if (model.getUnit() == TemperatureUnit.FAHRENHEIT.getValue()) {
                // The stored multiplied value is only trusted when the reading's unit matches the
                // display unit. Otherwise it is rebuilt from the converted value, e.g. a converted
                // 36.57 gives 3657. The else branch below handles the Fahrenheit display case the
                // same way.
                temperatureEntry.setRealTemperatureMulti(Math.round(showTemperatureByUnit * 100));
            } else {
                temperatureEntry.setRealTemperatureMulti(model.getTempertureMulti());
            }
        } else {
            if (model.getUnit() == TemperatureUnit.FAHRENHEIT.getValue()) {
                temperatureEntry.setRealTemperatureMulti(model.getTempertureMulti());
            } else {
                temperatureEntry.setRealTemperatureMulti(Math.round(showTemperatureByUnit * 100));
            }
        }
        //返回到曲线实体时，按要求进行取整。
        if (needRound) {
            // Only the UNSCRAMBLE type gets the rounded temperature; other types keep the
            // unrounded converted value.
            if (tempratureType == Constants.TEMPERATURE_TYPE.UNSCRAMBLE) {
                temperatureEntry.setTemperature(roundTemperature(temperatureEntry.getRealTemperatureMulti(), context, roundType));
            }
        }
        temperatureEntry.setHighLineWidth(1.5f);
        // Clamping runs before the phase styling, which does not change y.
        processEntry(context, temperatureEntry, tempratureType);
        temperatureEntry.setTimestamp(model.getTimestamp());
        Calendar calendar = Calendar.getInstance();
        // The calendar holds the start of the reading's day and is the date used by every phase
        // lookup below.
        calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(TimeUtil.getTimestamp(dateBeginTimeInMillis))));
        // Phases are tested in priority order: menstruation first, then fertile (split into
        // ovulation or not), then everything else. A null list uses the context-based lookups;
        // otherwise the supplied list is used.
        if (isNullPoint(periodInfoList) ? PeriodInfoManager.Companion.getInstance().isMenstruationDay(context, calendar.getTime()) : PeriodInfoManager.Companion.getInstance().isMenstruationDay(calendar.getTime(), periodInfoList)) {//月经
            setHighLightColor(context, temperatureEntry, R.color.colorPeriodCurve);
            addEntryData(context, temperatureEntry, R.string.curve_text_period, R.color.colorPeriodCurve, R.color.colorPeriodCurve, config.getCircleRadius(), R.color.white, config.getCircleHoleRadius(), R.drawable.gradient_curve_menstruation, false, witTheme);
        } else if (isNullPoint(periodInfoList) ? PeriodInfoManager.Companion.getInstance().isFertileDay(context, calendar.getTime()) : PeriodInfoManager.Companion.getInstance().isFertileDay(calendar.getTime(), periodInfoList)) {//易孕
            //进一步判断是否为排卵日
            boolean isOvuDay = isNullPoint(periodInfoList) ? PeriodInfoManager.Companion.getInstance().isOvulationDay(context, calendar.getTime()) : PeriodInfoManager.Companion.getInstance().isOvulationDay(calendar.getTime(), periodInfoList);
            if (isOvuDay) {
                // An ovulation day reuses the fertile title and gradient but gives the circle the
                // ovulation color. It also flags ovulation and whether it was set manually, which
                // isManualOvulation and isOvulation read later.
                addEntryData(context, temperatureEntry, config.getFertileTitle(), R.color.colorPregnancyCurve, R.color.colorOvulationDay, config.getCircleRadius(), R.color.white, config.getCircleHoleRadius(), R.drawable.gradient_curve_easy_pregnancy, false, witTheme);
                temperatureEntry.setOvulation(true);
                boolean isManualOvu = isNullPoint(periodInfoList) ? PeriodInfoManager.Companion.getInstance().isOvulationDayManual(context, calendar.getTime()) : PeriodInfoManager.Companion.getInstance().isOvulationDayManual(calendar.getTime(), periodInfoList);
                temperatureEntry.setOvulationManual(isManualOvu);
                // This must stay after addEntryData, which sets the highlight line to the line
                // color; called earlier, the pregnancy color would replace the ovulation
                // highlight.
                setHighLightColor(context, temperatureEntry, R.color.colorOvulationDay);
            } else {
                //设置易孕期高亮
                setHighLightColor(context, temperatureEntry, R.color.colorPregnancyCurve);
                addEntryData(context, temperatureEntry, config.getFertileTitle(), R.color.colorPregnancyCurve, R.color.colorPregnancyCurve, config.getCircleRadius(), R.color.white, config.getCircleHoleRadius(), R.drawable.gradient_curve_easy_pregnancy, false, witTheme);
            }
        } else {//安全期
            //设置安全期高亮
            setHighLightColor(context, temperatureEntry, R.color.colorSafePeriod1);
            // Days that are neither menstruation nor fertile get the space string as their label
            // and the normal gradient.
            addEntryData(context, temperatureEntry, R.string.space, R.color.colorSafePeriod1, R.color.colorSafePeriod1, config.getCircleRadius(), R.color.white, config.getCircleHoleRadius(), R.drawable.gradient_curve_normal, false, witTheme);
        }
        // Filler entries keep the phase line color and fill but show no circle or hole.
        if (model.getTemperatureId() == -1) {
            //缺失的假数据圆点不显示
            temperatureEntry.setDrawCircleEnabled(false);
            temperatureEntry.setDrawCircleHoleEnabled(false);
        }

        int flag = Temperature.Flag.TEMPERATURE_FLAG_SERVER_CREATED.getValue();
        // This is a bitmask test that needs every bit of the server-created flag. Matching entries
        // get larger circles and a dashed circle and line, which overrides the dashLine false set
        // during phase styling.
        if ((model.getFlag() & flag) == flag) {
            temperatureEntry.setCircleRadius(CIRCLE_SERVER_SMOOTH_SIZE);
            temperatureEntry.setCircleHoleRadius(CIRCLE_HOLE_SERVER_SMOOTH_SIZE);
            temperatureEntry.setDashCircle(true);
            temperatureEntry.setDashLine(true);
        }
        return temperatureEntry;
    }

    /**
     * The user's round type and the display unit pick the rounding rule. Any other round type just
     * divides by 100, e.g. 3657 gives 36.57.
     */
    private static float roundTemperature(int temperatureMulti, Context context, int roundType) {
        if (roundType == User.NFPRoundType.ROUND_TO_005.getValue()) {
            if (Utils.isUnitCentigrade(context)) {
                return roundLowC(temperatureMulti);
            } else {
                return roundLowH(temperatureMulti);
            }
        } else if (roundType == User.NFPRoundType.ROUND_TO_010.getValue()) {
            if (Utils.isUnitCentigrade(context)) {
                return roundHighC(temperatureMulti);
            } else {
                return roundHighH(temperatureMulti);
            }

        } else {

            return (float) (temperatureMulti / 100.0);
        }
    }

    /**
     * 返回摄氏度取整后的值
     */
    private static float roundLowC(int temperatureMulti) {
        // Rounds to the nearest 0.05 using the last digit: tails 0-2 go down, 3-7 go to 5 and 8-9
        // go up. Example: 3657 has tail 7, so 3650+5 gives 36.55, while 3648 gives 36.50. For
        // negative input the remainder is negative, so it truncates toward zero.
        int tail = temperatureMulti % 10;
        int head = temperatureMulti - tail;
        if (tail >= 8) {
            head += 10;
        } else if (tail >= 3) {
            head += 5;
        }
        return (float) (head / 100.0);

    }

    /**
     * 返回摄氏度取整后的值
     */
    private static float roundHighC(int temperatureMulti) {
        // Rounds half up to 0.10: 3655 has tail 5 and becomes 3660, i.e. 36.60, while 3654 gives
        // 36.50.
        int tail = temperatureMulti % 10;
        int head = temperatureMulti - tail;
        if (tail >= 5) {
            head += 10;
        }
        return (float) (head / 100.0);
    }

    /**
     * 返回华氏度取整后的值
     */
    private static float roundLowH(int temperatureMulti) {
        // Uses the same 0.10 half-up rule as roundHighC, e.g. 9847 becomes 9850, i.e. 98.50.
        int tail = temperatureMulti % 10;
        int head = temperatureMulti - tail;
        if (tail >= 5) {
            head += 10;
        }
        return (float) (head / 100.0);
    }


    /**
     * 返回华氏度取整后的值
     */
    private static float roundHighH(int temperatureMulti) {
        // Rounds to multiples of 0.20 using the remainder mod 20. Example: 9831 has tail 11, so
        // 9820+20 gives 98.40, while 9829 has tail 9 and gives 98.20.
        int tail = temperatureMulti % 20;
        int head = temperatureMulti - tail;
        if (tail >= 10) {
            head += 20;
        }
        return (float) (head / 100.0);
    }

    /**
     * withTheme only changes where colors and drawables are resolved; both paths set the same
     * fields.
     */
    private static TemperatureEntry addEntryData(Context context, TemperatureEntry temperatureEntry, int period, int color, int highLightColor, float circleRadius, int circleHoleColor, float circleHoleRadius, int drawableId, boolean dashLine, boolean withTheme) {
        if (withTheme) {
            return addEntryDataWithThemeColor(context, temperatureEntry, period, color, highLightColor, circleRadius, circleHoleColor, circleHoleRadius, drawableId, dashLine);
        } else {
            return addEntryDataDefaultThemeColor(context, temperatureEntry, period, color, highLightColor, circleRadius, circleHoleColor, circleHoleRadius, drawableId, dashLine);
        }
    }

    /**
     * color drives both the line and the highlight line, and highLightColor drives the circle.
     * dashLine sets both the line and circle dash flags.
     */
    private static TemperatureEntry addEntryDataWithThemeColor(Context context, TemperatureEntry temperatureEntry, int period, int color, int highLightColor, float circleRadius, int circleHoleColor, float circleHoleRadius, int drawableId, boolean dashLine) {
        temperatureEntry.setPeriod(context.getString(period));
        temperatureEntry.setColor(SkinUtil.getColor(context, color));
        temperatureEntry.setHighLineColor(SkinUtil.getColor(context, color));
        temperatureEntry.setCircleColor(SkinUtil.getColor(context, highLightColor));
        temperatureEntry.setCircleRadius(circleRadius);
        temperatureEntry.setCircleHoleColor(SkinUtil.getColor(context, circleHoleColor));
        temperatureEntry.setCircleHoleRadius(circleHoleRadius);
        temperatureEntry.setFillDrawable(SkinUtil.getDrawable(context, drawableId));
        temperatureEntry.setDashLine(dashLine);
        temperatureEntry.setDashCircle(dashLine);
        return temperatureEntry;
    }


    /**
     * Sets the same fields as the themed version but reads them straight from the app resources
     * instead of through SkinUtil.
     */
    private static TemperatureEntry addEntryDataDefaultThemeColor(Context context, TemperatureEntry temperatureEntry, int period, int color, int highLightColor, float circleRadius, int circleHoleColor, float circleHoleRadius, int drawableId, boolean dashLine) {
        temperatureEntry.setPeriod(context.getString(period));
        temperatureEntry.setColor(context.getResources().getColor(color));
        temperatureEntry.setHighLineColor(context.getResources().getColor(color));
        temperatureEntry.setCircleColor(context.getResources().getColor(highLightColor));
        temperatureEntry.setCircleRadius(circleRadius);
        temperatureEntry.setCircleHoleColor(context.getResources().getColor(circleHoleColor));
        temperatureEntry.setCircleHoleRadius(circleHoleRadius);
        temperatureEntry.setFillDrawable(context.getResources().getDrawable(drawableId));
        temperatureEntry.setDashLine(dashLine);
        temperatureEntry.setDashCircle(dashLine);
        return temperatureEntry;
    }


    /**
     * This always resolves through SkinUtil, even when the caller asked for the default theme.
     */
    private static void setHighLightColor(Context context, TemperatureEntry temperatureEntry, int highLightColor) {
        temperatureEntry.setHighLineColor(SkinUtil.getColor(context, highLightColor));
    }

    /**
     * Limits come from the type and the display unit. A y above the maximum is set to the maximum
     * minus 0.001 and one below the minimum to the minimum plus 0.001; values in range stay
     * unchanged.
     */
    public static void processEntry(Context context, TemperatureEntry temperatureEntry, Constants.TEMPERATURE_TYPE tempratureType) {
        if (Utils.isUnitCentigrade(context)) {

            if (temperatureEntry.getY() > Utils.getMaxTemperatureCenter(tempratureType)) {
                temperatureEntry.setY(Utils.getMaxTemperatureCenter(tempratureType) - 0.001f);
            } else if (temperatureEntry.getY() < Utils.getMinTemperatureCenter(tempratureType)) {
                temperatureEntry.setY(Utils.getMinTemperatureCenter(tempratureType) + 0.001f);
            }
        } else {
            if (temperatureEntry.getY() > Utils.getMaxTemperatureFahr(tempratureType)) {
                temperatureEntry.setY(Utils.getMaxTemperatureFahr(tempratureType) - 0.001f);
            } else if (temperatureEntry.getY() < Utils.getMinTemperatureFahr(tempratureType)) {
                temperatureEntry.setY(Utils.getMinTemperatureFahr(tempratureType) + 0.001f);
            }
        }
    }


    /**
     * dp 转换为像素
     *
     * @param dp
     * @return 像素值
     */
    public static float convertDpToPixel(float dp) {
        return com.github.mikephil.charting.utils.Utils.convertDpToPixel(dp);
    }

    public static float convertPixelsToDp(float px) {
        return com.github.mikephil.charting.utils.Utils.convertPixelsToDp(px);
    }

    /**
     * @param timeInMills 毫秒
     * @return 自1970年1月1号起的天数，1970年1月1号是第一天
     */
    public static long getDaysSince1970(long timeInMills) {
        // Adding 1 makes the epoch day itself day 1, as the doc says, so x values never start at
        // zero.
        return TimeUtil.daysBetween(0, timeInMills) + 1;
    }


    /**
     * 获取天对应的时间 1970年1月1号是第一天
     *
     * @param days 哪一天，当days=3的时候，对应的是1970年1月3号
     * @return 当天开始时间的毫秒数
     */
    public static long getTimeInMillisByDays(long days) {
        // This is the inverse of getDaysSince1970: day 1 maps to the epoch plus zero days. The day
        // count is narrowed to int before adding.
        return TimeUtil.getDateBeginTimeInMillis(TimeUtil.addDays(0, ((int) days) - 1).getTimeInMillis());
    }


    /**
     * 根据规则定制坐标辅助线
     */
    public static void updateGridDashPaint(Paint p, YAxis yAxis, int index, boolean isDarkStyle) {
        // The grid index is halved before the label lookup, so indices 2k and 2k+1 read label k.
        // Labels ending .00 or .50 get the special color.
        String accurateFormattedValue = yAxis.getFormattedLabel(index / 2);
        boolean isSpecialLine = accurateFormattedValue.endsWith(".00") || accurateFormattedValue.endsWith(".50");
        if (isSpecialLine) {
            if (isDarkStyle) {
                p.setColor(SPECIAL_LINE_COLOR2);
            } else {
                p.setColor(SPECIAL_LINE_COLOR);
            }
        } else {
            p.setColor(yAxis.getGridColor());
        }
        // The stroke width always comes from the axis, whatever color was chosen.
        p.setStrokeWidth(yAxis.getGridLineWidth());
    }


    /**
     * Both the ovulation and manual flags must be set; any other entry type returns false.
     */
    public static boolean isManualOvulation(BelvatixEntry belvatixEntry) {
        return (belvatixEntry instanceof TemperatureEntry) && ((TemperatureEntry) belvatixEntry).isOvulation() && ((TemperatureEntry) belvatixEntry).isOvulationManual();
    }

    public static boolean isOvulation(BelvatixEntry belvatixEntry) {
        return (belvatixEntry instanceof TemperatureEntry) && ((TemperatureEntry) belvatixEntry).isOvulation();
    }

    public static boolean isAbnormal(BelvatixEntry temperatureEntry) {
        if (temperatureEntry instanceof TemperatureEntry) {
            return ((TemperatureEntry) temperatureEntry).isAbnormal();
        } else {
            return false;
        }
    }

    /**
     * Every element must be a TemperatureEntry or the cast fails. For each abnormal entry, it
     * dashes that entry and the following hidden-circle fillers up to, but not including, the next
     * visible point. It also dashes backward through fillers up to and including the previous
     * visible point. Example: in A f1 f2 B f3 C with B abnormal, B, f3, f2, f1 and A are dashed
     * and C is not.
     */
    public static void signAbnormal(List<Entry> intradayData) {
        int index = 0;
        for (Entry entry : intradayData) {
            if (((TemperatureEntry) entry).isAbnormal()) {
                setDashLine(intradayData.get(index));
                int nextIndex = index + 1;
                while (nextIndex < intradayData.size() && !((TemperatureEntry) intradayData.get(nextIndex)).isDrawCircleEnabled()) {
                    setDashLine(intradayData.get(nextIndex));
                    nextIndex++;
                }
                int preIndex = index - 1;
                while (preIndex >= 0) {
                    setDashLine(intradayData.get(preIndex));
                    if (((TemperatureEntry) intradayData.get(preIndex)).isDrawCircleEnabled()) {
                        break;
                    } else {
                        preIndex--;
                    }
                }
            }
            index++;
        }
    }

    /**
     * Any other entry type is ignored. The 2dp width is converted to pixels by the chart library.
     */
    public static void setDashLine(Entry belvatixEntry) {
        if (belvatixEntry instanceof TemperatureEntry) {
            TemperatureEntry temperatureEntry = (TemperatureEntry) belvatixEntry;
            temperatureEntry.setDashLine(true);
            temperatureEntry.setLineWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(2f));
        }
    }

    private static boolean isNullPoint(Object o) {
        return o == null;
    }

}
