/*
 * Works out which height unit the app displays and converts a user's stored height into it.
 * getAppHeightUnit prefers the saved preference, where 0 means unset. Failing that, it uses the
 * user's own unit, then the measurement system of the user's country. It saves the chosen unit, so
 * later calls read the preference directly. getHeight scales the stored height by 1/100 and
 * converts only when the user's unit and the app unit are CM and INCH in opposite directions.
 */
package com.bm.android.thermometer.bodystatus

import android.content.Context

import cn.belvatix.be.model.User
import cn.belvatix.be.unit.HeightUnit

import com.base.strings.femometer.R
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.storage.temperature.Utils
import com.orhanobut.logger.Logger

object UnitUtil {

    private const val KEY_HEIGHT_UNIT = "key_height_unit"

    fun saveHeightUnit(context: Context?, unit: Int) {
        Logger.i("switch height unit to ${HeightUnit.fromValue(unit)}")
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_HEIGHT_UNIT, unit)
    }

    fun getAppHeightUnit(context: Context?, user: User?): Int {
        val appUnit = SharePrefsNoCacheUtil.getInstance().getInt(KEY_HEIGHT_UNIT, 0)
        if (appUnit != 0) {
            return appUnit
        } else {
            // With no user the result is CM and nothing is saved, so a later call with a user can
            // still choose a different unit.
            if (user == null) {
                return HeightUnit.CM.value
            } else if (user.heightUnit != 0) {
                saveHeightUnit(context, user.heightUnit)
                return user.heightUnit
            } else {
                return if (Utils.isImperialMeasurement(user.country)) {
                    saveHeightUnit(context, HeightUnit.INCH.value)
                    HeightUnit.INCH.value
                } else {
                    saveHeightUnit(context, HeightUnit.CM.value)
                    HeightUnit.CM.value
                }
            }
        }

    }

    fun getHeight(context: Context?, user: User?): Int {
        return if (user == null) {
            0
        } else {
            // Example: a stored height of 17000 becomes 170.0 before any conversion; the result is
            // truncated by toInt, never rounded.
            getHeight(user.height * 1.0f / 100, user.heightUnit, getAppHeightUnit(context, user))
        }
    }

    fun getHeight(height: Float, userHeightUnit: Int, appHeightUnit: Int): Int {
        return if (userHeightUnit == HeightUnit.CM.value && appHeightUnit == HeightUnit.INCH.value) {
            HeightUnit.convertToInch(height, HeightUnit.CM.value).toInt()
        } else if (userHeightUnit == HeightUnit.INCH.value && appHeightUnit == HeightUnit.CM.value) {
            HeightUnit.convertToCm(height, HeightUnit.INCH.value).toInt()
        } else {
            // Matching units, or any pair other than CM/INCH, pass the height through with only
            // its fraction dropped.
            height.toInt()
        }
    }

    fun getHeightUnitString(context: Context, unit: Int): String {
        return if (unit == HeightUnit.INCH.value) {
            context.getString(R.string.height_unit_in)
        } else {
            HeightUnit.CM.unit
        }
    }
}
