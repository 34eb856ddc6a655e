/*
 * Converts and formats body temperatures for display in the unit the user picked, supplies chart
 * bounds, reduces stored readings to one per day, and shifts record timestamps between time zones.
 * The display unit comes from isUnitCentigrade, which reads the saved unit and, when none is
 * saved, decides by the locale country, so every display method depends on that setting. Rounding
 * is done by passing a value through DecimalFormat format and then parse, keeping one or two
 * decimals. saveTemperatureUnit stores a new unit and then posts ChangeTemperatureUnitEvent so
 * listeners can redraw.
 */
package com.bm.android.thermometer.temperature;

import android.content.Context;

import cn.belvatix.be.model.Country;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.TimeZone;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.controller.LanguageManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.utils.UnitServiceUtil;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.orhanobut.logger.Logger;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 温度相关工具类
 */
public class Utils {

    /**
     * 默认使用华氏单位的国家
     */
    private static List<String> IMPERIAL_LIST = Arrays.asList(
            Country.US.getTwoDigitIso(),
            Country.GB.getTwoDigitIso()
    );

    /**
     * 根据用户设置的温度显示单位显示温取温度
     *
     * @param context    上下文
     * @param model      要显示的温度模型
     * @return 格式化后的温度数据
     */
    public static float showTemperature(Context context, TemperatureModel model) {
        // Manually entered readings carry their own unit, while device readings are treated as
        // Celsius and converted only by showTemperatureByDevice.
        if (model.isManualInput()) {
            int unit = model.getUnit();
            // round is true here, so a Celsius value shown in Fahrenheit is rounded, not floored.
            return Utils.showTemperatureByUnit(context, model.getTemperature(), unit, 1, true);
        } else {
            return showTemperatureByDevice(context, model.getTemperature(), 1);
        }
    }

    /**
     * 根据数据的绑定类型格式化后的温度数据
     *
     * @param context     上下文
     * @param temperature 体温数据
     * @param unitValue   单位数据
     * @param accurate    精度：为1时保留一位小数，否则保留两位小数
     * @param deviceType  设备类型
     * @return 格式化后的温度数据
     */
    public static float showTemperatureByUnit(Context context, float temperature, int unitValue, int accurate, int deviceType) {
        boolean centrigrade = true;
        // Only VINCA2 readings are truncated instead of rounded when shown in Fahrenheit; this
        // flag is passed on as the round argument, so every other device type rounds.
        if (deviceType == DeviceType.VINCA2.getValue()) {
            centrigrade = false;
        }
        return showTemperatureByUnit(context, temperature, unitValue, accurate, centrigrade);
    }

    /**
     * 根据数据的绑定类型格式化后的温度数据
     *
     * @param context  上下文
     * @param value    体温数据
     * @param unit     单位
     * @param accurate 精度：为1时保留一位小数，否则保留两位小数
     * @param round    是否使用四舍五入（true四舍五入，false时只保留值，截取后面的内容）
     * @return 格式化后的温度数据
     */
    public static float showTemperatureByUnit(Context context, float value, int unit, int accurate, boolean round) {
        // "#.#" keeps one decimal and "#.##" keeps two; DecimalFormat rounds half-even unless a
        // rounding mode is set.
        String decimal = "#.#";
        if (accurate != 1) {
            decimal = "#.##";
        }
        DecimalFormat format = new DecimalFormat(decimal);
        // A unit of 0 is treated as Celsius, so in the Celsius branch only an explicit Fahrenheit
        // value is converted.
        unit = (unit == 0) ? TemperatureUnit.CELSIUS.getValue() : unit;
        // On the Celsius display path the round flag has no effect and values are always rounded
        // half-even. On a parse failure the converted but unrounded value is returned.
        if (isUnitCentigrade(context)) {
            if (unit == TemperatureUnit.FAHRENHEIT.getValue()) {
                value = Double.valueOf(convertFahrToCelsius(value)).floatValue();
            }
            try {
                double temperature = value;
                return format.parse(format.format(temperature)).floatValue();
            } catch (ParseException localParseException) {
                localParseException.printStackTrace();
                return value;
            }
        }
        // On the Fahrenheit display path, Celsius input is converted and FLOOR replaces rounding
        // when round is false. For example, 36.6 °C gives about 97.88 °F, which is shown as 97.9
        // when rounding and 97.8 when truncating. Fahrenheit input is only reformatted.
        if (unit == TemperatureUnit.CELSIUS.getValue()) {
            if (!round) {
                format.setRoundingMode(RoundingMode.FLOOR);
            }
            value = Double.valueOf(convertCelsiusToFahr(value)).floatValue();
        }
        try {
            double temperature = value;
            return format.parse(format.format(temperature)).floatValue();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
            return value;
        }
    }

