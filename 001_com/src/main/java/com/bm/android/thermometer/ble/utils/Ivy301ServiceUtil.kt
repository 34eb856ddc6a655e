/*
 * Parses result-report packets from an Ivy301 strip reader into StripTestResult subclasses, and
 * turns stored results back into labels, units, colours and potency text. getResult hex-encodes
 * the packet and checks the command field. It then slices a timestamp and a fixed-width
 * measurement block, using offsets counted in hex characters (two per byte), and the private
 * getters decode that block. The display methods read the resultType, symbol, potency and
 * ivy301StripType fields that getResult sets, so they expect results filled in that way. The
 * object holds no mutable state.
 */
package com.bm.android.thermometer.ble.utils

import android.content.Context

import cn.belvatix.be.model.bodystatus.E1GTestResult
import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PDGTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.bodystatus.TSHTestResult

import com.basic.util.ByteUtil
import com.basic.util.ClsUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.ble.R
import com.orhanobut.logger.Logger

import java.util.Calendar

object Ivy301ServiceUtil {
    private const val TAG = "Ivy301ServiceUtil"

    private const val RADIX = 16

    /**
     * Offsets below count hex characters, so the command starts at byte 3 and the timestamp at
     * character 10 (byte 5).
     */
    private const val COMMAND_LENGTH = 4
    private const val COMMAND_START_INDEX = 6
    private const val COMMAND_REPORT_RESULT = "82A4"

    private const val TIMESTAMP_LENGTH = 14
    private const val TIMESTAMP_START_INDEX = COMMAND_START_INDEX + COMMAND_LENGTH
    private const val MEASURE_RESULT_LENGTH = 28
    /**
     * Works out to character 24, so a packet needs at least 52 hex characters (26 bytes), or the
     * substrings in getResult throw StringIndexOutOfBoundsException.
     */
    private const val MEASURE_RESULT_START_INDEX = TIMESTAMP_START_INDEX + TIMESTAMP_LENGTH

    /**
     * unit is a string resource id; LH, FSH, HCG and TSH share the same string.
     */
    enum class Unit(val unit: Int) {
        LH(R.string.lh_unit),
        E1G(R.string.lh_unit_pg_mL),
        FSH(R.string.lh_unit),
        PDG(R.string.lh_unit_pdg),
        HCG(R.string.lh_unit),
        TSH(R.string.lh_unit);

        /**
         * Looks up the string of the unit passed in, not of the receiver; callers pass the same
         * entry as both.
         */
        fun getUnit(context: Context, unit: Unit): String {
            return context.getString(unit.unit)
        }
    }

    /**
     * Exclusive upper bound on a strip's result level; checkInMaxLevel reads the LH, TSH and FSH
     * entries, and the FSH bound applies to every type other than LH and TSH.
     */
    enum class MaxLevel(val level: Int) {
        LH(3),
        E1G(2),
        FSH(2),
        PDG(2),
        HCG(2),
        TSH(3)
    }

    /**
     * Returns null for any other command, a result code of 8, a level at or above its bound, or an
     * unknown strip type; malformed hex or short data makes the parsers throw instead.
     */
    fun getResult(context: Context, data: ByteArray): StripTestResult? {
        val content = ClsUtil.bytes2HexString(data)
        val command: String =
            content.substring(COMMAND_START_INDEX, COMMAND_START_INDEX + COMMAND_LENGTH)
        if (COMMAND_REPORT_RESULT != command) {
            Logger.i("$TAG, 不是MCU主动进行结果上报命令，返回")
            return null
        }
        // 获取测试时间戳
        val timestamp = getTimestamp(content)
        val measureResult: String = content.substring(
            MEASURE_RESULT_START_INDEX,
            MEASURE_RESULT_START_INDEX + MEASURE_RESULT_LENGTH
        )
        val serialNo: Int = getSerialNo(measureResult)
        val mode: Int = getMode(measureResult)
        val calResult: Int = getMeasureResult(measureResult)
        val symbol: StripTestResult.Symbol = getPotencySymbol(measureResult)
        val potency: Float = getPotency(measureResult)
        val type: StripTestResult.Ivy301StripType = getPaperType(measureResult)
        val originResult: Float = getOriginalData(measureResult)

        Logger.i(
            "$TAG, 序列号：$serialNo, 测量时间:${
                TimeUtil.showYearMonthDayFormat(
                    context,
                    timestamp
                )
            } ${
                TimeUtil.showHourMinuteSecFormat(
                    context,
                    timestamp
                )
            }, 模式: $mode, 测量结果：$calResult, 浓度：${symbol.symbol} $potency, " +
                    "试纸类型：${type.name}, 原始数据：$originResult"
        )

