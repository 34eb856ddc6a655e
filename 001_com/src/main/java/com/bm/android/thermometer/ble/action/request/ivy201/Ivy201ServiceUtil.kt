/*
 * Parses hex-string notifications from the device, two characters per byte: characters 4–6 hold
 * the command, 6–8 a data length, and the payload starts at 8. hand201NotifyData is the entry
 * point; it records the device type, then sends each command to a branch or parser that updates
 * the mode, charge state, report status or history count, or appends a decoded strip result.
 * Results collect in one shared list that callers read through getMeasuredDataList and empty with
 * clearMeasuredDataList, which also resets remainCount. The status properties can be read from
 * outside but are only written here.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

import android.icu.util.Calendar
import android.util.Log

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PDGTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.util.TimeUtil
import com.bm.android.thermometer.ble.action.request.ivy.Mode
import com.bm.android.thermometer.ble.utils.IvyModeServiceUtil
import com.orhanobut.logger.Logger

object Ivy201ServiceUtil {

    private const val TAG = "Ivy201ServiceUtil"

    private const val SUCCESS = "00"
    private const val FAILURE = "01"

    const val COMMAND_START_INDEX = 4
    const val COMMAND_END_INDEX = 6

    private const val ENTER_FACTORY = "00"
    private const val QUIT_FACTORY = "01"
    private const val DEVICE_PARAMS = "03"
    const val HIS_DATA = "07"
    const val MEASURE_DATA = "08"
    private const val BEEP = "09"
    const val DEVICE_REPORT = "FF"
    private const val CHARGE_STATUS = "0C"

    private const val DATA_LENGTH_START_INDEX = 6
    private const val DATA_LENGTH_END_INDEX = 8

    private const val SIMPLE_RESULT_START_INDEX = 8
    private const val SIMPLE_RESULT_END_INDEX = 10

    /**
     * Grows by one for each accepted measurement frame and is emptied only by
     * clearMeasuredDataList; as a field of an object it is shared by every caller.
     */
    private val iv201MeasuredDataList = mutableListOf<StripTestResult>()

    /**
     * 当前在充电状态，电池状态装填
     */
    var isInCharge: Boolean = false
        private set

    /**
     * 当前是否测试完成，可以读取结果了
     */
    var measurementCompleted: Boolean = false
        private set

    /***
     * 设备中还有多少条没有上传的数据
     */
    var remainCount = -1
        /**
         * Set by any measurement frame with more than one data byte, even one later skipped for
         * its year; -1 before the first such frame and after clearMeasuredDataList.
         */
        private set

    fun hand201NotifyData(content: String, deviceType: DeviceType) {

        Logger.i("$TAG:::${TimeUtil.showYearMonthDayHourMinuteSecounFormatCtrl((System.currentTimeMillis() / 1000).toInt())}:::content=${content}")
        // Stored before parsing so that resolveMeasureData tags its results with the device type
        // of this call.
        Ivy201ServiceUtil.deviceType = deviceType

        // Content shorter than six characters makes substring throw, and a command that matches no
        // branch below is ignored.
        val command = content.substring(COMMAND_START_INDEX, COMMAND_END_INDEX)

        when (command) {
            ENTER_FACTORY -> {
                // 00=success
                val result = content.substring(SIMPLE_RESULT_START_INDEX, SIMPLE_RESULT_END_INDEX)
                // The mode changes only on a success byte "00"; simpleResult logs the outcome
                // either way.
                if (result == SUCCESS) {
                    IvyModeServiceUtil.setMode(Mode.FACTORY)
                }
                simpleResult(content, "进入工厂模式")
            }

            QUIT_FACTORY -> {
                val result = content.substring(SIMPLE_RESULT_START_INDEX, SIMPLE_RESULT_END_INDEX)
                if (result == SUCCESS) {
                    IvyModeServiceUtil.setMode(Mode.USER)
                }
                simpleResult(content, "退出工厂模式")
            }

            DEVICE_PARAMS -> {
                // Reads payload byte 1 (characters 10–12): "00" means user mode and any other
                // value engineering mode; the result is only logged.
                val deviceMode = content.substring((COMMAND_END_INDEX + 4), (COMMAND_END_INDEX + 6))
                val currentMode = if (deviceMode == SUCCESS) "用户模式" else "工程模式"
                Log.d(TAG, "设备工作模式: $currentMode")
            }

            DEVICE_REPORT -> {
                resolveReportData(content)
            }

            HIS_DATA -> {
                Log.d(TAG, "读取历史数据长度")
                resolveHistoryReport(content)
            }

            MEASURE_DATA -> {
                Log.d(TAG, "获取测量结果 打印测量数据")
                resolveMeasureData(content)
            }

            BEEP -> {
                simpleResult(content, "蜂鸣器")
            }
            CHARGE_STATUS -> {
                simpleResult(content, "充电状态")
                val chargeStatus = content.substring(SIMPLE_RESULT_START_INDEX, SIMPLE_RESULT_END_INDEX)
                // A status byte of "00" means not charging; any other value, including "01", marks
                // the device as charging.
                isInCharge = if (chargeStatus == SUCCESS) false else true
            }
        }
    }

    /**
     * 设备主动上报的状态
     * bit0~2 错误码，bit3~4 试纸类型，bit5~7 测试流程号
     */
    private fun resolveReportData(content: String) {
        // Payload byte 0 packs three fields. Example: "87" = 0x87 gives errorCode 0x87 and 7 = 7,
        // stripType (0x87 shr 3) and 3 = 0, and process (0x87 shr 5) and 7 = 4.
        val _8Index = content.substring(SIMPLE_RESULT_START_INDEX, SIMPLE_RESULT_END_INDEX)
        val anInt = Integer.parseInt(_8Index, 16)
        val _012BitValue = anInt and 0x07
        val _34BitValue = (anInt shr 3) and 0x03
        val _567BitValue = (anInt shr 5) and 0x07

        Log.d(TAG, "bit012=$_012BitValue bit34=$_34BitValue bit567=$_567BitValue")

        // Each report replaces the whole status. measurementCompleted becomes true only for error
        // code 7 (normal) together with process step 4, and goes back to false on any other
        // report.
        deviceStatus = Ivy201Report(_012BitValue, _34BitValue, _567BitValue)

        // 状态正常 且 流程结束 可读取结果
        measurementCompleted = _012BitValue == 7 && _567BitValue == 4

        helpReportLog(_012BitValue, _34BitValue, _567BitValue)

    }

    /**
     * 当前历史数据的长度
     */
    var historyLength = 0
        private set

    /**
     * 设备上报的状态
     */
    var deviceStatus = Ivy201Report(-1, -1, -1)
        /**
         * Every field stays at -1 until the first FF report arrives.
         */
        private set

    /**
     * IVY103 until the first notification; any type other than IVY103 flags results as coming from
     * IVY201.
     */
    private var deviceType: DeviceType = DeviceType.IVY103

    private fun resolveMeasureData(content: String) {
        val remainStr = content.substring(DATA_LENGTH_START_INDEX, DATA_LENGTH_END_INDEX)
        // The length byte counts payload bytes; frames with zero or one byte carry no record and
        // leave remainCount and the list unchanged.
        var number = Integer.parseInt(remainStr, 16)

        if (number <= 1) {
            Log.d(TAG, "resolveMeasureData: 没有更多测量数据了")
            return
        }

        // Takes number bytes (two characters each) from character 8. The fields below read up to
        // character 32, so a length under 16 makes substring throw.
        val anyData = content.substring(SIMPLE_RESULT_START_INDEX, SIMPLE_RESULT_START_INDEX + (number * 2))

        // Multi-byte counts are little-endian, so the two bytes are swapped: "0300" becomes "0003"
        // = 3 records left.
        val remainCountString2 = anyData.substring(2, 4) + anyData.substring(0, 2)

        remainCount = Integer.parseInt(remainCountString2, 16)

        // The year is also little-endian: "E607" becomes 0x07E6 = 2022.
        val year = Integer.parseInt(anyData.substring(6, 8) + anyData.substring(4, 6), 16)
        val month = Integer.parseInt(anyData.substring(8, 10), 16)
        val day = Integer.parseInt(anyData.substring(10, 12), 16)
        val hour = Integer.parseInt(anyData.substring(12, 14), 16)
        val minute = Integer.parseInt(anyData.substring(14, 16), 16)
        val bit = Integer.parseInt(anyData.substring(16, 18), 16)
        // Flag byte: bits 0–1 give the result type (error, negative, positive or strong positive,
        // as in helpMeasuredLog) and bits 2–3 give the strip type. For example, 0x06 gives result
        // 2 and type 1.
        val bit01 = bit and 0x03
        val bit23 = (bit shr 2) and 0x03


        /**
         * 浓度
         */
        val consistent = Integer.parseInt(anyData.substring(18, 20), 16)

        /**
         * T浓度
         */
        val t1 = Integer.parseInt(anyData.substring(20, 24), 16)

        /**
         * C1浓度
         */
        val c1 = Integer.parseInt(anyData.substring(24, 28), 16)

        /**
         * C2浓度
         */
        val c2 = Integer.parseInt(anyData.substring(28, 32), 16)

        Log.d(TAG, "resolveMeasureData :: remainCount=${remainCount} --- $anyData $year $month $day $hour $minute $bit23 $bit01 浓度=$consistent ${t1} ${c1} $c2")
        // Records dated before 2022 are dropped after remainCount has already been taken from the
        // same frame.
        if (year < 2022) {
            Logger.d("$TAG resolveMeasureData year < 2022, just skip this data; data is:$content")
            return
        }

        helpMeasuredLog(bit23, bit01)

        // bit23 is masked to 0–3, so it always maps to one result subclass; only the ovulation
        // result also stores the concentration byte.
        val resultData: StripTestResult = when (bit23) {
            0 -> OvulationTestResult()    // LH
            1 -> FSHTestResult()
            2 -> PregnancyTestResult()
            3 -> PDGTestResult()
            else -> null
        } ?: return

        // Starts from the current time, so milliseconds stay set, but dividing timeInMillis by
        // 1000 drops them. MONTH is zero-based, hence month - 1.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0

        resultData.apply {
            this.flag = if (deviceType == DeviceType.IVY103) StripTestResult.Flag.FROM_IVY_103.value else StripTestResult.Flag.FROM_IVY_201.value
            // Epoch seconds as an Int, with the device's clock fields read in the phone's default
            // time zone.
            this.timestamp = (calendar.timeInMillis / 1000).toInt()
            this.resultType = bit01
            this.c1LineResult = c1
            this.c2LineResult = c2
            if (this is OvulationTestResult) {
                this.lh = consistent
            }
            this.tLineResult = t1
        }
        // Nothing checks for duplicates, so a frame sent again is appended again.
        iv201MeasuredDataList.add(resultData)
    }

    /**
     * Only logs; the labels match the strip type and result type decoded in resolveMeasureData.
     */
    private fun helpMeasuredLog(bit23: Int, bit01: Int) {
        when (bit23) {
            0 -> {   // LH
                Log.d(TAG, "resolveMeasureData type: LH")
            }

            1 -> {
                Log.d(TAG, "resolveMeasureData type: FSH")
            }

            2 -> {
                Log.d(TAG, "resolveMeasureData type: HCG")
            }

            3 -> {
                Log.d(TAG, "resolveMeasureData type: PDG")
            }
        }

        when (bit01) {
            0 -> {
                Log.d(TAG, "resolveMeasureData result: 错误")
            }

            1 -> {
                Log.d(TAG, "resolveMeasureData result: 阴性")
            }

            2 -> {
                Log.d(TAG, "resolveMeasureData result: 阳性")
            }

            3 -> {
                Log.d(TAG, "resolveMeasureData result: 强阳性")
            }
        }

    }


    /**
     * Only logs, labelling each field of the report byte; process values 5–7 are logged as
     * reserved.
     */
    private fun helpReportLog(_012BitValue: Int, _34BitValue: Int, _567BitValue: Int) {
        when (_012BitValue) {
            0 -> {
                Log.d(TAG, "_012BitValue: 低电量")
            }

            1 -> {
                Log.d(TAG, "_012BitValue: 试纸无效")
            }

            2 -> {
                Log.d(TAG, "_012BitValue: 上样超时")
            }

            3 -> {
                Log.d(TAG, "_012BitValue: 检测失败")
            }

            4 -> {
                Log.d(TAG, "_012BitValue: 电机故障")
            }

            5 -> {
                Log.d(TAG, "_012BitValue: 试纸棒被拔出")
            }

            6 -> {
                Log.d(TAG, "_012BitValue: 传感器故障")
            }

            7 -> {
                Log.d(TAG, "_012BitValue: 正常")
            }
        }

        when (_34BitValue) {
            0 -> {
                Log.d(TAG, "_34BitValue: LH")
            }

            1 -> {
                Log.d(TAG, "_34BitValue: FSH")
            }

            2 -> {
                Log.d(TAG, "_34BitValue: HCG")
            }

            3 -> {
                Log.d(TAG, "_34BitValue: PDG")
            }
        }

        when (_567BitValue) {
            0 -> {
                Log.d(TAG, "_567BitValue: 自检完成，等待上样")
            }

            1 -> {
                Log.d(TAG, "_567BitValue: 上样完成，等待试纸反应结束")
            }

            2 -> {
                Log.d(TAG, "_567BitValue: 试纸反应结束，正在测试")
            }

            3 -> {
                Log.d(TAG, "_567BitValue: 测试完成")
            }

            4 -> {
                Log.d(TAG, "_567BitValue: 流程结束，可读取结果并提示拔出试纸棒")
            }

            else -> {
                Log.d(TAG, "_567BitValue: 预留")
            }
        }
    }

    fun getMeasuredDataList(): List<StripTestResult> {
        // Returns a new list, so later additions or a clearMeasuredDataList call do not change a
        // list already handed out.
        return iv201MeasuredDataList.toList()
    }


    /**
     * 清空数据
     */
    fun clearMeasuredDataList() {
        // Also resets remainCount to its starting -1, so both return to their state before any
        // frame was read.
        iv201MeasuredDataList.clear()
        remainCount = -1
    }


    /**
     * Shared decoder for one-byte acknowledgements: payload byte 0 equal to "00" logs success, and
     * anything else logs failure.
     */
    private fun simpleResult(content: String, tag: String) {
        val data = content.substring(SIMPLE_RESULT_START_INDEX, SIMPLE_RESULT_END_INDEX)
        val result = if (data == SUCCESS) "success" else "failure"
        Log.d(TAG, "$tag: $result")
    }

    /**
     * 读取历史数据条数（低字节在前）
     */
    private fun resolveHistoryReport(content: String) {
        val start = 10
        val end = SIMPLE_RESULT_START_INDEX
        // Payload bytes 0 and 1 form a little-endian count, so byte 1 (characters 10–12) comes
        // first: "2C01" becomes "012C" = 300.
        val historyLength = content.substring(start, start + 2) + content.substring(end, end + 2)
        // The property name is qualified because the local val above hides it.
        Ivy201ServiceUtil.historyLength = Integer.parseInt(historyLength, 16)
        Log.d(TAG, "历史数据条数=${Ivy201ServiceUtil.historyLength}")
    }
}
