/*
 * Supplies the display data for symptom types and keeps a per-day record of the user's yes/no
 * answers to symptom forecast prompts. getAllSymptom builds one in-memory list from the
 * SymptomInfoHelper maps on first use, and getOldSymptom searches that list. getSymptomData turns
 * a type value into a title string resource and an icon drawable. Answers are stored in
 * SymptomDailyDao by user, type value and start of day. Dated preference flags are read too:
 * isForecastClick copies a true flag for today into the DAO and removes it before reading the DAO
 * record. A separate preference flag records whether the not-enough-data notice has been shown.
 */
package com.bm.android.thermometer.analysis

import android.content.Context

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms

import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.storage.symptom.SymptomDailyDao
import com.bm.android.thermometer.storage.symptom.SymptomDailyItem

object SymptomForecastHelper {
    // 缓存的所有基础症状
    private var allSymptom = mutableListOf<SymptomInfo>()
    /**
     * Preference key read by hasShowNotEnoughData and set by markShowNotEnoughData.
     */
    private val CACHE_HAS_SHOW_NOT_ENOUGH_DATA = "cache_has_show_not_enough_data"

    /**
     * 获取所有基础症状数据
     */
    fun getAllSymptom(context: Context): List<SymptomInfo> {
        // Runs only while the cache is empty, so the Context from the first call decides the
        // getAllMoreSymptom entries. Entries are appended in the order common, head, body,
        // stomach, more, and a value present in several maps appears more than once.
        if (allSymptom.isEmpty()) {
            allSymptom.addAll(SymptomInfoHelper.physicalCommonMap.values.toList())
            allSymptom.addAll(SymptomInfoHelper.physicalHeadMap.values.toList())
            allSymptom.addAll(SymptomInfoHelper.physicalBodyMap.values.toList())
            allSymptom.addAll(SymptomInfoHelper.physicalStomachMap.values.toList())
            allSymptom.addAll(SymptomInfoHelper.getAllMoreSymptom(context).values.toList())
        }
        return allSymptom
    }

    /**
     * 获取旧的症状数据
     */
    fun getOldSymptom(context: Context, type: Int): SymptomInfo? {
        // Linear scan in cache order, so the first entry whose type matches wins. Returns null
        // when no cached symptom has that type.
        getAllSymptom(context).forEach {
            if (it.type == type) return it
        }
        return null
    }

