/*
 * Keeps the chosen water unit and cup size in a shared-preferences store and converts logged water
 * amounts into that unit and into a cup count. The unit and the cup volume are computed properties
 * that read or write the store on every access, so nothing is cached here. The cup volume's
 * fallback depends on whichever unit is stored at that moment. Limits, intervals and label strings
 * are chosen with when, and every unit other than ml is treated as fl oz.
 */
package com.bm.android.thermometer.module.bodylog.water

import android.content.Context
import cn.belvatix.be.model.bodystatus.Water
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.R
import kotlin.math.ceil

object WaterSettingHelper {
    const val WATER_UNIT = "water_unit"
    val DEFAULT_WATER_UNIT = Water.Unit.FLOZ
    var waterUnit: Water.Unit
        set(value) {
            SharePrefsBindUserUtil.getInstance().setString(
                WATER_UNIT,
                value.name
            )
        }
        get() {
            // The unit is stored as the enum name, so valueOf throws if the saved text is not a
            // Unit name.
            return Water.Unit.valueOf(
                SharePrefsBindUserUtil.getInstance()
                    .getString(WATER_UNIT, DEFAULT_WATER_UNIT.name)
            )
        }

    /**
     * Bounds and step for the cup size are 4 to 30 fl oz in steps of 2, or 50 to 1000 ml in steps
     * of 50.
     */
    val FLOZ_VOLUME_MIN = 4

    val FLOZ_VOLUME_MAX = 30
    val FLOZ_VOLUME_INTERVAL = 2
    val FLOZ_VOLUME_DEFAULT = 10

    val ML_VOLUME_MIN = 50

    val ML_VOLUME_MAX = 1000
    val ML_VOLUME_INTERVAL = 50
    val ML_VOLUME_DEFAULT = 250

    const val CUP_WATER_VOLUME = "cup_water_volume"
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

    fun getWaterUnit(context: Context):String{
        return getWaterUnit(context, waterUnit)
    }
    fun getWaterUnit(context: Context, unit: Water.Unit): String {
        return when (unit) {
            Water.Unit.ML -> {
                context.getString(R.string.water_ml)
            }
            else -> {
                context.getString(R.string.water_fl_oz)
            }
        }
    }

    var cupWaterVolume: Int
        set(value) {
            SharePrefsBindUserUtil.getInstance().setInt(
                CUP_WATER_VOLUME,
                value
            )
        }
        get() {
            // When nothing is stored yet, the default follows the current unit: 250 for ml,
            // otherwise 10.
            val default =
                if (waterUnit == Water.Unit.ML) ML_VOLUME_DEFAULT else FLOZ_VOLUME_DEFAULT
            return SharePrefsBindUserUtil.getInstance()
                .getInt(
                    CUP_WATER_VOLUME,
                    default
                )
        }

    fun setDefaultCupWaterVolume(unit: Water.Unit) {
        if (unit == Water.Unit.ML) {
            cupWaterVolume = ML_VOLUME_DEFAULT
        } else {
            cupWaterVolume = FLOZ_VOLUME_DEFAULT
        }
    }


    fun getCup(water: Water): Int {
        // Rounds up to whole cups: 25 with a 10-unit cup gives 2 full cups and a remainder of 5,
        // so the result is 3.
        val count = convertVolume(water) % cupWaterVolume
        return convertVolume(water) / cupWaterVolume + if (count == 0) 0 else 1
    }

    fun convertVolume(water: Water): Int {
        val unit = waterUnit
        // Water.unit holds an ordinal, so it is compared with the current unit's ordinal rather
        // than with the enum itself.
        if (unit.ordinal == water.unit) {
            return water.volume
        }
        // Converted amounts are rounded up, so 10 fl oz becomes 296 ml and 250 ml becomes 9 fl oz.
        return if (unit == Water.Unit.ML && water.unit == Water.Unit.FLOZ.ordinal) {
            // 1 fl oz = 29.57 ml
            ceil(water.volume * 29.57).toInt()
        } else {
            ceil(water.volume / 29.57).toInt()
        }
    }

}