        if (calResult == 8) {
            Logger.e("$TAG, 无效测量结果, 返回")
            return null
        }

        // Runs before the subclass choice, so an INVALID type with level 0 or 1 reaches the when
        // and is rejected there as unrecognised.
        if (!checkInMaxLevel(type, calResult)) return null

        val result: StripTestResult? = when (type) {
            StripTestResult.Ivy301StripType.LH -> OvulationTestResult()
            StripTestResult.Ivy301StripType.HCG -> PregnancyTestResult()
            StripTestResult.Ivy301StripType.TSH -> TSHTestResult()
            StripTestResult.Ivy301StripType.FSH -> FSHTestResult()
            StripTestResult.Ivy301StripType.PDG -> PDGTestResult()
            StripTestResult.Ivy301StripType.E1G -> E1GTestResult()
            else -> null
        }

        if (result == null) {
            Logger.e("$TAG, 无法识别试纸类型，返回")
            return null
        }
        result.measreSerialNo = serialNo
        result.flag = StripTestResult.Flag.FROM_IVY_301.value
        result.timestamp = timestamp
        result.resultType = calResult
        result.symbol = symbol.value
        result.potency = potency
        result.ivy301StripType = type.value
        // The decoded raw value is an Int converted to Float, so toInt restores it within Float
        // precision.
        result.ivy301OriginalValue = originResult.toInt()