    /**
     * Returns 0.05 for Celsius display and 0.1 for Fahrenheit.
     */
    public static float convertToHorizonShowDataYOffset(Context context) {
        float horizonShowDataYOffset = 0.1F;
        if (Utils.isUnitCentigrade(context)) {
            horizonShowDataYOffset = 0.05F;
        }

        return horizonShowDataYOffset;
    }


    public static float showTemperatureByDevice(Context context, float value, int accurate) {
        // Keeps the reading in tenths as an int, dropping further digits; only the Fahrenheit
        // branch uses it.
        int mValue = (int) (value * 10);
        String decimal = "#.#";
        if (accurate != 1) {
            decimal = "#.##";
        }
        DecimalFormat format = new DecimalFormat(decimal);
        // Celsius display formats the original value, so it rounds rather than truncating to
        // tenths.
        if (isUnitCentigrade(context)) {
            try {
                double temperature = value;
                return format.parse(format.format(temperature)).floatValue();
            } catch (ParseException localParseException) {
                localParseException.printStackTrace();
                return value;
            }
        }
        try {
            // Converts with integer math on tenths, as F*10 = C*10*9/5 + 320 with a truncating
            // division. For example, 36.57 gives mValue 365, then 365*9/5 = 657, plus 320 gives
            // 977, which is 97.7 °F.
            double temperature = mValue * 9 / 5 + 320;
            float f = (float) temperature / 10.0F;
            return format.parse(format.format(f)).floatValue();
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
            return value;
        }
    }

