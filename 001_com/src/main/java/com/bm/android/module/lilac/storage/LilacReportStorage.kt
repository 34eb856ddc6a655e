/*
 * Converts training reports between three shapes: a JSON report string, the LilacReport object and
 * the stored LilacReportModel. getLilacReport parses the JSON and stamps it with the current time;
 * convert2Report and convert2Model map the two objects into each other. duraMax is kept as a float
 * on LilacReport and as an int in hundredths on the model. Timestamps are moved between the
 * device's default time zone and a register time zone read from shared preferences:
 * calibrateToLocale moves a model to local time, and convert2Report can move a report back to the
 * register zone.
 */
package com.bm.android.module.lilac.storage

import android.content.Context

import cn.belvatix.be.model.LilacReport

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.ble.utils.ReportInfo
import com.bm.android.thermometer.storage.lilac.LilacReportModel
import com.orhanobut.logger.Logger

object LilacReportStorage {
    const val TAG = "LilacReportStorage"

    /**
     * Builds a report for the session that just finished, with dateTime set to now. Any metric
     * missing from the JSON falls back to 0, or to an empty string for the range.
     */
    fun getLilacReport(
        context: Context,
        userId: Int,
        courseId: Int,
        courseLevel: Int,
        report: String,
        sessionId: Int
    ): LilacReport {
        // Gson throws on malformed JSON, so a bad report string fails here before any object is
        // built.
        val reportInfo = GsonUtil.getGson().fromJson(report, ReportInfo::class.java)
        return LilacReport().apply {
            this.userId = userId
            this.courseId = courseId
            this.level = courseLevel
            this.dateTime = TimeUtil.getTimestamp(System.currentTimeMillis())
            // toInt drops any fraction, so a value of 87.9 is stored as 87.
            this@apply.controlPower = reportInfo.controlPower?.value?.toInt() ?: 0
            this@apply.duraMax = reportInfo.duraMax?.value ?: 0f
            this@apply.duraMaxRange = reportInfo.duraMax?.range ?: ""
            this@apply.maxGripPower = reportInfo.maxGripPower?.value?.toInt() ?: 0
            this@apply.relaxDegree = reportInfo.relaxDegree?.value?.toInt() ?: 0
            this@apply.totalScore = reportInfo.totalScore?.value?.toInt() ?: 0
            this@apply.totalTime = reportInfo.totalTime
            this.sessionId = sessionId
        }
    }

    /**
     * Maps a stored model back to a report by copying each field. duraMax is turned from
     * hundredths back to a float, so 1234 becomes 12.34.
     */
    fun convert2Report(
        context: Context,
        model: LilacReportModel,
        calibrate: Boolean
    ): LilacReport {
        return LilacReport().apply {
            this.userId = model.userId
            this.controlPower = model.controlPower
            this.courseId = model.courseId
            this.level = model.courseLevel
            this.dateTime = model.dateTime
            this.duraMax = model.duraMax / 100f
            this.duraMaxRange = model.duraMaxRange
            this.maxGripPower = model.maxGripPower
            this.relaxDegree = model.relaxDegree
            this.totalScore = model.totalScore
            this.totalTime = model.totalTime
            this.sessionId = model.sessionId
            // Runs last inside apply, so it converts the dateTime already copied from the model,
            // from the device zone to the register zone.
            if (calibrate) calibrateToRegister(context, this)
        }
    }

    /**
     * A null list yields an empty list, and these reports are never time-calibrated.
     */
    fun convert2Reports(context: Context, models: List<LilacReportModel>?): List<LilacReport> {
        val reports = mutableListOf<LilacReport>()
        models?.forEach {
            val report = convert2Report(context, it, false)
            reports.add(report)
        }
        return reports
    }

    /**
     * A null report still returns a new model with default values, never null.
     */
    fun convert2Model(report: LilacReport?): LilacReportModel {
        val model = LilacReportModel()
        report ?: return model
        model.userId = report.userId
        model.controlPower = report.controlPower
        model.courseId = report.courseId
        model.courseLevel = report.level
        model.dateTime = report.dateTime
        // Stores hundredths and truncates the rest, so 12.345 gives 1234; a round trip through
        // convert2Report keeps only two decimals.
        model.duraMax = (report.duraMax * 100).toInt()
        model.duraMaxRange = report.duraMaxRange ?: ""
        model.maxGripPower = report.maxGripPower
        model.relaxDegree = report.relaxDegree
        model.totalScore = report.totalScore
        model.totalTime = report.totalTime
        model.sessionId = report.sessionId
        return model
    }

    fun convert2Models(reports: List<LilacReport>?): List<LilacReportModel> {
        val models = mutableListOf<LilacReportModel>()
        reports?.forEach {
            val model = convert2Model(it)
            models.add(model)
        }
        return models
    }

    /**
     * Changes the model in place, moving dateTime from the register zone to the device's default
     * zone. The log line is written only when the value actually changes.
     */
    fun calibrateToLocale(context: Context, model: LilacReportModel?) {
        model ?: return
        val registerTimeZone = getRegisterTimeZone(context)
        val localTimeZoneId = TimeUtil.getDefaultTimeZoneId()
        val dateTime =
            TimeUtil.getTimeByTimeZone(registerTimeZone, localTimeZoneId, model.dateTime)
        if (dateTime != model.dateTime) {
            Logger.i("LilacReportStorage calibrate LilacReportModel dateTime(${model.dateTime}) to local time($dateTime), registerTimeZone($registerTimeZone) to localTimeZoneId($localTimeZoneId)")
        }
        model.dateTime = dateTime
    }

    /**
     * Does the reverse of calibrateToLocale, moving a report's dateTime from the device zone to
     * the register zone.
     */
    private fun calibrateToRegister(context: Context, report: LilacReport?) {
        report ?: return
        val localTimeZoneId = TimeUtil.getDefaultTimeZoneId()
        val registerTimeZone = getRegisterTimeZone(context)
        val dateTime =
            TimeUtil.getTimeByTimeZone(localTimeZoneId, registerTimeZone, report.dateTime)
        if (dateTime != report.dateTime) {
            Logger.i("LilacReportStorage calibrate LilacReport dateTime(${report.dateTime}) to register time($dateTime), localTimeZone($localTimeZoneId) to registerTimeZone($registerTimeZone)")
        }
        report.dateTime = dateTime
    }

    /**
     * The same string is used as both the preferences file name and the key. The result is an
     * empty string when nothing has been saved.
     */
    private fun getRegisterTimeZone(context: Context): String {
        return context.getSharedPreferences("BodyStatusManager_REGISTER_TIME_ZONE", Context.MODE_PRIVATE)
            .getString("BodyStatusManager_REGISTER_TIME_ZONE", "") ?: ""
    }
}
