/*
 * Stores the chosen temperature unit code under "ivy_unit" through the cached preference helper,
 * defaulting to Celsius's code. A separate flag recording whether a unit has been set is kept
 * under "vinca2_set_unit" through the non-cached helper.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;

import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;

public class IvyUnitServiceUtil {
    private static final String KEY = "ivy_unit";
    private static final String KEY_SET_UNIT = "vinca2_set_unit";

    public static int getUnit(Context context) {
        return SharePrefsWithCacheUtil.getInstance().getInt(IvyUnitServiceUtil.KEY, TemperatureUnit.CELSIUS.getValue());
    }

    public static void setUnit(Context context, TemperatureUnit unit) {
        SharePrefsWithCacheUtil.getInstance().setInt(IvyUnitServiceUtil.KEY, unit.getValue());
    }

    public static boolean hasSetUnit() {
        return SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_SET_UNIT, false);
    }

    /**
     * This boolean overload of setUnit records only the flag, not the unit itself.
     */
    public static void setUnit(boolean hasSetUnit) {
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_SET_UNIT, hasSetUnit);
    }
}
