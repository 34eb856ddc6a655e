/*
 * Derives PMS statistics from logged physical symptoms and emotions: icons, name resources, a
 * once-per-day reminder flag, and per-value counts over a cycle window. initAllPMSIn works out the
 * window from the period info and loads records either from demo data or from BodyStatusManager.
 * It decodes each record and counts qualifying values into a caller-supplied map keyed
 * "statusType_value". plusPMSRecord uses getTopThreePMSIcon as a filter, so a value whose icon
 * resolves to 0 never enters the map. The reminder functions store one start-of-day timestamp per
 * button type in user-bound preferences.
 */
package com.bm.android.thermometer.analysis

import android.content.Context
import android.content.res.Resources
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.SmartInteraction
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.PMSComparison
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.orhanobut.logger.Logger

object PMSHelper {
    private const val CACHE_SHOW_PMS_REMINDER = "CACHE_SHOW_PMS_REMINDER"

    /**
     * A return of 0 means "no icon". It comes back when the forecast data has no icon, which is
     * also logged, or when a resource lookup throws Resources.NotFoundException.
     */
    fun getCurrentPMSIcon(context: Context, statusType: BodyStatus.StatusType, value: Int): Int{
        try {
            return when(statusType) {
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS -> {
                    val res = SymptomForecastHelper.getSymptomData(context, value).icon
                    if (res == 0) {
                        Logger.e("getCurrentPMSIcon error, type: $statusType, value: $value")
                    }
                    res
                }
                else ->{
                    SymptomInfoHelper.getMoodIconByType(context, Emotions.InheritedEmotionType.fromValue(value))
                }
            }
        } catch (e: Resources.NotFoundException) {
            Logger.e("getCurrentPMSIcon error, type: $statusType, value: $value, msg: ${e.message}")
            return 0
        }

    }

    /**
     * Physical symptoms go through the local getSymptomData chain instead of
     * SymptomForecastHelper. An emotion that resolves to the yellow DIY-button drawable returns 0,
     * which excludes it from counting in plusPMSRecord.
     */
    fun getTopThreePMSIcon(context: Context, statusType: BodyStatus.StatusType, value: Int): Int{
        return when(statusType) {
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS -> getSymptomData(context, value)
            else ->{
                val type = Emotions.InheritedEmotionType.fromValue(value)
                val icon = SymptomInfoHelper.getMoodIconByType(context, type)
                if (icon == com.bm.android.thermometer.bodystatus.R.drawable.log_icon_diybtn_yellow){
                    0
                }else{
                    icon
                }
            }
        }
    }
    /**
     * The maps are searched in a fixed order: common, head, body, stomach. The first non-zero
     * normalIcon wins. The "more" map returns its icon even when that icon is 0, and a type found
     * nowhere returns 0.
     */
    fun getSymptomData(context: Context, type: Int): Int {
        val symptomType = PhysicalSymptoms.NewSymptomType.fromValue(type)
        // common
        SymptomInfoHelper.physicalCommonMap[symptomType]?.normalIcon?.takeIf { it != 0 }?.let {
            return it
        }
        // head
        SymptomInfoHelper.physicalHeadMap[symptomType]?.normalIcon?.takeIf { it != 0 }?.let {
            return it
        }
        // body
        SymptomInfoHelper.physicalBodyMap[symptomType]?.normalIcon?.takeIf { it != 0 }?.let {
            return it
        }
        // stomach
        SymptomInfoHelper.physicalStomachMap[symptomType]?.normalIcon?.takeIf { it != 0 }?.let {
            return it
        }
        // more
        SymptomInfoHelper.getAllMoreSymptom(context)[symptomType]?.let { symptomInfo ->
            return symptomInfo.normalIcon
        }
        return 0
    }

    /**
     * MOOD_SWINGS and CUSTOM both return the mood-swing string. Other emotions are resolved
     * through SymptomInfoHelper, and physical symptoms take their name from the forecast data.
     */
    fun getPMSName(context: Context, statusType: BodyStatus.StatusType, value: Int): Int {
        return when(statusType) {
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS -> SymptomForecastHelper.getSymptomData(context, value).name
            else -> {
                when(value){
                    (Emotions.InheritedEmotionType.MOOD_SWINGS.value) ->{
                        return com.base.strings.femometer.R.string.moodtype_text_moodswing
                    }
                    Emotions.InheritedEmotionType.CUSTOM.value -> {
                        return com.base.strings.femometer.R.string.moodtype_text_moodswing
                    }
                    else -> {
                        SymptomInfoHelper.getMoodNameResByType(context, Emotions.InheritedEmotionType.fromValue(value))
                    }
                }
            }
        }
    }

    // 当天是否已经询问过
    fun hasShowPMSReminder(type: SmartInteraction.ButtonType): Boolean{
        // The stored value defaults to 0, so a type never marked reads as not shown. A mark from
        // an earlier day holds a different start-of-day value, so the check turns false again once
        // the day changes.
        val todayMills = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        val localTime = SharePrefsBindUserUtil.getInstance().getLong(CACHE_SHOW_PMS_REMINDER + "_" + type, 0)
        return localTime == todayMills
    }

