/*
 * Converts stored temperatures between Celsius and Fahrenheit and rounds them to one or two
 * decimals for display. The target unit comes from the saved setting or, when none is saved, from
 * the locale's country. It also reduces chart data to one reading per day, supplies per-screen
 * limit values in both units, and shifts model time fields between time zones. Most display paths
 * go through isUnitCentigrade and round by formatting with a DecimalFormat and parsing the text
 * back to a float. saveTemperatureUnit persists a new unit and then posts a change event so
 * listeners can re-read it.
 */
package com.bm.android.thermometer.storage.temperature;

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
import com.bm.android.thermometer.ble.utils.UnitServiceUtil;
import com.bm.android.thermometer.temperature.ChangeTemperatureUnitEvent;
import com.bm.android.thermometer.temperature.Constants;
import com.orhanobut.logger.Logger;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Utils {

    /**
     * Manually entered readings carry their own unit and use the general converter with its normal
     * rounding. Device readings are taken as Celsius and go through the tenths-based integer
     * conversion in showTemperatureByDevice.
     */
    public static float showTemperature(Context context, TemperatureModel model) {
        if (model.isManualInput()) {
            return showTemperatureByUnit(context,
                    model.getTemperature(),
                    model.getUnit(),
                    1,
                    true);
        } else {
            return showTemperatureByDevice(context, model.getTemperature(), 1);
        }
    }

    public static float showTemperatureByUnit(Context context, float temperature, int unit, int digit, int sourceDevice) {
        // handleEqual is false only for a VINCA2 source, which makes a Celsius-to-Fahrenheit
        // conversion round down instead of using the default rounding.
        return showTemperatureByUnit(context, temperature, unit, digit, sourceDevice != DeviceType.VINCA2.getValue());
    }

    public static float showTemperatureByUnit(Context context, float temperature, int unit, int digit, boolean handleEqual) {
        // DecimalFormat rounds HALF_EVEN by default, and "#" drops trailing zeros, so 36.50
        // formats as "36.5". The same instance formats and parses, so a locale that uses a comma
        // as the decimal separator still round-trips.
        String pattern = digit == 1 ? "#.#" : "#.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // A unit of 0 is read as Celsius, so a reading with no stored unit is never converted when
        // the display is Celsius.
        if (unit == 0) {
            unit = TemperatureUnit.CELSIUS.getValue();
        }
        if (isUnitCentigrade(context)) {
            if (unit == TemperatureUnit.FAHRENHEIT.getValue()) {
                temperature = Double.valueOf(Utils.convertFahrToCelsius(temperature)).floatValue();
            }
            try {
                // Formatting then parsing is what does the rounding; on a ParseException the
                // converted but unrounded value is returned.
                return decimalFormat.parse(decimalFormat.format(temperature)).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return temperature;
            }
        } else {
            if (unit == TemperatureUnit.CELSIUS.getValue()) {
                if (!handleEqual) {
                    // FLOOR changes the result only when converting to Fahrenheit. For example,
                    // 36.7 °C gives 98.06 °F, which floors to 98.0 but rounds half-even to 98.1.
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                }
                temperature = Double.valueOf(Utils.convertCelsiusToFahr(temperature)).floatValue();
            }
            try {
                return decimalFormat.parse(decimalFormat.format(temperature)).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return temperature;
            }
        }
    }

    /**
     * As below, with handleEqual false meaning the VINCA2 rounding (FLOOR towards Fahrenheit).
     */
    public static float showTemperatureByUnit(float temperature, int unit, int digit, boolean handleEqual, int systemUnit) {
        return showTemperatureByUnit(temperature, unit, digit, handleEqual ? 0 : DeviceType.VINCA2.getValue(), systemUnit);
    }

    /**
     * As showTemperatureByUnit(Context, ...), with the unit to show in (systemUnit, a
     * TemperatureUnit value) given instead of read from the settings.
     */
    public static float showTemperatureByUnit(float temperature, int unit, int digit, int sourceDevice, int systemUnit) {
        // Works like the Context overload, except that any systemUnit other than the Fahrenheit
        // value is treated as Celsius.
        boolean handleEqual = sourceDevice != DeviceType.VINCA2.getValue();
        String pattern = digit == 1 ? "#.#" : "#.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        if (unit == 0) {
            unit = TemperatureUnit.CELSIUS.getValue();
        }
        if (systemUnit == TemperatureUnit.FAHRENHEIT.getValue()) {
            if (unit == TemperatureUnit.CELSIUS.getValue()) {
                if (!handleEqual) {
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                }
                temperature = Double.valueOf(Utils.convertCelsiusToFahr(temperature)).floatValue();
            }
        } else if (unit == TemperatureUnit.FAHRENHEIT.getValue()) {
            temperature = Double.valueOf(Utils.convertFahrToCelsius(temperature)).floatValue();
        }
        try {
            return decimalFormat.parse(decimalFormat.format(temperature)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            return temperature;
        }
    }

    public static float convertToHorizonShowDataYOffset(Context context) {
        // The result depends only on the unit setting: 0.05 for Celsius and 0.1 for Fahrenheit.
        return isUnitCentigrade(context) ? 0.05F : 0.1F;
    }

    /**
     * Converts a Celsius value reported by the device to the display value in the user's unit.
     * For Fahrenheit the value is converted in tenths of a degree with integer arithmetic.
     *
     * @param context     not null
     * @param temperature temperature in Celsius
     * @return showData
     */
    public static float showTemperatureByDevice(Context context, float temperature, int digit) {
        // The cast truncates toward zero to whole tenths, so hundredths are lost before
        // conversion; for example, 36.57 becomes 365.
        int decimal = (int) (temperature * 10);

        String pattern = digit == 1 ? "#.#" : "#.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        if (isUnitCentigrade(context)) {
            try {
                return decimalFormat.parse(decimalFormat.format(temperature)).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return temperature;
            }
        } else {
            try {
                // Integer arithmetic truncates again. For 365: 365*9 = 3285, 3285/5 = 657, 320+657
                // = 977, and 977/10.0 = 97.7, whereas 36.57 °C is exactly 97.826 °F.
                return decimalFormat.parse(decimalFormat.format((320 + decimal * 9 / 5) / 10.0F)).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return temperature;
            }
        }
    }

    /**
     * Reads the hard-coded limit for the type from the table for the current unit and rounds it to
     * digit decimals. It returns 0 only if parsing fails.
     */
    public static float getTemperatureLimit(Context context, boolean isMin, int digit, Constants.TEMPERATURE_TYPE temperatureType) {
        String pattern = digit == 1 ? "#.#" : "#.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        if (isUnitCentigrade(context)) {
            try {
                return isMin ? decimalFormat.parse(decimalFormat.format(getMinTemperatureCenter(temperatureType)))
                        .floatValue() :
                        decimalFormat.parse(decimalFormat.format(getMaxTemperatureCenter(temperatureType))).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0F;
            }
        } else {
            try {
                return isMin ? decimalFormat.parse(decimalFormat.format(getMinTemperatureFahr(temperatureType)))
                        .floatValue() :
                        decimalFormat.parse(decimalFormat.format(getMaxTemperatureFahr(temperatureType))).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0F;
            }
        }
    }

    /**
     * Picks one temperature per day for the chart: a user-selected one if present,
     * otherwise the lowest one, preferring normal over abnormal values.
     *
     * @param list ordered by asc
     * @return needList
     */
    public static List<TemperatureModel> getChartShow(Context context, List<TemperatureModel> list) {
        // Readings are grouped into calendar days by walking the list once. The input must be
        // sorted ascending, because a day that appears again after another day produces a second
        // entry.
        long st = System.currentTimeMillis();
        List<TemperatureModel> needList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            // Each day window runs from the day's start (inclusive) to the next day's start
            // (exclusive), in the timestamp form used by TimeUtil.
            int beginTimeStamp = 0, endTimeStamp = 0;

            boolean userSelectedFlag = false;
            TemperatureModel selectModel = null;
            for (TemperatureModel temperatureModel : list) {
                // A beginTimeStamp of 0 marks the first element: it opens the first window and
                // seeds selectModel, so the comparison below never sees null.
                if (beginTimeStamp == 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(temperatureModel
                            .getTimestamp())));
                    beginTimeStamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());

                    calendar.add(Calendar.DATE, 1);
                    endTimeStamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                    selectModel = temperatureModel;
                }
                if (temperatureModel.getTimestamp() >= beginTimeStamp && temperatureModel.getTimestamp() < endTimeStamp) {
                    if (temperatureModel.isUserSelected()) {
                        userSelectedFlag = true;
                        selectModel = temperatureModel;
                    } else {
                        // A non-user-selected reading replaces the candidate only when no
                        // user-selected reading has been seen that day, and either it is lower
                        // with the same abnormal flag, or the candidate is abnormal and it is
                        // normal. For example, 36.8 normal, then 36.4 abnormal, then 36.6 normal
                        // keeps 36.8, then picks 36.6.
                        if (!userSelectedFlag && (((temperatureModel.getTemperatureCelsius
                                () < selectModel.getTemperatureCelsius()) && (temperatureModel.isAbnormal()
                                == selectModel.isAbnormal())) ||
                                (selectModel.isAbnormal() && !temperatureModel
                                        .isAbnormal()))) {
                            selectModel = temperatureModel;
                        }
                    }
                } else {
                    // Leaving the window closes the previous day with its pick. The new window is
                    // computed from this reading's own day, so days with no readings are skipped
                    // rather than emitted empty.
                    needList.add(selectModel);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(temperatureModel
                            .getTimestamp())));
                    beginTimeStamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                    calendar.add(Calendar.DATE, 1);
                    endTimeStamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                    // The flag is reset for each new day so that a user selection on an earlier
                    // day does not block lower readings on this one.
                    if (temperatureModel.isUserSelected()) {
                        userSelectedFlag = true;
                    } else {
                        userSelectedFlag = false;
                    }
                    selectModel = temperatureModel;
                }
            }
            // The last day's pick is never added inside the loop, so it is added here. A null or
            // empty list returns an empty list.
            needList.add(selectModel);
            long e = System.currentTimeMillis();
            Logger.d("getChartSHow end time: " + e);
            Logger.d("getChartSHow consumed time " + (e - st));
            System.gc();
        }
        return needList;
    }

    /**
     * A stored value of -1 means no unit has been saved, so the country decides. Any stored value
     * other than Fahrenheit counts as Celsius.
     */
    public static boolean isUnitCentigrade(Context context) {
        int val = UnitServiceUtil.getData(context);
        if (val == -1) {
            return !isImperialMeasurement(LanguageManager.getCountry(context));
        }
        return val != TemperatureUnit.FAHRENHEIT.getValue();
    }

    /**
     * Two-letter ISO codes, compared case-sensitively with the country string from
     * LanguageManager; only these two countries default to Fahrenheit.
     */
    private static List<String> IMPERIAL_LIST = Arrays.asList(Country.US.getTwoDigitIso(),
            Country.GB.getTwoDigitIso());

    public static boolean isImperialMeasurement(String country) {
        return IMPERIAL_LIST.contains(country);
    }

    public static void saveTemperatureUnit(Context context, TemperatureUnit temperatureUnit) {
        Logger.i("switch temperature unit to " + temperatureUnit);
        if (temperatureUnit == TemperatureUnit.FAHRENHEIT) {
            UnitServiceUtil.setFahrenheit(context);
        } else {
            UnitServiceUtil.setCentigrade(context);
        }
        // The event is posted after the unit is persisted, so subscribers that call
        // isUnitCentigrade see the new value.
        BelvatixEventBus.post(new BelvatixEvent<>(new ChangeTemperatureUnitEvent()));
    }

    /**
     * Converts the model's timestamp and display time from its own time zone to the default time zone.
     *
     * @param temperatureModel tempModel
     */
    public static void calibrateToLocale(TemperatureModel temperatureModel) {
        calibrateToLocale(temperatureModel, TimeUtil.getDefaultTimeZoneId());
    }

    /**
     * The source zone comes from the model's own integer time zone, and author is the target zone
     * id. A display time of 0 is left unchanged. The stored zone is always set to the default zone
     * value, whatever author is.
     */
    public static void calibrateToLocale(TemperatureModel temperatureModel, String author) {
        if (temperatureModel != null) {
            String base = TimeUtil.getTimeZoneIdFromInt(temperatureModel.getTimeZone());
            temperatureModel.setTimestamp(TimeUtil.getTimeByTimeZone(base, author, temperatureModel.getTimestamp()));
            if (temperatureModel.getDisplayTime() != 0) {
                temperatureModel.setDisplayTime(TimeUtil.getTimeByTimeZone(base, author,
                        temperatureModel.getDisplayTime()));
            }
            temperatureModel.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        }
    }

    /**
     * change the registered temperature model: timestamp, displayTime, time zone to current select;
     */
    public static void calibrateToRegister(Temperature temperatureServer, String timezone) {
        if (temperatureServer != null) {
            String base = TimeUtil.getTimeZoneIdFromInt(temperatureServer.getTimeZone());
            // The converted time is compared with the old one so that a log line is written only
            // when the timestamp or the zone actually changes.
            int timestamp = TimeUtil.getTimeByTimeZone(base, timezone, temperatureServer.getTimestamp());
            if (timestamp != temperatureServer.getTimestamp() || TimeZone.fromString(timezone).getValue() != temperatureServer
                    .getTimeZone()) {
                Logger.i("calibrateToRegister : " + temperatureServer.toString());
            }
            temperatureServer.setTimestamp(timestamp);
            if (temperatureServer.getDisplayTime() != 0) {
                temperatureServer.setDisplayTime(TimeUtil.getTimeByTimeZone(base, timezone, temperatureServer
                        .getDisplayTime()));
            }
            // Unlike calibrateToLocale, the stored zone here is the one passed in, so the record
            // stays consistent with the converted times.
            temperatureServer.setTimeZone(TimeZone.fromString(timezone).getValue());
        }
    }

    public static String getTempUnit(Context context) {
        // The result is the single-character degree Celsius or degree Fahrenheit sign, matching
        // isUnitCentigrade.
        return Utils.isUnitCentigrade(context) ? "℃" : "℉";
    }

    /**
     * A Celsius reading in the user's unit with one decimal, followed by the unit sign, e.g. "36.5℃".
     */
    public static String getTempStrByLocalUnit(Context context, float temperature) {
        return showTemperatureByDevice(context, temperature, 1) + getTempUnit(context);
    }

    /**
     * The Fahrenheit tables below are separate hard-coded values rather than conversions of these,
     * so a change here needs a matching change there. HOME_PREGNANT has no case here and falls to
     * the default of 37.5.
     */
    public static float getMaxTemperatureCenter(Constants.TEMPERATURE_TYPE type) {
        switch (type) {
            case HOME_NORMAL:
                return 37F;
            case UNSCRAMBLE:
                return 42;
            case CURVE:
                return 42;
            case EXPORT:
                return 37.6F;
            default:
                return 37.5F;
        }
    }

    public static float getMinTemperatureCenter(Constants.TEMPERATURE_TYPE type) {
        switch (type) {
            case HOME_NORMAL:
                return 36F;
            case UNSCRAMBLE:
            // UNSCRAMBLE and CURVE share the 33–42 range, which is wider than the range used for
            // normal home readings.
            case CURVE:
                return 33;
            case HOME_PREGNANT:
                return 36.5F;
            default:
                return 35.5F;
        }
    }

    /**
     * CURVE and UNSCRAMBLE span 91.4–107.6, which is the same range as 33–42 °C.
     */
    public static float getMaxTemperatureFahr(Constants.TEMPERATURE_TYPE type) {
        switch (type) {
            case HOME_NORMAL:
                return 98.6F;
            case CURVE:
            case UNSCRAMBLE:
                return 107.6F;
            case EXPORT:
                return 100.0F;
            case HOME_PREGNANT:
                return 99.7F;
            default:
                return 99.8F;
        }
    }

    public static float getMinTemperatureFahr(Constants.TEMPERATURE_TYPE type) {
        switch (type) {
            case HOME_NORMAL:
                return 95.6F;
            case CURVE:
            case UNSCRAMBLE:
                return 91.4F;
            case HOME_PREGNANT:
                return 97.7F;
            default:
                return 95.8F;
        }
    }

    public static float getActualUnscramble(Context context) {
        // Returns a fixed threshold in the current display unit, so callers must compare it with
        // values already converted by the show methods.
        return isUnitCentigrade(context) ? 37.3F : 99.4F;
    }

    public static float getActualExport(Context context) {
        return isUnitCentigrade(context) ? 37.5F : 99.8F;
    }

    /**
     * Both bounds are inclusive and match the default limit tables. Any unit other than
     * Fahrenheit, including 0, is compared as Celsius.
     */
    public static boolean isBetweenNormalTemperature(float temperature, int unit) {
        if (unit == TemperatureUnit.FAHRENHEIT.getValue()) {
            return temperature >= 95.8F && temperature <= 99.8F;

        } else {
            return temperature >= 35.5F && temperature <= 37.5F;
        }
    }

    /**
     * For example, 37 gives 37*1.8+32 = 98.6; the result is not rounded, and callers round it with
     * DecimalFormat.
     */
    public static double convertCelsiusToFahr(double celsius) {
        return celsius * 1.8 + 32;
    }


    /**
     * Exact inverse of the conversion above: 98.6 gives (98.6-32)/1.8 = 37, apart from
     * floating-point error.
     */
    public static double convertFahrToCelsius(double fahr) {
        return (fahr - 32) / 1.8;
    }
}
