/*
 * Supplies symptom display data and per-day tap flags for symptom forecasts. A flat list of
 * SymptomInfo is built once from SymptomInfoHelper's maps and kept in this object for lookups by
 * numeric type. Each type also maps to a NewSymptomType with a string and drawable resource, fixed
 * for known types and looked up by name for the rest. Tap flags live in SharePrefsBindUserUtil
 * under keys built from the symptom name, a day timestamp and a yes/no suffix, so each day starts
 * with fresh flags. Yesterday's keys can be removed, and a separate flag records that the
 * not-enough-data notice was shown.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms.NewSymptomType

import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

object SymptomForecastHelper {

    /**
     * Lazily filled cache shared by every caller of this singleton; once it holds entries it is
     * never rebuilt or cleared here.
     */
    private val allSymptom = mutableListOf<SymptomInfo>()

    fun getAllSymptom(context: Context): List<SymptomInfo> {
        // Fills the cache only while it is empty, in the order common, head, body, stomach, more,
        // so later calls with a different context reuse the entries built from the first context's
        // "more" symptoms.
        if (this.allSymptom.isEmpty()) {

            // 通用
            this.allSymptom.addAll(SymptomInfoHelper.physicalCommonMap.values.toList())
            // 头部
            this.allSymptom.addAll(SymptomInfoHelper.physicalHeadMap.values.toList())
            // 身体
            this.allSymptom.addAll(SymptomInfoHelper.physicalBodyMap.values.toList())
            // 腹部
            this.allSymptom.addAll(SymptomInfoHelper.physicalStomachMap.values.toList())
            // 更多
            this.allSymptom.addAll(SymptomInfoHelper.getAllMoreSymptom(context).values.toList())
        }
        // Returns the same mutable backing list each time, typed as a read-only List.
        return this.allSymptom
    }

    /**
     * Linear scan over the cached list that returns the first entry whose type matches, following
     * the fill order, or null when nothing matches; it triggers the cache fill if needed.
     */
    fun getOldSymptom(context: Context, type: Int): SymptomInfo? {
        val allSymptom = getAllSymptom(context)
        allSymptom.forEach {
            if (it.type == type) {
                return it
            }
        }
        return null
    }

    /**
     * Converts the raw int with NewSymptomType.fromValue and pairs the resulting type with its
     * text and icon resource IDs; every named type has fixed resources, and all other values fall
     * through to the name-based lookup below.
     */
    fun getSymptomData(context: Context, type: Int): SymptomData {
        return when (NewSymptomType.fromValue(type)) {
            NewSymptomType.COLD -> {
                SymptomData(
                    NewSymptomType.COLD,
                    R.string.symptomcommomtype_text_cold,
                    R.drawable.pms_current_icon_cold
                )
            }

            NewSymptomType.FEVER -> {
                SymptomData(
                    NewSymptomType.FEVER,
                    R.string.symptomcommomtype_text_fever,
                    R.drawable.pms_current_icon_fever
                )
            }

            NewSymptomType.CRAMPS -> {
                SymptomData(
                    NewSymptomType.CRAMPS,
                    R.string.symptomcommomtype_text_stomach,
                    R.drawable.pms_current_icon_cramp
                )
            }

            NewSymptomType.FATIGUE -> {
                SymptomData(
                    NewSymptomType.FATIGUE,
                    R.string.symptomcommontype_text_fatigue,
                    R.drawable.pms_current_icon_fatigue
                )
            }

            NewSymptomType.HEADACHE -> {
                SymptomData(
                    NewSymptomType.HEADACHE,
                    R.string.symptomcommontype_text_headache,
                    R.drawable.pms_current_icon_headache
                )
            }

            NewSymptomType.ACNE -> {
                SymptomData(
                    NewSymptomType.ACNE,
                    R.string.symptomheadtype_text_acne,
                    R.drawable.pms_current_icon_acne
                )
            }

            NewSymptomType.HOT_FLASHES -> {
                SymptomData(
                    NewSymptomType.HOT_FLASHES,
                    R.string.symptomheadtype_text_flush,
                    R.drawable.pms_current_icon_flush
                )
            }

            NewSymptomType.DIZZINESS -> {
                SymptomData(
                    NewSymptomType.DIZZINESS,
                    R.string.symptomheadtype_text_dizziness,
                    R.drawable.pms_current_icon_dizziness
                )
            }

            NewSymptomType.TINNITUS -> {
                SymptomData(
                    NewSymptomType.TINNITUS,
                    R.string.symptomheadtype_text_tinnitus,
                    R.drawable.pms_current_icon_tinnitus
                )
            }

            NewSymptomType.BITTER_TASTE -> {
                SymptomData(
                    NewSymptomType.BITTER_TASTE,
                    R.string.symptomheadtype_text_bittertaste,
                    R.drawable.pms_current_icon_bitter
                )
            }

            NewSymptomType.SORE_BREASTS -> {
                SymptomData(
                    NewSymptomType.SORE_BREASTS,
                    R.string.symptombodytype_text_breastdistending,
                    R.drawable.pms_current_icon_breast
                )
            }

            NewSymptomType.BACKACHE -> {
                SymptomData(
                    NewSymptomType.BACKACHE,
                    R.string.symptombodytype_text_backache,
                    R.drawable.pms_current_icon_backache
                )
            }

            NewSymptomType.BLOATING -> {
                SymptomData(
                    NewSymptomType.BLOATING,
                    R.string.symptombodytype_text_bloating,
                    R.drawable.pms_current_icon_bloating
                )
            }

            NewSymptomType.STIFFNESS -> {
                SymptomData(
                    NewSymptomType.STIFFNESS,
                    R.string.symptombodytype_text_stiff,
                    R.drawable.pms_current_icon_stiff
                )
            }

            NewSymptomType.OVULATION_PAIN -> {
                SymptomData(
                    NewSymptomType.OVULATION_PAIN,
                    R.string.symptombodytype_text_ovulationpain,
                    R.drawable.pms_current_icon_ovulation
                )
            }

            NewSymptomType.URINARY_FREQUENCY -> {
                SymptomData(
                    NewSymptomType.URINARY_FREQUENCY,
                    R.string.symptom_commontype_text_urination,
                    R.drawable.pms_current_icon_frequent
                )
            }

            NewSymptomType.CRAVINGS -> {
                SymptomData(
                    NewSymptomType.CRAVINGS,
                    R.string.symptombellytype_text_bulimia,
                    R.drawable.pms_current_icon_increased_appetite
                )
            }

            NewSymptomType.LOSS_OF_APPETITE -> {
                SymptomData(
                    NewSymptomType.LOSS_OF_APPETITE,
                    R.string.symptombellytype_text_inappetence,
                    R.drawable.pms_current_icon_inappetence
                )
            }

            NewSymptomType.NAUSEA -> {
                SymptomData(
                    NewSymptomType.NAUSEA,
                    R.string.symptombellytype_text_nauseous,
                    R.drawable.pms_current_icon_nauseous
                )
            }

            NewSymptomType.VOMIT -> {
                SymptomData(
                    NewSymptomType.VOMIT,
                    R.string.symptombellytype_text_vomit2,
                    R.drawable.pms_current_icon_vomit
                )
            }

            NewSymptomType.INDIGESTION -> {
                SymptomData(
                    NewSymptomType.INDIGESTION,
                    R.string.symptombellytype_text_indigestion,
                    R.drawable.pms_current_icon_indigestion
                )
            }

            NewSymptomType.CONSTIPATION -> {
                SymptomData(
                    NewSymptomType.CONSTIPATION,
                    R.string.symptombellytype_text_constipation,
                    R.drawable.pms_current_icon_constipation
                )
            }

            NewSymptomType.DIARRHOEA -> {
                SymptomData(
                    NewSymptomType.DIARRHOEA,
                    R.string.symptombellytype_text_diarrhoea,
                    R.drawable.pms_current_icon_diarrhea
                )
            }

            NewSymptomType.MULTI_FART -> {
                SymptomData(
                    NewSymptomType.MULTI_FART,
                    R.string.symptombellytype_text_multifart,
                    R.drawable.pms_current_icon_gas
                )
            }

            NewSymptomType.STOMACHACHE -> {
                SymptomData(
                    NewSymptomType.STOMACHACHE,
                    R.string.symptombellytype_text_stomach,
                    R.drawable.pms_current_icon_stomach
                )
            }

            else -> {
                // Any other value is treated as a "more" symptom numbered relative to STOMACHACHE:
                // for a type of STOMACHACHE.value + 3 the offset is 3, so the string
                // "calendar_factors_symptoms_type1_3" and the drawable
                // "pms_current_more_icon_type1_3" are looked up by name; getIdentifier returns 0
                // when no resource has that name.
                val offset = type - NewSymptomType.STOMACHACHE.value
                SymptomData(
                    NewSymptomType.fromValue(type),
                    context.resources.getIdentifier(
                        "calendar_factors_symptoms_type1_$offset",
                        "string",
                        context.packageName
                    ),
                    context.resources.getIdentifier(
                        "pms_current_more_icon_type1_$offset",
                        "drawable",
                        context.packageName
                    )
                )
            }
        }
    }

    // ========================================== Cache ==========================================

    private const val CACHE_HAS_SHOW_NOT_ENOUGH_DATA = "cache_has_show_not_enough_data"

    // =============================== Symptom Forecast Cache ====================================

    /**
     * 清除症状预测的显示状态
     */
    fun clearForecastMark(value: Int) {
        // Resets both the yes and no flags for today's key by writing false rather than removing
        // the entries; yesterday's keys are untouched.
        SharePrefsBindUserUtil.getInstance()
            .setBoolean(getSymptomForecastKey(value, false), false)
        SharePrefsBindUserUtil.getInstance().setBoolean(getSymptomForecastKey(value, true), false)
    }

    /**
     * 标记某个症状点击过
     */
    fun markForecastClick(value: Int, isYes: Boolean) {
        // Writes true under today's key only, so the mark stops applying once the date changes and
        // a new key is built.
        SharePrefsBindUserUtil.getInstance().setBoolean(getSymptomForecastKey(value, isYes), true)
    }

    /**
     * 查询某个症状是否已经点击过了
     */
    fun isForecastClick(value: Int, isYes: Boolean): Boolean {
        // Reads today's flag with a default of false, so an unmarked symptom or a new day reports
        // not clicked.
        return SharePrefsBindUserUtil.getInstance().getBoolean(getSymptomForecastKey(value, isYes), false)
    }

    /**
     * Builds a key of the form NAME_dayMillis_yes or NAME_dayMillis_no, where dayMillis is
     * TimeUtil.getDateBeginTimeInMillis of the current time shifted by addDays; with isToday false
     * the shift is -1, giving yesterday's key. For example, FEVER with isYes true today gives
     * "FEVER_<today's value>_yes".
     */
    private fun getSymptomForecastKey(value: Int, isYes: Boolean, isToday: Boolean = true): String {
        val symptomType = NewSymptomType.fromValue(value)
        // 非今天则取前一天
        val today = if (isToday) 0 else -1
        return "${symptomType.name}_${
            TimeUtil.getDateBeginTimeInMillis(
                TimeUtil.addDays(
                    System.currentTimeMillis(),
                    today
                ).timeInMillis
            )
        }_${if (isYes) "yes" else "no"}"
    }

    /**
     * 清除所有症状前一天的预测缓存
     */
    fun clearAllSymptomForecastKey() {
        // Walks every NewSymptomType constant and removes its yes and no keys for the previous day
        // only; keys from earlier days are not removed by this method.
        NewSymptomType.values().forEach {
            SharePrefsBindUserUtil.getInstance().remove(getSymptomForecastKey(it.value, true, false))
            SharePrefsBindUserUtil.getInstance().remove(getSymptomForecastKey(it.value, false, false))
        }
    }


    /**
     * Single flag that depends on neither symptom nor day; it defaults to false until the mark
     * below is written, and nothing in this object resets it.
     */
    fun hasShowNotEnoughData(): Boolean {
        return SharePrefsBindUserUtil.getInstance().getBoolean(CACHE_HAS_SHOW_NOT_ENOUGH_DATA, false)
    }

    /**
     * Sets the not-enough-data flag permanently for the current bound user store, so
     * hasShowNotEnoughData returns true from then on.
     */
    fun markShowNotEnoughData() {
        SharePrefsBindUserUtil.getInstance().setBoolean(CACHE_HAS_SHOW_NOT_ENOUGH_DATA, true)
    }
}
