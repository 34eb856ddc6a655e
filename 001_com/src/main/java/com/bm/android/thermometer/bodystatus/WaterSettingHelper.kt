/*
 * Keeps per-user water settings, namely the display unit and the volume of one cup, in
 * SharePrefsBindUserUtil, and turns a logged water record into a cup count. The stored unit drives
 * every default: min, max, step and default cup volume switch between the ML and FLOZ constants,
 * and any unit that is not ML counts as FLOZ. convertVolume brings a record into the current unit
 * before getCup divides by the cup size.
 */
package com.bm.android.thermometer.bodystatus

import android.content.Context

import cn.belvatix.be.model.bodystatus.Water

import com.base.strings.femometer.R
import com.basic.util.SharePrefsBindUserUtil

object WaterSettingHelper {

    const val WATER_UNIT = "water_unit"
    val DEFAULT_WATER_UNIT = Water.Unit.FLOZ
    val FLOZ_VOLUME_MIN = 4
    val FLOZ_VOLUME_MAX = 30
    val FLOZ_VOLUME_INTERVAL = 2
    val FLOZ_VOLUME_DEFAULT = 10
    val ML_VOLUME_MIN = 50
    val ML_VOLUME_MAX = 1000
    val ML_VOLUME_INTERVAL = 50
    val ML_VOLUME_DEFAULT = 250

    fun getVolumeMin(unit: Water.Unit = waterUnit): Int {
        return when (unit) {
            Water.Unit.ML -> ML_VOLUME_MIN
            else -> FLOZ_VOLUME_MIN
        }
    }

    fun getVolumeMax(unit: Water.Unit = waterUnit): Int {
        return when (unit) {
            Water.Unit.ML -> ML_VOLUME_MAX
            else -> FLOZ_VOLUME_MAX
        }
    }

    fun getVolumeInterval(unit: Water.Unit = waterUnit): Int {
        return when (unit) {
            Water.Unit.ML -> ML_VOLUME_INTERVAL
            else -> FLOZ_VOLUME_INTERVAL
        }
    }

    var waterUnit: Water.Unit
        get(){
            // An unset preference yields FLOZ; a stored string that is not a Water.Unit name makes
            // valueOf throw IllegalArgumentException.
            return Water.Unit.valueOf(SharePrefsBindUserUtil.getInstance().getString(WATER_UNIT, null) ?: DEFAULT_WATER_UNIT.name)
        }
        set(unit) = SharePrefsBindUserUtil.getInstance().setString(WATER_UNIT, unit.name)

    fun getWaterUnit(context: Context): String {
        return getWaterUnit(context, waterUnit)
    }

    fun getWaterUnit(context: Context, unit: Water.Unit): String {
        return when (unit) {
            Water.Unit.ML -> context.getString(R.string.water_ml)
            else -> context.getString(R.string.water_fl_oz)
        }
    }

    const val CUP_WATER_VOLUME = "cup_water_volume"
    var cupWaterVolume: Int
        get(){
            val defaultVolume = when (waterUnit) {
                Water.Unit.ML -> ML_VOLUME_DEFAULT
                else -> FLOZ_VOLUME_DEFAULT
            }
            // The unit-based default applies only when nothing is stored. A saved volume is
            // returned as is after the unit changes, unless setDefaultCupWaterVolume resets it.
            return SharePrefsBindUserUtil.getInstance().getInt(CUP_WATER_VOLUME, defaultVolume)
        }
        set(volume) = SharePrefsBindUserUtil.getInstance().setInt(CUP_WATER_VOLUME, volume)

    fun setDefaultCupWaterVolume(unit: Water.Unit){
        when (unit) {
            Water.Unit.ML -> cupWaterVolume = ML_VOLUME_DEFAULT
            else -> cupWaterVolume = FLOZ_VOLUME_DEFAULT
        }
    }

    // A partly filled cup counts as a whole cup
    fun getCup(water: Water): Int {
        // Example: 25 fl oz with a 10 fl oz cup gives 25 / 10 = 2, plus 1 for the remainder of 5,
        // so 3 cups.
        val remainder = convertVolume(water) % cupWaterVolume
        return convertVolume(water) / cupWaterVolume + if (remainder == 0) 0 else 1
    }

    // 1 fl oz = 29.57 ml
    fun convertVolume(water: Water): Int {
        val currentUnit = waterUnit
        // The record's unit is held as an enum ordinal, so it is compared with the current unit's
        // ordinal rather than the enum value.
        return if (currentUnit.ordinal == water.unit) {
            water.volume
        } else {
            if(currentUnit == Water.Unit.ML && water.unit == Water.Unit.FLOZ.ordinal){
                // Both directions round up. For example, 10 fl oz becomes 295.7 ml and so 296, and
                // 250 ml becomes 250 / 29.57 ≈ 8.45 fl oz and so 9.
                Math.ceil((water.volume * 29.57)).toInt()
            }else{
                Math.ceil((water.volume / 29.57)).toInt()
            }
        }
    }
}