    /**
     * Picks the min or max for the type in the display unit and rounds it to the requested
     * decimals. For example, the UNSCRAMBLE max is 42 in Celsius and 107.6 in Fahrenheit. Returns
     * 0 if the formatted text fails to parse.
     */
    public static float getTemperatureLimit(Context context, boolean showMin,
                                            int accurate, Constants.TEMPERATURE_TYPE state) {
        String decimal = "#.#";
        if (accurate != 1) {
            decimal = "#.##";
        }
        DecimalFormat format = new DecimalFormat(decimal);
        float val = 0.0F;
        if (isUnitCentigrade(context)) {
            try {
                if (showMin) {
                    double temperature = getMinTemperatureCenter(state);
                    return format.parse(format.format(temperature)).floatValue();
                }
                double temperature = getMaxTemperatureCenter(state);
                return format.parse(format.format(temperature)).floatValue();
            } catch (ParseException localParseException) {
                localParseException.printStackTrace();
                return val;
            }
        }
        try {
            if (showMin) {
                double temperature = getMinTemperatureFahr(state);
                return format.parse(format.format(temperature)).floatValue();
            }
            double temperature = getMaxTemperatureFahr(state);
            return format.parse(format.format(temperature)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * 获取表格显示的体温数据（每天只保留一条）
     *
     * @param context     上下文
     * @param tempInstore 需要显示的内容
     * @return 每天选出的一条体温数据
     */
    public static List<TemperatureModel> getChartShow(Context context, List<TemperatureModel> tempInstore) {
        // Readings are grouped by checking each against the current day window, so only adjacent
        // readings of one day merge. The input must be in time order, or a day can appear more
        // than once.
        long start = System.currentTimeMillis();
        List<TemperatureModel> chartShow = new ArrayList<>();
        if ((tempInstore == null) || (tempInstore.size() == 0)) {
            return chartShow;
        }
        TemperatureModel showLast = null;
        int lastTimeLow = 0;
        int lastTimeHigh = 0;
        // 当天已有用户选中的数据时，不再用其他数据替换
        boolean hasDisplayed = false;
        for (TemperatureModel temp : tempInstore) {
            // lastTimeLow is 0 only before the first reading, which opens the window from the
            // start of its day up to the start of the next day, in TimeUtil timestamp units.
            if (lastTimeLow == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil
                        .getDateBeginTimeInMillis(TimeUtil
                                .getTimeInMillis(temp.getTimestamp())));
                lastTimeLow = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                lastTimeHigh = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                showLast = temp;
            }
            if ((temp.getTimestamp() >= lastTimeLow) && (temp.getTimestamp() < lastTimeHigh)) {
                // A user-selected reading wins and blocks further replacement, though a later
                // user-selected one still replaces it. Otherwise a reading replaces the pick if it
                // is lower in Celsius with the same abnormal flag, or if it is normal while the
                // pick is abnormal. For example, 36.4 normal, then 36.2 abnormal, then 36.3 normal
                // yields 36.3.
                if (!temp.isUserSelected()) {
                    if (!hasDisplayed
                            && ((temp.getTemperatureCelsius() < showLast.getTemperatureCelsius()
                            && temp.isAbnormal() == showLast.isAbnormal())
                            || (showLast.isAbnormal() && !temp.isAbnormal()))) {
                        showLast = temp;
                    }
                } else {
                    hasDisplayed = true;
                    showLast = temp;
                }
            } else {
                // A reading outside the window closes the previous day by storing its pick. The
                // reading then opens a new window and becomes that day's pick, locked at once if
                // it is user-selected.
                chartShow.add(showLast);

                showLast = temp;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil
                        .getDateBeginTimeInMillis(TimeUtil
                                .getTimeInMillis(temp.getTimestamp())));
                lastTimeLow = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                lastTimeHigh = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                hasDisplayed = temp.isUserSelected();
            }
        }

        // Stores the last day's pick, which the loop itself never adds.
        chartShow.add(showLast);

        long end = System.currentTimeMillis();
        Logger.d("getChartSHow end time: " + end);
        Logger.d("getChartSHow consumed time " + (end - start));
        System.gc();
        return chartShow;
    }

    /**
     * Asks the device for the unit bytes that match the current display unit.
     */
    public static byte[] getUnitByte(Context context, BelvatixBleDevice device) {
        if (isUnitCentigrade(context)) {
            return device.getUnitByte(BelvatixBleDevice.UnitType.C);
        }
        return device.getUnitByte(BelvatixBleDevice.UnitType.F);
    }

    public static boolean isUnitCentigrade(Context context){

        // A value of -1 means no unit is saved, and then Celsius is used unless the locale country
        // is US or GB. Any saved value other than Fahrenheit counts as Celsius.
        int unit = UnitServiceUtil.getData(context);
        if (unit == -1) {
            return !isImperialMeasurement(LanguageManager.getCountry(context));
        } else {
            return unit != TemperatureUnit.FAHRENHEIT.getValue();
        }
    }
    /**
     * 默认建议使用华氏的国家
     *
     * @param country 国家两位ISO代码
     */
    public static boolean isImperialMeasurement(String country) {
        return IMPERIAL_LIST.contains(country);
    }

    /**
     * 保存新的温度显示单位
     *
     * @param context 上下文
     * @param unit    目标单位
     */
    public static void saveTemperatureUnit(Context context, TemperatureUnit unit) {
        // Any unit other than FAHRENHEIT is saved as Celsius. The event is posted after saving, so
        // subscribers that call isUnitCentigrade see the new unit.
        Logger.i("switch temperature unit to " + unit);
        if (unit == TemperatureUnit.FAHRENHEIT) {
            UnitServiceUtil.setFahrenheit(context);
        } else {
            UnitServiceUtil.setCentigrade(context);
        }
        BelvatixEventBus.post(new BelvatixEvent<>(new ChangeTemperatureUnitEvent()));
    }

    public static Temperature generateServerTemperature(
            com.bm.android.thermometer.ble.model.Temperature bleTemperature) {
        Temperature temperature = new Temperature();
        temperature.setTimestamp(bleTemperature.getMeasureTimestamp());
        // Calculated readings fill the accurate result and other readings fill the real result;
        // the cast to short keeps only the low 16 bits of the int.
        if (bleTemperature.isCalculate()) {
            temperature.setAccurateResult((short) bleTemperature.getTemperatureInt());
        } else {
            temperature.setRealResult((short) bleTemperature.getTemperatureInt());
        }
        return temperature;
    }

    /**
     * Uses the device's current default zone as the target.
     */
    public static void calibrateToLocale(TemperatureModel dbTemperature) {
        String currentZone = TimeUtil.getDefaultTimeZoneId();
        calibrateToLocale(dbTemperature, currentZone);
    }

    public static void calibrateToLocale(TemperatureModel dbTemperature, String currentZone) {
        // A null record is ignored. The timestamp is shifted from the record's own zone to
        // currentZone, and a displayTime of 0 is left unchanged. The stored zone then becomes
        // TimeUtil's default zone value.
        if (dbTemperature != null) {
            String temperatureZone = TimeUtil.getTimeZoneIdFromInt(dbTemperature
                    .getTimeZone());
            dbTemperature.setTimestamp(TimeUtil.getTimeByTimeZone(temperatureZone,
                    currentZone,
                    dbTemperature.getTimestamp()));
            if (dbTemperature.getDisplayTime() != 0) {
                dbTemperature.setDisplayTime(TimeUtil.getTimeByTimeZone(temperatureZone,
                        currentZone,
                        dbTemperature.getDisplayTime()));
            }

            dbTemperature.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        }
    }

    /**
     * 将温度的时间戳与时区校正到目标时区
     *
     * @param dbTemperature  要校正的温度值
     * @param newTempZoneUrl 目标时区
     */
    public static void calibrateToRegister(Temperature dbTemperature, String newTempZoneUrl) {
        if (dbTemperature != null) {
            // The shifted timestamp is computed first so the record can be logged before any
            // change whenever its timestamp or zone will differ. Then the timestamp, a non-zero
            // displayTime and the zone all move to newTempZoneUrl.
            String userTempZone = TimeUtil.getTimeZoneIdFromInt(dbTemperature.getTimeZone());
            int timestamp = TimeUtil.getTimeByTimeZone(userTempZone, newTempZoneUrl, dbTemperature
                    .getTimestamp());
            if ((timestamp != dbTemperature.getTimestamp()) || (TimeZone.fromString(newTempZoneUrl)
                    .getValue() != dbTemperature.getTimeZone())) {
                Logger.i("calibrateToRegister : " + dbTemperature.toString());
            }
            dbTemperature.setTimestamp(timestamp);
            if (dbTemperature.getDisplayTime() != 0) {
                dbTemperature.setDisplayTime(TimeUtil.getTimeByTimeZone(userTempZone,
                        newTempZoneUrl, dbTemperature.getDisplayTime()));
            }
            dbTemperature.setTimeZone(TimeZone.fromString(newTempZoneUrl).getValue());
        }
    }

    /**
     * Returns the degree symbol of the current display unit.
     */
    public static String getTempUnit(Context context) {
        String unit = "℃";
        if (!isUnitCentigrade(context)) {
            unit = "℉";
        }
        return unit;
    }


    /**
     * DEFAULT and HOME_PREGNANT get the normal max, 37.5.
     */
    public static float getMaxTemperatureCenter(Constants.TEMPERATURE_TYPE state) {
        float max = Constants.MAX_TEMPERATURE_IN_CENT_NORMAL;
        switch (state) {

            case HOME_NORMAL:
                max = Constants.MAX_TEMPERATURE_IN_CENT_HOME_NORMAL;
                break;
            case UNSCRAMBLE:
                max = Constants.MAX_TEMPERATURE_IN_CENT_UNSCRAMBLE_VIRTUAL;
                break;
            case EXPORT:
                max = Constants.MAX_TEMPERATURE_IN_CENT_EXPORT;
                break;
            case CURVE:
                max = Constants.MAX_TEMPERATURE_IN_CENT_CURVE;
                break;
            default:
        }
        return max;
    }

    /**
     * DEFAULT and EXPORT get the normal min, 35.5.
     */
    public static float getMinTemperatureCenter(Constants.TEMPERATURE_TYPE state) {
        float min = Constants.MIN_TEMPERATURE_IN_CENT_NORMAL;
        switch (state) {

            case HOME_NORMAL:
                min = Constants.MIN_TEMPERATURE_IN_CENT_HOME_NORMAL;
                break;
            case HOME_PREGNANT:
                min = Constants.MIN_TEMPERATURE_IN_CENT_HOME_PREGNANT;
                break;
            case UNSCRAMBLE:
                min = Constants.MIN_TEMPERATURE_IN_CENT_UNSCRAMBLE;
                break;
            case CURVE:
                min = Constants.MIN_TEMPERATURE_IN_CENT_CURVE;

                break;
            default:
        }
        return min;
    }


    /**
     * Only DEFAULT gets the normal max, 99.8; every other type has its own case.
     */
    public static float getMaxTemperatureFahr(Constants.TEMPERATURE_TYPE state) {
        float max = Constants.MAX_TEMPERATURE_IN_FAHR_NORMAL;
        switch (state) {

            case HOME_NORMAL:
                max = Constants.MAX_TEMPERATURE_IN_FAHR_HOME_NORMAL;
                break;
            case HOME_PREGNANT:
                max = Constants.MAX_TEMPERATURE_IN_FAHR_HOME_PREGNANT;
                break;
            case UNSCRAMBLE:
                max = Constants.MAX_TEMPERATURE_IN_FAHR_UNSCRAMBLE_VIRTUAL;
                break;
            case EXPORT:
                max = Constants.MAX_TEMPERATURE_IN_FAHR_EXPORT;
                break;
            case CURVE:
                max = Constants.MAX_TEMPERATURE_IN_FAHR_CURVE;

                break;
            default:
        }
        return max;
    }

    /**
     * DEFAULT and EXPORT get the normal min, 95.8.
     */
    public static float getMinTemperatureFahr(Constants.TEMPERATURE_TYPE state) {
        float min = Constants.MIN_TEMPERATURE_IN_FAHR_NORMAL;
        switch (state) {

            case HOME_NORMAL:
                min = Constants.MIN_TEMPERATURE_IN_FAHR_HOME_NORMAL;
                break;
            case UNSCRAMBLE:
                min = Constants.MIN_TEMPERATURE_IN_FAHR_UNSCRAMBLE;
                break;
            case HOME_PREGNANT:
                min = Constants.MIN_TEMPERATURE_IN_FAHR_HOME_PREGNANT;
                break;
            case CURVE:
                min = Constants.MIN_TEMPERATURE_IN_FAHR_CURVE;

                break;
            default:
        }
        return min;
    }

    /**
     * Returns 37.3 or 99.4 in the display unit, below the 42 / 107.6 that the UNSCRAMBLE lookups
     * return.
     */
    public static float getActualUnscramble(Context context) {
        if (isUnitCentigrade(context)) {
            return Constants.MAX_TEMPERATURE_IN_CENT_UNSCRAMBLE_ACTUAL;
        } else {
            return Constants.MAX_TEMPERATURE_IN_FAHR_UNSCRAMBLE_ACTUAL;
        }
    }

    /**
     * Returns the normal-range max, 37.5 or 99.8, in the display unit rather than the EXPORT
     * constants.
     */
    public static float getActualExport(Context context) {
        if (isUnitCentigrade(context)) {
            return Constants.MAX_TEMPERATURE_IN_CENT_NORMAL;
        } else {
            return Constants.MAX_TEMPERATURE_IN_FAHR_NORMAL;
        }
    }

    /**
     * Tests the inclusive normal range in the value's own unit, not the display unit. Any unit
     * other than Fahrenheit, 0 included, is tested against 35.5 to 37.5, so 37.5 is inside and
     * 37.6 is not.
     */
    public static boolean isBetweenNormalTemperature(float temp, int unit) {
        boolean betweenUnscramble = false;
        if (unit == TemperatureUnit.FAHRENHEIT.getValue()) {
            if ((temp >= getMinTemperatureFahr(Constants.TEMPERATURE_TYPE.DEFAULT))
                    && (temp <= getMaxTemperatureFahr(Constants.TEMPERATURE_TYPE.DEFAULT))) {
                betweenUnscramble = true ;
            }
        } else if ((temp >= getMinTemperatureCenter(Constants.TEMPERATURE_TYPE.DEFAULT))
                && (temp <= getMaxTemperatureCenter(Constants.TEMPERATURE_TYPE.DEFAULT))) {
            betweenUnscramble = true;
        }
        return betweenUnscramble ;
    }

    /**
     * For example, 37.0 gives 37 * 1.8 + 32 = 98.6.
     */
    private static double convertCelsiusToFahr(double value) {
        return (value * 1.8D + 32.0D);
    }

    /**
     * Inverse of convertCelsiusToFahr, so 98.6 gives 37.0.
     */
    public static double convertFahrToCelsius(double value) {
        return ((value - 32.0D) / 1.8D);
    }
}