    /**
     * 获取症状数据
     */
    fun getSymptomData(context: Context, type: Int): SymptomData {
        val physical = PhysicalSymptoms.NewSymptomType.fromValue(type)
        return when (physical) {
            PhysicalSymptoms.NewSymptomType.COLD -> SymptomData(
                PhysicalSymptoms.NewSymptomType.COLD,
                com.base.strings.femometer.R.string.symptomcommomtype_text_cold,
                R.drawable.pms_current_icon_cold
            )
            PhysicalSymptoms.NewSymptomType.FEVER -> SymptomData(
                PhysicalSymptoms.NewSymptomType.FEVER,
                com.base.strings.femometer.R.string.symptomcommomtype_text_fever,
                R.drawable.pms_current_icon_fever
            )
            PhysicalSymptoms.NewSymptomType.CRAMPS -> SymptomData(
                PhysicalSymptoms.NewSymptomType.CRAMPS,
                com.base.strings.femometer.R.string.symptomcommomtype_text_stomach,
                R.drawable.pms_current_icon_cramp
            )
            PhysicalSymptoms.NewSymptomType.FATIGUE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.FATIGUE,
                com.base.strings.femometer.R.string.symptomcommontype_text_fatigue,
                R.drawable.pms_current_icon_fatigue
            )
            PhysicalSymptoms.NewSymptomType.HEADACHE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.HEADACHE,
                com.base.strings.femometer.R.string.symptomcommontype_text_headache,
                R.drawable.pms_current_icon_headache
            )
            PhysicalSymptoms.NewSymptomType.ACNE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.ACNE,
                com.base.strings.femometer.R.string.symptomheadtype_text_acne,
                R.drawable.pms_current_icon_acne
            )
            PhysicalSymptoms.NewSymptomType.HOT_FLASHES -> SymptomData(
                PhysicalSymptoms.NewSymptomType.HOT_FLASHES,
                com.base.strings.femometer.R.string.symptomheadtype_text_flush,
                R.drawable.pms_current_icon_flush
            )
            PhysicalSymptoms.NewSymptomType.DIZZINESS -> SymptomData(
                PhysicalSymptoms.NewSymptomType.DIZZINESS,
                com.base.strings.femometer.R.string.symptomheadtype_text_dizziness,
                R.drawable.pms_current_icon_dizziness
            )
            PhysicalSymptoms.NewSymptomType.TINNITUS -> SymptomData(
                PhysicalSymptoms.NewSymptomType.TINNITUS,
                com.base.strings.femometer.R.string.symptomheadtype_text_tinnitus,
                R.drawable.pms_current_icon_tinnitus
            )
            PhysicalSymptoms.NewSymptomType.BITTER_TASTE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.BITTER_TASTE,
                com.base.strings.femometer.R.string.symptomheadtype_text_bittertaste,
                R.drawable.pms_current_icon_bitter
            )
            PhysicalSymptoms.NewSymptomType.SORE_BREASTS -> SymptomData(
                PhysicalSymptoms.NewSymptomType.SORE_BREASTS,
                com.base.strings.femometer.R.string.symptombodytype_text_breastdistending,
                R.drawable.pms_current_icon_breast
            )
            PhysicalSymptoms.NewSymptomType.BACKACHE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.BACKACHE,
                com.base.strings.femometer.R.string.symptombodytype_text_backache,
                R.drawable.pms_current_icon_backache
            )
            PhysicalSymptoms.NewSymptomType.BLOATING -> SymptomData(
                PhysicalSymptoms.NewSymptomType.BLOATING,
                com.base.strings.femometer.R.string.symptombodytype_text_bloating,
                R.drawable.pms_current_icon_bloating
            )
            PhysicalSymptoms.NewSymptomType.STIFFNESS -> SymptomData(
                PhysicalSymptoms.NewSymptomType.STIFFNESS,
                com.base.strings.femometer.R.string.symptombodytype_text_stiff,
                R.drawable.pms_current_icon_stiff
            )
            PhysicalSymptoms.NewSymptomType.OVULATION_PAIN -> SymptomData(
                PhysicalSymptoms.NewSymptomType.OVULATION_PAIN,
                com.base.strings.femometer.R.string.symptombodytype_text_ovulationpain,
                R.drawable.pms_current_icon_ovulation
            )
            PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY -> SymptomData(
                PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY,
                com.base.strings.femometer.R.string.symptom_commontype_text_urination,
                R.drawable.pms_current_icon_frequent
            )
            PhysicalSymptoms.NewSymptomType.CRAVINGS -> SymptomData(
                PhysicalSymptoms.NewSymptomType.CRAVINGS,
                com.base.strings.femometer.R.string.symptombellytype_text_bulimia,
                R.drawable.pms_current_icon_increased_appetite
            )
            PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE,
                com.base.strings.femometer.R.string.symptombellytype_text_inappetence,
                R.drawable.pms_current_icon_inappetence
            )
            PhysicalSymptoms.NewSymptomType.NAUSEA -> SymptomData(
                PhysicalSymptoms.NewSymptomType.NAUSEA,
                com.base.strings.femometer.R.string.symptombellytype_text_nauseous,
                R.drawable.pms_current_icon_nauseous
            )
            PhysicalSymptoms.NewSymptomType.VOMIT -> SymptomData(
                PhysicalSymptoms.NewSymptomType.VOMIT,
                com.base.strings.femometer.R.string.symptombellytype_text_vomit2,
                R.drawable.pms_current_icon_vomit
            )
            PhysicalSymptoms.NewSymptomType.INDIGESTION -> SymptomData(
                PhysicalSymptoms.NewSymptomType.INDIGESTION,
                com.base.strings.femometer.R.string.symptombellytype_text_indigestion,
                R.drawable.pms_current_icon_indigestion
            )
            PhysicalSymptoms.NewSymptomType.CONSTIPATION -> SymptomData(
                PhysicalSymptoms.NewSymptomType.CONSTIPATION,
                com.base.strings.femometer.R.string.symptombellytype_text_constipation,
                R.drawable.pms_current_icon_constipation
            )
            PhysicalSymptoms.NewSymptomType.DIARRHOEA -> SymptomData(
                PhysicalSymptoms.NewSymptomType.DIARRHOEA,
                com.base.strings.femometer.R.string.symptombellytype_text_diarrhoea,
                R.drawable.pms_current_icon_diarrhea
            )
            PhysicalSymptoms.NewSymptomType.MULTI_FART -> SymptomData(
                PhysicalSymptoms.NewSymptomType.MULTI_FART,
                com.base.strings.femometer.R.string.symptombellytype_text_multifart,
                R.drawable.pms_current_icon_gas
            )
            PhysicalSymptoms.NewSymptomType.STOMACHACHE -> SymptomData(
                PhysicalSymptoms.NewSymptomType.STOMACHACHE,
                com.base.strings.femometer.R.string.symptombellytype_text_stomach,
                R.drawable.pms_current_icon_stomach
            )
            else -> {
                // Types with no explicit branch are resolved by resource name, using their offset
                // from STOMACHACHE. For example, a value 3 above STOMACHACHE gives index 3 and
                // looks up "calendar_factors_symptoms_type1_3" and
                // "pms_current_more_icon_type1_3". getIdentifier returns 0 when no resource has
                // that name, so title or icon can be 0.
                val index = type - PhysicalSymptoms.NewSymptomType.STOMACHACHE.value
                val title = context.resources.getIdentifier("calendar_factors_symptoms_type1_$index", "string", context.packageName)
                val icon = context.resources.getIdentifier("pms_current_more_icon_type1_$index", "drawable", context.packageName)
                SymptomData(
                    PhysicalSymptoms.NewSymptomType.fromValue(type),
                    title,
                    icon
                )
            }
        }
    }

    /**
     * 清除症状预测标记
     */
    fun clearForecastMark(value: Int) {
        // Clears both the yes and no flags for today's key. They are set to false rather than
        // removed, so isForecastClick still finds the keys but skips copying them into the DAO.
        SharePrefsBindUserUtil.getInstance().setBoolean(getSymptomForecastKey(value, false), false)
        SharePrefsBindUserUtil.getInstance().setBoolean(getSymptomForecastKey(value, true), false)
    }

    /**
     * 记录今日的症状预测点击
     */
    fun markForecastClick(symptomDailyDao: SymptomDailyDao, userId: Int, value: Int, isYes: Boolean) {
        // The date is the start of the current day, which is the same value isForecastClick passes
        // to getRecordByType when it looks for today's record.
        symptomDailyDao.insert(SymptomDailyItem(
            userId = userId,
            typeValue = value,
            date = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()),
            isYes = isYes
        ))
    }

    /**
     * 查询今日症状预测的点击结果
     */
    fun isForecastClick(symptomDailyDao: SymptomDailyDao, userId: Int, value: Int, isYes: Boolean): Boolean? {
        // Only a preference flag that exists for today and is true is copied into the DAO, and it
        // is then removed so the copy happens once. A false flag stays in preferences and is
        // ignored.
        if (SharePrefsBindUserUtil.getInstance().contains(getSymptomForecastKey(value, isYes))) {
            val hasClick = SharePrefsBindUserUtil.getInstance().getBoolean(getSymptomForecastKey(value, isYes), false)
            if (hasClick) {
                markForecastClick(symptomDailyDao, userId, value, isYes)
                SharePrefsBindUserUtil.getInstance().remove(getSymptomForecastKey(value, isYes))
            }
        }
        // The returned value is the stored answer from today's record, not the isYes argument. It
        // is null when no record exists for this user and type today.
        return symptomDailyDao.getRecordByType(userId, value, TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))?.isYes
    }

    /**
     * 获取症状预测的key
     */
    @Deprecated("5.13.1开始三个版本后删除")
    private fun getSymptomForecastKey(value: Int, isYes: Boolean, isToday: Boolean = true): String {
        // The enum name, not the raw value, goes into the key.
        val physical = PhysicalSymptoms.NewSymptomType.fromValue(value)
        // A day offset of 0 selects today and -1 selects yesterday.
        val isTodayInt = if (isToday) 0 else -1
        // Normalised to the start of the chosen day, so every call within one day builds the same
        // key.
        val timeInMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.addDays(System.currentTimeMillis(), isTodayInt).timeInMillis)
        val isYesStr = if (isYes) "yes" else "no"
        // For example, COLD with isYes true and isToday true gives "COLD_<start of today in
        // millis>_yes".
        return "${physical.name}_${timeInMillis}_$isYesStr"
    }

    /**
     * 清除所有症状预测的key
     */
    fun clearAllSymptomForecastKey() {
        // Passes isToday as false, so only yesterday's yes and no keys are removed for each enum
        // value. Keys dated today are left in place.
        for (value in PhysicalSymptoms.NewSymptomType.values()) {
            SharePrefsBindUserUtil.getInstance().remove(getSymptomForecastKey(value.value, true, false))
            SharePrefsBindUserUtil.getInstance().remove(getSymptomForecastKey(value.value, false, false))
        }
    }

    /**
     * Reads false until markShowNotEnoughData has stored true under the same key.
     */
    fun hasShowNotEnoughData(): Boolean {
        return SharePrefsBindUserUtil.getInstance().getBoolean(CACHE_HAS_SHOW_NOT_ENOUGH_DATA, false)
    }

    /**
     * Nothing in this object sets the flag back to false.
     */
    fun markShowNotEnoughData() {
        SharePrefsBindUserUtil.getInstance().setBoolean(CACHE_HAS_SHOW_NOT_ENOUGH_DATA, true)
    }
}