    // 标记已经询问
    fun markPMSReminder(type: SmartInteraction.ButtonType) {
        // Overwrites any earlier mark under the key built from the string form of type, so each
        // button type is tracked separately.
        val todayMills = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        SharePrefsBindUserUtil.getInstance().setLong(CACHE_SHOW_PMS_REMINDER + "_" + type, todayMills)
    }


    fun initAllPMSIn(context: Context,
                                 userStorage: UserStorage,
                                 periodInfo: PeriodInfo,
                                 pmsMap: MutableMap<String, PMSComparison>,
                                 isInitForRedPoint: Boolean = false){
        // The window starts one day after ovulation. For the current cycle with ovulation not yet
        // confirmed, it ends periodDuration − 1 days after the menstruation start. In every other
        // case it ends lutealDuration − 1 days after the window start. Example: ovulation on day D
        // with lutealDuration 14 gives start D+1 and end D+14, an inclusive 14-day span.
        val isCurrentPredictionPeriod: Boolean = (periodInfo.getMetaInfo().position === PeriodInfo.PositionType.CURRENT) && !periodInfo.isOvulationConfirmed()
        val startTime: Int = TimeUtil.addDaysTimestamp(periodInfo.getOvulationTime(), 1)
        var endTime: Int
        if (isCurrentPredictionPeriod) {
            endTime = TimeUtil.addDaysTimestamp(periodInfo.getMenstruationStartTime(), periodInfo.getPeriodDuration() - 1)
        } else {
            endTime = TimeUtil.addDaysTimestamp(startTime, periodInfo.getLutealDuration() - 1)
        }

        var statusType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS// 初始化身体症状权重
        // Each record's theNewSymptoms entries are counted one by one. A symptom logged on three
        // days in the window therefore adds 3 to its count.
        var allRecordList = getAllBodyStatus(userStorage, statusType, startTime, endTime, isInitForRedPoint)
        for(bodyStatus in allRecordList){
            val record = RecordHelper.getInstance().getRecord(bodyStatus.detail, statusType) as PhysicalSymptoms
            record.theNewSymptoms?.forEach {
                plusPMSRecord(context, statusType, it, pmsMap)
            }
        }

        statusType = BodyStatus.StatusType.EMOTIONS// 初始化生理情绪 + 继承情绪
        allRecordList = getAllBodyStatus(userStorage, statusType, startTime, endTime, isInitForRedPoint)
        for(bodyStatus in allRecordList){
            val record = RecordHelper.getInstance().getRecord(bodyStatus.detail, statusType) as Emotions
            // The bitmask test needs every bit of emotionType.value set in inheritedTypes, and it
            // skips UNKNOWN. The list test runs independently, so an emotion present in both adds
            // 2 for a single record.
            SymptomInfoHelper.getPmsEmotions().forEach { emotionType ->
                if (emotionType != Emotions.InheritedEmotionType.UNKNOWN && emotionType.value and record.inheritedTypes == emotionType.value) {
                    plusPMSRecord(context, statusType, emotionType.value, pmsMap)
                }
                if (record.inheritedTypeList != null && record.inheritedTypeList!!.contains(emotionType.value)) {
                    plusPMSRecord(context, statusType, emotionType.value, pmsMap)
                }
            }
        }
    }

    /**
     * Demo records are used only when the user is in PMS demo display and the call is not for the
     * red-point initialisation. A null result from BodyStatusManager becomes an empty list.
     */
    private fun getAllBodyStatus(userStorage: UserStorage, statusType: BodyStatus.StatusType, startTime: Int, endTime: Int, isInitForRedPoint: Boolean): List<BodyStatusModel> {
        return if (userStorage.isDemoDisplay("PMS") && !isInitForRedPoint) {
            DemoDataUtil.getBodyStatusList(statusType.value, TimeUtil.getDateTime(startTime), TimeUtil.getDateTime(endTime))
        } else {
            BodyStatusManager.getInstance().getAll(statusType.value, TimeUtil.getDateTime(startTime), TimeUtil.getDateTime(endTime), userStorage.informationFamilyId)?: listOf()
        }
    }

    private fun plusPMSRecord( context: Context,  statusType: BodyStatus.StatusType,  value: Int,  pmsMap: MutableMap<String, PMSComparison>) {
        // For example, statusType.value 3 and value 7 produce the key "3_7", so physical and
        // emotion values that share a number are kept apart.
        val pmsKey = "${statusType.value}_$value"
        if (getTopThreePMSIcon(context, statusType, value) == 0){
            return
        }

        // The first occurrence creates an entry with yours = 1 and records type and status. Later
        // occurrences only increment yours.
        if (pmsMap.keys.contains(pmsKey)) {
            val pms = pmsMap[pmsKey] ?: PMSComparison()
            pms.yours += 1
            pmsMap[pmsKey] = pms
        } else {
            val pms = PMSComparison()
            pms.yours = 1
            pms.type = statusType.value
            pms.status = value
            pmsMap[pmsKey] = pms
        }
    }
}
