/*
 * Maps PMS symptom and mood codes to drawable and string resources, counts the symptoms and moods
 * a user logged after ovulation, and keeps a once-per-day flag for PMS reminders. initAllPMSIn
 * picks a date window from a PeriodInfo. It fetches physical-symptom and emotion records for that
 * window from either the demo data or the real body-status store, then feeds each code to
 * plusPMSRecord. plusPMSRecord drops codes that have no icon and tallies the rest into the
 * caller's map. The reminder flag lives in per-user shared preferences under a key that includes
 * the day's start time.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.SmartInteraction
import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.PMSComparison
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.orhanobut.logger.Logger

/**
 * Icon, name and reminder helpers for PMS symptom and mood statistics.
 */
object Helper {


    /**
     * Symptoms resolve through SymptomForecastHelper and moods through SymptomInfoHelper. A
     * missing resource is logged and returned as 0 instead of being thrown.
     */
    fun getCurrentPMSIcon(context: Context, statusType: StatusType, value: Int): Int {
        try {
            if (statusType == StatusType.PHYSICAL_SYMPTOMS) {
                val symptomData = SymptomForecastHelper.getSymptomData(context, value)
                if (symptomData.icon == 0) {
                    Logger.e("getCurrentPMSIcon error, type: $statusType, value: $value")
                }
                return symptomData.icon
            } else {
                return SymptomInfoHelper.getMoodIconByType(
                    context,
                    Emotions.InheritedEmotionType.fromValue(value)
                )
            }
        } catch (e: Resources.NotFoundException) {
            Logger.e("getCurrentPMSIcon error, type: $statusType, value: $value, msg: ${e.message}")
            return 0
        }
    }

    /**
     * Returns 0 for moods whose icon is R.drawable.log_icon_diybtn_yellow and for symptoms found
     * in no map; plusPMSRecord uses that 0 to skip the entry.
     */
    @DrawableRes
    fun getTopThreePMSIcon(context: Context, statusType: StatusType, value: Int): Int {
        if (statusType == StatusType.PHYSICAL_SYMPTOMS) {
            return getSymptomData(context, value)
        } else {
            val moodIconByType = SymptomInfoHelper.getMoodIconByType(
                context,
                Emotions.InheritedEmotionType.fromValue(value)
            )
            if (moodIconByType == R.drawable.log_icon_diybtn_yellow) {
                return 0
            }
            return moodIconByType
        }
    }

    /**
     * Tries the common, head, body and stomach symptom maps in that order, then the full
     * extra-symptom map. The first nonzero normalIcon wins, so a type listed in several maps takes
     * the icon from the earliest one. A result of 0 means no map matched.
     */
    fun getSymptomData(context: Context, type: Int): Int {
        val targetType = PhysicalSymptoms.NewSymptomType.fromValue(type)

        var sum = 0

        sum = SymptomInfoHelper.physicalCommonMap[targetType]?.normalIcon ?: 0
        if (sum != 0) {
            return sum
        }
        sum = SymptomInfoHelper.physicalHeadMap[targetType]?.normalIcon ?: 0
        if (sum != 0) {
            return sum
        }
        sum = SymptomInfoHelper.physicalBodyMap[targetType]?.normalIcon ?: 0
        if (sum != 0) {
            return sum
        }
        sum = SymptomInfoHelper.physicalStomachMap[targetType]?.normalIcon ?: 0
        if (sum != 0) {
            return sum
        }
        sum = SymptomInfoHelper.getAllMoreSymptom(context)[targetType]?.normalIcon ?: 0
        return sum
    }

    @StringRes
    fun getPMSName(context: Context, statusType: StatusType, value: Int): Int {
        // Mood swings and CUSTOM both resolve to the mood swing label; all other moods go through
        // SymptomInfoHelper.
        if (statusType == StatusType.PHYSICAL_SYMPTOMS) {
            return SymptomForecastHelper.getSymptomData(context, value).name
        } else if (value == Emotions.InheritedEmotionType.MOOD_SWINGS.value) {
            return R.string.moodtype_text_moodswing
        } else if (value == Emotions.InheritedEmotionType.CUSTOM.value) {
            return R.string.moodtype_text_moodswing
        }

        return SymptomInfoHelper.getMoodNameResByType(
            context,
            Emotions.InheritedEmotionType.fromValue(value)
        )
    }

    // flag使用日期，每天只弹一次
    private val CACHE_SHOW_PMS_REMINDER = "CACHE_SHOW_PMS_REMINDER"

    fun hasShowPMSReminder(type: SmartInteraction.ButtonType): Boolean {
        // The key combines the prefix, the start of today in millis and the button type, so a flag
        // only counts on the day it was set.
        val dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        return SharePrefsBindUserUtil.getInstance()
            .getBoolean("${CACHE_SHOW_PMS_REMINDER}_${dateBeginTimeInMillis}_${type}", false)
    }

    /**
     * Sets today's flag and removes yesterday's; flags from any earlier day are not removed here.
     */
    fun markPMSReminder(type: SmartInteraction.ButtonType) {
        val dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        val dateBeginTimeInMillis1 = TimeUtil.getDateBeginTimeInMillis(
            TimeUtil.addDays(
                dateBeginTimeInMillis,
                -1
            ).timeInMillis
        )
        SharePrefsBindUserUtil.getInstance()
            .remove("${CACHE_SHOW_PMS_REMINDER}_${dateBeginTimeInMillis1}_${type}")

        SharePrefsBindUserUtil.getInstance()
            .setBoolean("${CACHE_SHOW_PMS_REMINDER}_${dateBeginTimeInMillis}_${type}", true)
    }

