/*
 * Formats durations and weights for display and keeps the weight-unit preferences in
 * SharePrefsNoCacheUtil. getAppWeightUnit resolves the app unit lazily: a stored value wins,
 * otherwise the unit comes from the current pregnancy, then the latest weight record, then the
 * user's country. Each derived unit is saved so later calls read it directly. getWeight and
 * getWeightResult convert a record into the app unit. A separate hardware unit records what the
 * scale reported and falls back to the app unit when unset.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.base.strings.femometer.R;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.helper.WeightRecordHelper;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.orhanobut.logger.Logger;

public class UnitUtil {

    public static final int DEFAULT_HEIGHT = 160;
    /**
     * A stored 0, which is also the read default, means no unit has been chosen yet.
     */
    private final static String KEY_WEIGHT_UNIT = "key_weight_unit";
    private final static String KEY_HARDWARE_WEIGHT_UNIT = "key_hardware_weight_unit";
    /**
     * Read and written only by the hardware-unit methods at the end of this class.
     */
    private final static String KEY_MANUAL_SET_BUTTERFLY_UNIT = "key_manual_set_butterfly_unit";

    /**
     * 自定义分钟秒
     */
    public static String getMinuteSecond(Context context, int minute, int second) {
        String minuteString, secondString;

        // 0 and 1 take the singular unit string and 2 or more take the plural, for minutes and
        // seconds independently.
        if (minute <= 1) {
            minuteString = context.getString(R.string.common_unit_minute);
        } else {
            minuteString = context.getString(R.string.common_unit_minutes);
        }

        if (second <= 1) {
            secondString = context.getString(R.string.common_unit_second);
        } else {
            secondString = context.getString(R.string.common_unit_seconds);
        }

        // The format receives its arguments in this order: minute, its unit word, second, its unit
        // word.
        return context.getString(R.string.format_measured_time, minute, minuteString, second, secondString);
    }

    /**
     * 保存用户体重单位
     *
     * @param weightUnit see{@link WeightUnit}
     */
    public static void saveWeightUnit(Context context, int weightUnit) {
        Logger.i("switch weight unit to " + WeightUnit.fromValue(weightUnit));
        // Stored without checking the value; a 0 saved here is later read back as unset.
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_WEIGHT_UNIT, weightUnit);
    }

    /**
     * 获取APP选择的体重单位（即用户录入体重的单位）
     *
     * @return see {@link WeightUnit}
     */
    public static int getAppWeightUnit(Context context, UserStorage userStorage) {
        // Any nonzero stored value returns at once, without consulting the sources below.
        int weightUnit = SharePrefsNoCacheUtil.getInstance().getInt(KEY_WEIGHT_UNIT, 0);
        if (weightUnit != 0) {
            return weightUnit;
        }

        //根据用户是否怀孕，使用怀孕时刻的体重单位设置APP的体重单位
        PregnancyInfo pregnancyStartInfo = PregnantManager.getInstance().getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        // A pregnancy start record is used only when its unit is known; that unit is then saved as
        // the app unit.
        if (pregnancyStartInfo != null && pregnancyStartInfo.getWeightUnit() != WeightUnit.UNKNOWN.getValue()) {
            saveWeightUnit(context, pregnancyStartInfo.getWeightUnit());
            return pregnancyStartInfo.getWeightUnit();
        }

        //根据体重历史使用最新一条体重信息设置APP的体重单位
        WeightInfo weightInfo = WeightRecordHelper.getLastWeightValidBetween(context, userStorage.getSelfMemberId(),
                0, TimeUtil.getTimestamp(System.currentTimeMillis()));
        // weightInfo is used without a null check, so getLastWeightValidBetween must return an
        // object for the range 0 to now.
        if (weightInfo.getUnit() != WeightUnit.UNKNOWN.getValue()) {
            saveWeightUnit(context, weightInfo.getUnit());
            return weightInfo.getUnit();
        }

        //根据用户注册地设置APP的体重单位
        User user = userStorage.getUserModel();
        // With no user model, the method returns kilograms without saving them, so the next call
        // runs the whole chain again.
        if (user == null) {
            return WeightUnit.KILOGRAM.getValue();
        }
        // Countries that Utils.isImperialMeasurement accepts get pounds and every other country
        // gets kilograms, and the choice is saved.
        if (Utils.isImperialMeasurement(user.getCountry())) {
            saveWeightUnit(context, WeightUnit.POUND.getValue());
            return WeightUnit.POUND.getValue();
        }

        saveWeightUnit(context, WeightUnit.KILOGRAM.getValue());
        return WeightUnit.KILOGRAM.getValue();
    }

    public static String getWeightUnit(Context context, UserStorage userStorage) {
        int weightUnit = getAppWeightUnit(context, userStorage);
        // Every unit other than pound gets the kg label.
        if (weightUnit == WeightUnit.POUND.getValue()) {
            return context.getString(R.string.weight_unit_lb);
        } else {
            return context.getString(R.string.weight_unit_kg);
        }
    }

    /**
     * 根据当前所用体重单位转换体重
     */
    public static float getWeight(Context context, UserStorage userStorage, WeightInfo weightInfo) {
        // Passes the record's weight to the float overload through Double.floatValue.
        return getWeight(context, userStorage, Double.valueOf(weightInfo.getWeight()).floatValue(), weightInfo.getUnit());
    }

    /**
     * 根据当前所用体重单位转换体重
     *
     * @param unit        see{@link WeightUnit}
     */
    public static float getWeight(Context context, UserStorage userStorage, float weight, int unit) {
        int weightUnit = getAppWeightUnit(context, userStorage);
        // Converts only between kilograms and pounds, and only when the record's unit differs from
        // the app unit; matching units and any other unit return the input unchanged.
        if (unit == WeightUnit.KILOGRAM.getValue() && weightUnit == WeightUnit.POUND.getValue()) {
            return WeightUnit.convertToPound(weight, WeightUnit.KILOGRAM.getValue());
        } else if (unit == WeightUnit.POUND.getValue() && weightUnit == WeightUnit.KILOGRAM.getValue()) {
            return WeightUnit.convertToKg(weight, WeightUnit.POUND.getValue());
        } else {
            return weight;
        }
    }

    /**
     * 格式化体重
     *
     * @return 154.5kg
     */
    public static String getWeightResult(Context context, UserStorage userStorage, WeightInfo weightInfo) {
        float weight = getWeight(context, userStorage, weightInfo);
        String weightUnit = getWeightUnit(context, userStorage);
        // A manual entry passes 1 to CommonUtil.formatFloat and any other entry passes 2; the unit
        // label is appended with no space.
        boolean isMannual = weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue();
        return CommonUtil.formatFloat(weight, isMannual ? 1 : 2) + weightUnit;
    }

    /**
     * 保存硬件返回的体重单位
     */
    public static void saveHardwareWeightUnit(Context context, int weightUnit, boolean isManualSelect) {
        // Once the flag is true, manual selections are ignored. A non-manual save stores the unit
        // and sets the flag true, and a manual save that follows returns early. A manual save made
        // while the flag is false stores its unit and leaves the flag false.
        boolean hasManuallySet = SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_MANUAL_SET_BUTTERFLY_UNIT, false);
        if (hasManuallySet && isManualSelect) {
            return;
        }
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_MANUAL_SET_BUTTERFLY_UNIT, !isManualSelect);
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_HARDWARE_WEIGHT_UNIT, weightUnit);
    }

    /**
     * 清除当前缓存的硬件体重单位
     */
    public static void clearHardwareWeightUnit() {
        // Resets both keys, so getHardwareWeightUnit falls back to the app unit and manual
        // selections are accepted again.
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_MANUAL_SET_BUTTERFLY_UNIT, false);
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_HARDWARE_WEIGHT_UNIT, 0);
    }

    /**
     * 获取上次硬件返回的体重单位，未保存时使用APP的体重单位
     */
    public static int getHardwareWeightUnit(Context context, UserStorage userStorage) {
        int hardwareWeightUnit = SharePrefsNoCacheUtil.getInstance().getInt(KEY_HARDWARE_WEIGHT_UNIT, 0);
        // 0 means unset. The fallback may save an app unit, but it never writes the hardware key.
        return hardwareWeightUnit != 0 ? hardwareWeightUnit : getAppWeightUnit(context, userStorage);
    }
}
