/*
 * Builds localized count strings with singular or plural unit words, and resolves, saves and
 * converts the app's height and weight units. Unit lookup reads a saved preference first.
 * Otherwise it derives a unit from user data or the user's country, and in most cases saves it, so
 * later calls take the early return. Conversions compare a value's own unit with the resolved app
 * unit and convert only on a CM/INCH or KILOGRAM/POUND mismatch. A separate hardware weight unit
 * is stored alongside and falls back to the app weight unit when unset.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.orhanobut.logger.Logger;

public class UnitUtil {
    /**
     * Zero under any of these unit keys means no unit has been saved yet.
     */
    private static final String KEY_HEIGHT_UNIT = "key_height_unit";
    private static final String KEY_WEIGHT_UNIT = "key_weight_unit";
    private static final String KEY_HARDWARE_WEIGHT_UNIT = "key_hardware_weight_unit";
    //蝴蝶机的单位是否被用户手动改变了
    private static final String KEY_MANUAL_SET_BUTTERFLY_UNIT = "key_manual_set_butterfly_unit";

    public static final int DEFAULT_HEIGHT = 160;

    //将 x分x秒格式化成xx分xx秒
    public static String getMinuteSecond(Context context, int minute, int second) {
        String unitName;
        String unitSecondName;
        // Both 0 and 1 take the singular word, so a count of 0 minutes uses the singular minute
        // text.
        if (minute <= 1) {
            unitName = context.getString(R.string.common_unit_minute);
        } else {
            unitName = context.getString(R.string.common_unit_minutes);
        }
        if (second <= 1) {
            unitSecondName = context.getString(R.string.common_unit_second);
        } else {
            unitSecondName = context.getString(R.string.common_unit_seconds);
        }
        return context.getString(R.string.format_measured_time, minute, unitName, second, unitSecondName);
    }

    public static String getSleepTime(Context context, double sleepTotal) {
        // sleepTotal is in hours. For example, 7.5 gives hour 7, minuteTotal 450 and minute 450 %
        // 60 = 30; the int casts drop fractions of a minute.
        int hour = (int) sleepTotal;
        int minuteTotal = (int) (sleepTotal * 60);
        int minute =minuteTotal % 60;

        String unitName;
        String minuteName;
        if(hour <= 1) {
            unitName = context.getString(R.string.common_unit_hour);
        } else {
            unitName = context.getString(R.string.common_unit_hours);
        }
        if (minute <= 1) {
            minuteName = context.getString(R.string.common_unit_minute);
        }else {
            minuteName = context.getString(R.string.common_unit_minutes);
        }
        return context.getString(R.string.sleep_text_sleeptime, hour, unitName, minute, minuteName);
    }

    public static String getSearchFoundResult(Context context, long count) {
        String result;
        if (count <= 1) {
            result = context.getString(R.string.common_unit_result);
        } else {
            result = context.getString(R.string.common_unit_results);
        }
        // The long count is cast to int to match the format argument.
        return context.getString(R.string.search_text_haveresuts, (int) count, result);
    }


    /**
     * 转换成2次性爱的格式
     */
    public static String getSexRecords(Context context, int count) {
        String unit_body;
        if (count <= 1) {
            unit_body = context.getString(R.string.common_unit_record);
        } else {
            unit_body = context.getString(R.string.common_unit_records);
        }
        return String.format(context.getString(R.string.home_easyrecord_sex_text_sexrecords), count, unit_body);
    }

    //=====================================身高单位设置==================================================================

    //将单位保存到本地
    public static void saveHeightUnit(Context context, int heightUnit) {
        Logger.i("switch height unit to " + HeightUnit.fromValue(heightUnit));
        // A saved value takes priority in getAppHeightUnit over the user's own unit and country.
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_HEIGHT_UNIT, heightUnit);
    }

    //得到APP中的设置的单位
    public static int getAppHeightUnit(Context context, User user) {
        //优先使用本地保存的单位。(用户手动修改身高单位)
        int localHeightUnit = SharePrefsNoCacheUtil.getInstance().getInt(KEY_HEIGHT_UNIT, 0);
        // Zero is the never-saved default, so any nonzero saved unit wins.
        if (localHeightUnit != 0) {
            return localHeightUnit;
        }
        //尝试从用户信息中获取相应的单位
        if (user == null) {
            // With no user, nothing is saved, so the next call repeats the lookup.
            return HeightUnit.CM.getValue();
        }
        if (user != null && user.getHeightUnit() != 0) {
            // The user's own height unit is saved so that later calls take the early return.
            saveHeightUnit(context, user.getHeightUnit());
            return user.getHeightUnit();
        }
        //根据用户所在国家设置身高默认单位
        boolean isUseInch = Utils.isImperialMeasurement(user.getCountry());
        // Countries that Utils.isImperialMeasurement reports as imperial default to inches and all
        // others to centimeters; either choice is saved.
        if (isUseInch) {
            saveHeightUnit(context, HeightUnit.INCH.getValue());
            return HeightUnit.INCH.getValue();
        } else {
            saveHeightUnit(context, HeightUnit.CM.getValue());
            return HeightUnit.CM.getValue();
        }
    }

    //将身高单位按照用户单位进行转换出来
    public static int getHeight(Context context, User user) {
        if (user == null) {
            return 0;
        }
        // The stored height is divided by 100 before conversion, so a stored 16500 becomes 165.0f.
        float height = user.getHeight() * 1.0f / 100;
        // Resolving the app unit here may save a unit as a side effect.
        return getHeight(context, height, user.getHeightUnit(), getAppHeightUnit(context, user));
    }

    //将身高单位按照设定格式进行转换
    public static int getHeight(Context context, float userHeight, int userHeightUnit, int appHeightUnit) {
        // Only a CM-to-INCH or INCH-to-CM mismatch converts. Matching or other unit values return
        // the height truncated toward zero, so 170.9f returns 170.
        if (userHeightUnit == HeightUnit.CM.getValue() && appHeightUnit == HeightUnit.INCH.getValue()) {
            return Float.valueOf(HeightUnit.convertToInch(userHeight, HeightUnit.CM.getValue())).intValue();
        } else if (userHeightUnit == HeightUnit.INCH.getValue() && appHeightUnit == HeightUnit.CM.getValue()) {
            return Float.valueOf(HeightUnit.convertToCm(userHeight, HeightUnit.INCH.getValue())).intValue();
        }
        return Float.valueOf(userHeight).intValue();
    }

    //得到身高的单位
    public static String getHeightUnitString(Context context, int heightUnit) {
        // Any value other than INCH, including 0, gets the CM unit text.
        if (heightUnit == HeightUnit.INCH.getValue()) {
            return context.getString(R.string.height_unit_in);
        } else {
            return HeightUnit.CM.getUnit();
        }
    }

    //=====================================体重单位设置==================================================================

    //将单位保存到本地
    public static void saveWeightUnit(Context context, int weightUnit) {
        Logger.i("switch weight unit to " + WeightUnit.fromValue(weightUnit));
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_WEIGHT_UNIT, weightUnit);
    }

    //得到APP中的设置的单位
    public static int getAppWeightUnit(Context context, UserStorage userStorage) {
        int localWeightUnit = SharePrefsNoCacheUtil.getInstance().getInt(KEY_WEIGHT_UNIT, 0);
        // Zero is the never-saved default, so any nonzero saved weight unit wins.
        if (localWeightUnit != 0) {
            return localWeightUnit;
        }
        //尝试从孕周中去获取单位
        PregnancyInfo ppregnancyInfo = PregnantManager.getInstance().getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        // After the saved preference, the sources are tried in order: the current pregnancy's
        // start info, then the latest valid weight record, then the user's country. The first one
        // that gives a known unit is saved.
        if (ppregnancyInfo != null && ppregnancyInfo.getWeightUnit() != WeightUnit.UNKNOWN.getValue()) {
            saveWeightUnit(context, ppregnancyInfo.getWeightUnit());
            return ppregnancyInfo.getWeightUnit();
        }
        //尝试从最近保存的体重中得到单位
        WeightInfo latestWeightInfo = WeightRecordHelper.getLastWeightValidBetween(context, userStorage.getSelfMemberId(), 0, TimeUtil.getTimestamp(System.currentTimeMillis()));
        // The record search runs from timestamp 0 to now for the self member, so any past record
        // counts.
        if (latestWeightInfo.getUnit() != WeightUnit.UNKNOWN.getValue()) {
            saveWeightUnit(context, latestWeightInfo.getUnit());
            return latestWeightInfo.getUnit();
        }
        //根据用户所在国家设置体重默认单位
        User user = userStorage.getUserModel();
        if (user == null) {
            // With no user model, the kilogram default is returned without saving, so later calls
            // retry the whole lookup.
            return WeightUnit.KILOGRAM.getValue();
        }
        boolean isUsePound = Utils.isImperialMeasurement(user.getCountry());
        if (isUsePound) {
            saveWeightUnit(context, WeightUnit.POUND.getValue());
            return WeightUnit.POUND.getValue();
        } else {
            saveWeightUnit(context, WeightUnit.KILOGRAM.getValue());
            return WeightUnit.KILOGRAM.getValue();
        }
    }

    //得到当前设置的单位
    public static String getWeightUnit(Context context, UserStorage userStorage) {
        int unit = getAppWeightUnit(context, userStorage);
        // Any unit other than POUND gets the kg label.
        if (unit == WeightUnit.POUND.getValue()) {
            return context.getString(R.string.weight_unit_lb);
        } else {
            return context.getString(R.string.weight_unit_kg);
        }
    }

    //将体重单位按照用户单位进行转换出来
    public static float getWeight(Context context, UserStorage userStorage, WeightInfo userWeightInfo) {
        // The record's double weight is narrowed to float before conversion.
        float weight = Double.valueOf(userWeightInfo.getWeight()).floatValue();
        return getWeight(context, userStorage, weight, userWeightInfo.getUnit());
    }

    //将体重单位按照设定格式进行转换
    public static float getWeight(Context context, UserStorage userStorage, float weight, int fromUnit) {
        // The app unit is resolved again on each call, which may read preferences, pregnancy data
        // and weight records.
        int appWeightUnit = getAppWeightUnit(context, userStorage);
        if (fromUnit == WeightUnit.KILOGRAM.getValue() && appWeightUnit == WeightUnit.POUND.getValue()) {
            return WeightUnit.convertToPound(weight, WeightUnit.KILOGRAM.getValue());
        } else if (fromUnit == WeightUnit.POUND.getValue() && appWeightUnit == WeightUnit.KILOGRAM.getValue()) {
            return WeightUnit.convertToKg(weight, WeightUnit.POUND.getValue());
        }
        return weight;
    }

    //将体重按照设定单位格式化成带单位的字符串
    public static String getWeightResult(Context context, UserStorage userStorage, WeightInfo weightInfo) {
        float weight = getWeight(context, userStorage, weightInfo);
        String unitString = getWeightUnit(context, userStorage);

        boolean manualInput = weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue();
        // Manually entered weights are formatted with one decimal place and all others with two.
        int decimal = manualInput ? 1 : 2;
        return CommonUtil.formatFloat(weight, decimal) + unitString;
    }

    //保存蝴蝶机的体重单位
    public static void saveHardwareWeightUnit(Context context, int unit, boolean followApp) {
        // The flag records that the user chose a device unit explicitly. Once it is set, followApp
        // calls are ignored until clearHardwareWeightUnit resets it.
        boolean hasManualSet = SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_MANUAL_SET_BUTTERFLY_UNIT, false);
        //如果用户已经手动设置过，且现在设置的是跟随应用，则不支持。
        if (hasManualSet && followApp) {
            return;
        }
        // A followApp save clears the flag and a manual save sets it; the unit is stored in both
        // cases.
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_MANUAL_SET_BUTTERFLY_UNIT, !followApp);
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_HARDWARE_WEIGHT_UNIT, unit);
    }

    public static void clearHardwareWeightUnit() {
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_MANUAL_SET_BUTTERFLY_UNIT, false);
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_HARDWARE_WEIGHT_UNIT, 0);
    }

    public static int getHardwareWeightUnit(Context context, UserStorage userStorage) {
        int localWeightUnit = SharePrefsNoCacheUtil.getInstance().getInt(KEY_HARDWARE_WEIGHT_UNIT, 0);
        // Zero means no device unit is saved, so the app weight unit is used instead.
        if (localWeightUnit != 0) {
            return localWeightUnit;
        }
        return getAppWeightUnit(context, userStorage);
    }
}