        return result
    }

    /**
     * Example: LH with level 2 (peak) passes since 2 < 3, but HCG with level 2 fails since 2 >= 2.
     */
    private fun checkInMaxLevel(type: StripTestResult.Ivy301StripType, calResult: Int): Boolean {
        return if (type == StripTestResult.Ivy301StripType.LH) {
            if (calResult >= MaxLevel.LH.level) {
                Logger.e("$TAG, $type 无效测量结果, 返回")
                false
            } else true
        } else if (type == StripTestResult.Ivy301StripType.TSH) {
            if (calResult >= MaxLevel.TSH.level) {
                Logger.e("$TAG, $type 无效测量结果, 返回")
                false
            } else true
        } else {
            if ((type != StripTestResult.Ivy301StripType.LH) && (type != StripTestResult.Ivy301StripType.TSH) && (calResult >= MaxLevel.FSH.level)) {
                Logger.e("$TAG, $type 无效测量结果, 返回")
                false
            } else true
        }
    }

    /**
     * Each byte's hex digits are read as decimal with parseInt, so a pair containing A–F throws
     * NumberFormatException. The year is little-endian: for pairs AB CD the year is CD*100+AB.
     */
    private fun getTimestamp(result: String): Int {
        val timeStr: String = result.substring(
            TIMESTAMP_START_INDEX,
            TIMESTAMP_START_INDEX + TIMESTAMP_LENGTH
        )
        val year1 = Integer.parseInt(timeStr.substring(2, 4)) * 100
        val year2 = Integer.parseInt(timeStr.substring(0, 2))
        val year = year1 + year2

        val month: Int = Integer.parseInt(timeStr.substring(4, 6))
        val day: Int = Integer.parseInt(timeStr.substring(6, 8))

        val hour: Int = Integer.parseInt(timeStr.substring(8, 10))
        val minute: Int = Integer.parseInt(timeStr.substring(10, 12))
        val second: Int = Integer.parseInt(timeStr.substring(12, 14))

        // Uses the device's default time zone; MILLISECOND keeps the current value, but dividing
        // by 1000 drops it.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so the packet's month 1 becomes 0.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)

        // Epoch seconds narrowed to Int.
        return (calendar.timeInMillis / 1000).toInt()
    }

    /**
     * First two bytes of the measurement block, combined by ByteUtil.getIntByTwoBytes.
     */
    private fun getSerialNo(measureResult: String): Int {
        val serialNum: String = measureResult.substring(0, 4)
        return ByteUtil.getIntByTwoBytes(ClsUtil.hexString2Bytes(serialNum))
    }

    private fun getMode(measureResult: String): Int {
        val mode: String = measureResult.substring(4, 6)
        return Integer.parseInt(mode, RADIX)
    }

    private fun getMeasureResult(measureResult: String): Int {
        val calResult: String = measureResult.substring(6, 8)
        return Integer.parseInt(calResult, RADIX)
    }

    private fun getPotencySymbol(measureResult: String): StripTestResult.Symbol {
        val symbol: String = measureResult.substring(8, 10)
        // 1 and 2 give > and <; every other value, including 0, falls to EQUALS.
        return when (Integer.parseInt(symbol, RADIX)) {
            1 -> StripTestResult.Symbol.GREATER_THAN
            2 -> StripTestResult.Symbol.LESSER_THAN
            else -> StripTestResult.Symbol.EQUALS
        }
    }

    /**
     * Integer part from bytes 5–6 of the block, hundredths from byte 7. Example: integer part 12
     * and fraction byte 0x19 (25) give 12.25. A fraction byte of 100 or more wraps through % 100,
     * so 0x64 adds 0.
     */
    private fun getPotency(measureResult: String): Float {
        val potency: String = measureResult.substring(10, 16)
        val potency1 = ByteUtil.getIntByTwoBytes(
            ClsUtil.hexString2Bytes(
                potency.substring(
                    0,
                    4
                )
            )
        ).toFloat()
        val potency2 =
            Integer.parseInt(potency.substring(4, 6), RADIX) % 100 * 0.01f

        return potency1 + potency2
    }

    /**
     * Byte 8 of the block; values outside 1–6 become INVALID, which getResult later rejects.
     */
    private fun getPaperType(measureResult: String): StripTestResult.Ivy301StripType {
        val type: String = measureResult.substring(16, 18)
        return when (Integer.parseInt(type, RADIX)) {
            1 -> StripTestResult.Ivy301StripType.LH
            2 -> StripTestResult.Ivy301StripType.FSH
            3 -> StripTestResult.Ivy301StripType.HCG
            4 -> StripTestResult.Ivy301StripType.PDG
            5 -> StripTestResult.Ivy301StripType.TSH
            6 -> StripTestResult.Ivy301StripType.E1G
            else -> StripTestResult.Ivy301StripType.INVALID
        }
    }

    /**
     * Reads block characters 18–26. The last byte of the 14-byte block is not decoded.
     */
    private fun getOriginalData(measureResult: String): Float {
        // 取末尾字节之前的 4 个字节
        val tmpStr: String =
            measureResult.substring(measureResult.length - 10, measureResult.length - 2)
        val b = ClsUtil.hexString2Bytes(tmpStr)
        return ByteUtil.getInt(b).toFloat()
    }

    /**
     * Positive and negative labels for E1G, FSH and PDG reuse the HCG strings; a level outside the
     * listed cases, or an unmatched subclass, yields an empty string.
     */
    fun getPaperResult(context: Context, result: StripTestResult): String {
        val calResult = result.resultType
        return when {
            result is OvulationTestResult -> when (calResult) {
                0 -> context.getString(R.string.lhtest_button_low)
                1 -> context.getString(R.string.lhtest_button_high)
                2 -> context.getString(R.string.lhtest_button_peak)
                else -> ""
            }
            (result is E1GTestResult) or (result is FSHTestResult) or (result is PDGTestResult) -> when (calResult) {
                0 -> context.getString(R.string.hcg_negative)
                1 -> context.getString(R.string.hcg_positive)
                else -> ""
            }
            result is PregnancyTestResult -> when (calResult) {
                0 -> context.getString(R.string.ivy_301_non_pregnant)
                1 -> context.getString(R.string.ivy_301_pregnant)
                else -> ""
            }
            result is TSHTestResult -> when (calResult) {
                0 -> context.getString(R.string.ivy_301_hyperthyroidism)
                1 -> context.getString(R.string.ivy_301_normal)
                2 -> context.getString(R.string.ivy_301_hypothyroidism)
                else -> ""
            }
            else -> ""
        }
    }

    /**
     * Only ovulation and PDG results have short labels; every other type returns an empty string.
     */
    fun getPaperShortResult(context: Context, result: StripTestResult): String {
        val calResult = result.resultType

        return when {
            result is OvulationTestResult -> when (calResult) {
                0 -> context.getString(R.string.curve_cm_table_name_low)
                1 -> context.getString(R.string.curve_cm_table_name_high)
                2 -> context.getString(R.string.curve_cm_table_name_peak)
                else -> ""
            }
            result is PDGTestResult -> when (calResult) {
                0 -> context.getString(R.string.curve_hcg_table_name_description_1)
                1 -> context.getString(R.string.curve_hcg_table_name_description_2)
                else -> ""
            }
            else -> ""
        }
    }

    /**
     * Returns a colour resource id, or 0 when the level is unmapped. Two-level types map positive
     * (1) to the level-2 colour, so it matches the top of the three-level scale.
     */
    fun getPaperDefaultImage(result: StripTestResult): Int {
        val calResult = result.resultType

        return when {
            (result is OvulationTestResult) or (result is TSHTestResult) -> when (calResult) {
                0 -> R.color.ivy301_level0
                1 -> R.color.ivy301_level1
                2 -> R.color.ivy301_level2
                else -> 0
            }
            else -> when (calResult) {
                0 -> R.color.ivy301_level0
                1 -> R.color.ivy301_level2
                else -> 0
            }
        }
    }

    /**
     * Pregnancy potency is shown with no decimals and the others with one. String.format uses the
     * default locale, so the decimal separator can be a comma.
     */
    fun getShowPotency(context: Context, result: StripTestResult): String {
        var potency: String = if (result is PregnancyTestResult) {
            String.format("%.0f", result.potency)
        } else {
            String.format("%.1f", result.potency)
        }
        val symbol = StripTestResult.Symbol.fromValue(result.symbol)

        // A symbol value that fromValue does not recognise shows the number alone, the same as
        // EQUALS.
        return if (symbol == null) {
            potency
        } else when (symbol) {
            StripTestResult.Symbol.GREATER_THAN, StripTestResult.Symbol.LESSER_THAN -> symbol.symbol + potency
            else -> potency
        }
    }

    /**
     * Compares the stored Int type code against each enum's value; an unknown code gives an empty
     * string.
     */
    fun getShowUnit(context: Context, result: StripTestResult): String {
        val type = result.ivy301StripType

        return when {
            (type == StripTestResult.Ivy301StripType.LH.value) || (type == StripTestResult.Ivy301StripType.FSH.value) || (type == StripTestResult.Ivy301StripType.HCG.value) || (type == StripTestResult.Ivy301StripType.TSH.value) -> Unit.LH.getUnit(
                context,
                Unit.LH
            )
            type == StripTestResult.Ivy301StripType.E1G.value -> Unit.E1G.getUnit(context, Unit.E1G)
            type == StripTestResult.Ivy301StripType.PDG.value -> Unit.PDG.getUnit(context, Unit.PDG)
            else -> ""
        }
    }

    fun getShowType(context: Context, result: StripTestResult): String {
        val type = result.ivy301StripType

        val resId = when {
            (type == StripTestResult.Ivy301StripType.LH.value) -> R.string.lh
            (type == StripTestResult.Ivy301StripType.FSH.value) -> R.string.home_banner_fsh
            (type == StripTestResult.Ivy301StripType.HCG.value) -> R.string.home_banner_hcg
            (type == StripTestResult.Ivy301StripType.TSH.value) -> R.string.ivy_301_tsh
            (type == StripTestResult.Ivy301StripType.E1G.value) -> R.string.ivy_301_e1g
            (type == StripTestResult.Ivy301StripType.PDG.value) -> R.string.ivy_301_pdg
            else -> 0
        }
        // 0 is the marker for an unknown type, so no resource lookup happens for it.
        return if (resId == 0) {
            ""
        } else {
            context.getString(resId)
        }
    }
}