    fun initAllPMSIn(
        context: Context,
        userStorage: UserStorage,
        periodInfo: PeriodInfo,
        pmsMap: MutableMap<String, PMSComparison>,
        isInitForRedPoint: Boolean = false
    ) {
        // True only for the current period when its ovulation tag is not confirmed; past or future
        // periods always use the luteal window.
        val isCurrentTagOvulation =
            if (periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT) !PeriodInfoManager.getInstance()
                .isOvulationDayConfirmTag(periodInfo.ovulationTimeTag) else false
        // The window starts the day after ovulation. With ovulation on day D and lutealDuration
        // 14, it runs from D+1 through D+14. For an unconfirmed current ovulation, it instead ends
        // at menstruationStartTime plus periodDuration - 1.
        val ovulationDayStr = TimeUtil.addDaysTimestamp(periodInfo.ovulationTime, 1)
        val lastDayStr =
            if (isCurrentTagOvulation) TimeUtil.addDaysTimestamp(
                periodInfo.menstruationStartTime,
                periodInfo.periodDuration - 1
            ) else TimeUtil.addDaysTimestamp(
                ovulationDayStr,
                periodInfo.lutealDuration - 1
            )
        var tempList: List<BodyStatusModel>

        val typePS = StatusType.PHYSICAL_SYMPTOMS
        tempList = getAllBodyStatus(userStorage, typePS, ovulationDayStr, lastDayStr, isInitForRedPoint)
        for (bodyStatusModel in tempList) {
            val record = RecordHelper.getInstance().getRecord<PhysicalSymptoms>(bodyStatusModel.detail, typePS)
            val physicalSymptoms = record as PhysicalSymptoms
            // Records without a new-symptom list add nothing to the tally.
            if (physicalSymptoms.theNewSymptoms == null) {
                continue
            }
            for (integer in physicalSymptoms.theNewSymptoms) {
                plusPMSRecord(context, typePS, integer, pmsMap)
            }
        }


        val typeEs = StatusType.EMOTIONS
        tempList = getAllBodyStatus(userStorage, typeEs, ovulationDayStr, lastDayStr, isInitForRedPoint)
        for (bodyStatusModel in tempList) {
            val record = RecordHelper.getInstance().getRecord<Emotions>(bodyStatusModel.detail, typeEs)
            val e = record as Emotions

            // Only the PMS emotion types are checked, and UNKNOWN is excluded from the bitmask
            // test only. Each type counts once if its bit is set in inheritedTypes and once more
            // if inheritedTypeList contains it. So one record can add 2 for the same mood.
            val allMoodTypes = SymptomInfoHelper.getPmsEmotions()
            for (moodType in allMoodTypes) {
                if (moodType != Emotions.InheritedEmotionType.UNKNOWN && (e.inheritedTypes and moodType.value) == moodType.value) {
                    plusPMSRecord(context, typeEs, moodType.value, pmsMap)
                }
                if (e.inheritedTypeList != null && e.inheritedTypeList.contains(moodType.value)) {
                    plusPMSRecord(context, typeEs, moodType.value, pmsMap)
                }
            }
        }
    }

    private fun getAllBodyStatus(
        userStorage: UserStorage,
        statusType: StatusType,
        ovulationDayStr: Int,
        lastDayStr: Int,
        isInitForRedPoint: Boolean
    ): List<BodyStatusModel> {
        // Demo data is used only when the user is in demo display and the call is not for the
        // red-point check. The red-point path always reads the real records for the information
        // family id.
        if (userStorage.isDemoDisplay && !isInitForRedPoint) {
            return PrimeAnalysisDataManager.getInstance()
                .getAll(statusType.value.toInt(), ovulationDayStr, lastDayStr)
        } else {
            return BodyStatusManager.getInstance().getAll(
                statusType.value.toInt(),
                ovulationDayStr,
                lastDayStr,
                userStorage.getInformationFamilyId()
            )
        }
    }

    private fun plusPMSRecord(
        context: Context,
        statusType: StatusType,
        value: Int,
        pmsMap: MutableMap<String, PMSComparison>
    ) {
        // The key is the status type value, an underscore and the code. The same code therefore
        // tallies separately under symptoms and under emotions.
        val key = "" + statusType.value + "_" + value
        // 过滤没有icon的
        if (getTopThreePMSIcon(context, statusType, value) == 0) {
            return
        }

        // An existing entry has yours incremented by 1; a new entry starts at 1 with its type and
        // status set.
        if (pmsMap.keys.contains(key)) {
            var pmsComparison = pmsMap[key]
            if (pmsComparison == null) {
                pmsComparison = PMSComparison()
            }
            pmsComparison!!.yours = pmsComparison!!.yours + 1
            pmsMap[key] = pmsComparison!!
        } else {
            val pmsComparison = PMSComparison()
            pmsComparison.yours = 1
            pmsComparison.type = statusType.value
            pmsComparison.status = value
            pmsMap[key] = pmsComparison
        }
    }

}
