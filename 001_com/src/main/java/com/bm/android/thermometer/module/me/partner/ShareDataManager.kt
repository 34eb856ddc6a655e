/*
 * Keeps the fixed catalogue of body-status keys that can be shared with a partner, and converts
 * between those keys, localized titles and numeric StatusType values. Two ordered arrays serve the
 * pregnancy and non-pregnancy modes. In each, an entry starting with GROUP_PREFIX marks a section,
 * and the plain keys after it belong to that section. getStatusType and getTitleByStatusType map
 * in opposite directions over the same keys, so a stored number can be turned back into a key and
 * passed to getTitle for display. Names missing from a table fall through to an empty title,
 * StatusType.UNKNOWN or "UNKNOWN".
 */
package com.bm.android.thermometer.module.me.partner

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType

import com.base.strings.femometer.R

object ShareDataManager {
    /**
     * Marks an array entry as a section header rather than a status key; the prefix is joined to
     * an Int resource id, so a header reads as "group:" followed by the id's decimal digits, and
     * its text has to come from that id because getTitle returns an empty string for it.
     */
    const val GROUP_PREFIX = "group:"

    /**
     * Ordered entries for the non-pregnancy mode: four section headers, each followed by the keys
     * of its section; PERIOD appears only in this array.
     */
    private val nonPregnancyKeys = arrayOf(
        GROUP_PREFIX
                + R.string.calendar_text_periodrecord,
        // 月经
        "PERIOD",
        // 点滴出血
        "SPOTTING",
        GROUP_PREFIX
                + R.string.calendar_text_routinerecord,
        // 基础体温
        "TEMPERATURE",
        // 宫颈粘液
        "MUCUS",
        // 宫颈位置
        "CERVICAL_POSITION",
        // 唾液结晶图
        "SALIVA",
        // 检查报告
        "LABORATORY_REPORT",
        // OPK测验
        "OVULATION_TEST",
        // 排卵
        "OVULATION",
        // 验孕棒
        "PREGNANCY_TEST",
        // PdG
        "PDG_TEST_RESULT",
        // 性生活
        "SEX",
        GROUP_PREFIX +
                R.string.calendar_text_conditions,
        // 水
        "WATER",
        // 饮食
        "PREGNANT_FOOD_INFO",
        // 睡眠
        "SLEEP",
        // 心情
        "EMOTIONS",
        // 运动
        "EXERCISE",
        // 体重
        "WEIGHT",
        GROUP_PREFIX
                +
                R.string.calendar_text_factors,
        // 症状
        "PHYSICAL_SYMPTOMS",
        // 用药
        "PILL",
        // 人工授精
        "ARTIFICIAL_PREGNANCY",
        // 饮品
        "ALCOHOL",
        // 日记
        "DAILY_NOTES"
    )
    /**
     * Same layout for the pregnancy mode, but PERIOD is left out, the first section holds
     * PREGNANT_FOOD_INFO, UTERUS_HEIGHT and ABDOMINAL_CIRCUMFERENCE, and SPOTTING sits in the
     * second section after PDG_TEST_RESULT.
     */
    private val pregnancyKeys = arrayOf(
        // 怀孕
        GROUP_PREFIX
                + R.string.today_pregnancy_lasting_time,
        // 饮食
        "PREGNANT_FOOD_INFO",
        // 宫高
        "UTERUS_HEIGHT",
        // 腹围
        "ABDOMINAL_CIRCUMFERENCE",
        GROUP_PREFIX
                + R.string.calendar_text_routinerecord,
        // 基础体温
        "TEMPERATURE",
        // 宫颈粘液
        "MUCUS",
        // 宫颈位置
        "CERVICAL_POSITION",
        // 唾液结晶图
        "SALIVA",
        // 检查报告
        "LABORATORY_REPORT",
        // OPK测验
        "OVULATION_TEST",
        // 排卵
        "OVULATION",
        // 验孕棒
        "PREGNANCY_TEST",
        // PdG
        "PDG_TEST_RESULT",
        // 点滴出血
        "SPOTTING",

        // 性生活
        "SEX",
        GROUP_PREFIX +
                R.string.calendar_text_conditions,
        // 水
        "WATER",

        // 睡眠
        "SLEEP",
        // 心情
        "EMOTIONS",
        // 运动
        "EXERCISE",
        // 体重
        "WEIGHT",
        GROUP_PREFIX
                +
                R.string.calendar_text_factors,
        // 症状
        "PHYSICAL_SYMPTOMS",
        // 用药
        "PILL",
        //  人工授精
        "ARTIFICIAL_PREGNANCY",
        // 饮品
        "ALCOHOL",
        // 日记
        "DAILY_NOTES"
    )

    /**
     * Returns the stored array itself, the same instance on each call, with headers and keys in
     * their declared order and nothing filtered.
     */
    fun getBodyStatusList(isPregnancy: Boolean) = if (isPregnancy) pregnancyKeys else nonPregnancyKeys

    /**
     * Resolves a key to its localized title through context.getString. It also covers keys that
     * neither array lists, such as PRENATAL_TEST, PREGNANT_PHOTO, FETAL_MOVEMENT, CONTRACTION and
     * PREGNANCY. Header entries and any other unmatched name give an empty string, e.g.
     * getTitle(ctx, "group:" + id) returns "".
     */
    fun getTitle(context: Context, name: String): String = when (name) {
        "PERIOD" -> context.getString(R.string.calendar_text_perioddetails)
        "SPOTTING" -> context.getString(R.string.calendar_text_spotting)
        "TEMPERATURE" -> context.getString(R.string.curve_text_bbt)
        "MUCUS" -> context.getString(R.string.calendar_text_periodcervicalmucus)
        "CERVICAL_POSITION" -> context.getString(R.string.calendar_record_cmposition)
        "SALIVA" -> context.getString(R.string.fern_test)
        "LABORATORY_REPORT" -> context.getString(R.string.calendar_record_reports)
        "OVULATION_TEST" -> context.getString(R.string.calendar_text_lhtest)
        "OVULATION" -> context.getString(R.string.calendar_text_ovulation)
        "SEX" -> context.getString(R.string.calendar_text_sex)
        "PILL" -> context.getString(R.string.calendar_text_medication)
        "ALCOHOL" -> context.getString(R.string.calendar_text_alcohol)
        "ARTIFICIAL_PREGNANCY" -> context.getString(R.string.calendar_factors_artificial_insemination)
        "PHYSICAL_SYMPTOMS" -> context.getString(R.string.home_easyrecord_button_symptoms)
        "DAILY_NOTES" -> context.getString(R.string.calendar_button_othernote)
        "PREGNANCY_TEST" -> context.getString(R.string.hcg_test)
        "PDG_TEST_RESULT" -> context.getString(R.string.page_title_pdg_test)
        "WEIGHT" -> context.getString(R.string.calendar_text_weight)
        "PRENATAL_TEST" -> context.getString(R.string.home_easyrecord_button_prenatal_test_record)
        "PREGNANT_FOOD_INFO" -> context.getString(R.string.calendar_diet_detail)
        "PREGNANT_PHOTO" -> context.getString(R.string.belly_photo)
        "FETAL_MOVEMENT" -> context.getString(R.string.fetal_movement_count)
        "WATER" -> context.getString(R.string.home_easyrecord_diets_button_water)
        "EXERCISE" -> context.getString(R.string.calendar_text_exercise)
        "SLEEP" -> context.getString(R.string.sleep_text_sleep)
        "EMOTIONS" -> context.getString(R.string.calendar_text_mood)
        "UTERUS_HEIGHT" -> context.getString(R.string.uterus_height)
        "ABDOMINAL_CIRCUMFERENCE" -> context.getString(R.string.belly_length)
        "CONTRACTION" -> context.getString(R.string.contraction_record)
        "PREGNANCY" -> context.getString(R.string.edit_pregnancy)
        else -> ""
    }

    /**
     * Maps a key to the integer value of the matching StatusType; TEMPERATURE maps to BBT, so key
     * and enum names are not always the same. PREGNANCY has a title but no branch here, so it,
     * header entries and unmatched names return StatusType.UNKNOWN.value.
     */
    fun getStatusType(name: String) = when (name) {
        "PERIOD" -> StatusType.PERIOD.value
        "SPOTTING" -> StatusType.SPOTTING.value
        "OVULATION" -> StatusType.OVULATION.value
        "TEMPERATURE" -> StatusType.BBT.value
        "MUCUS" -> StatusType.MUCUS.value
        "CERVICAL_POSITION" -> StatusType.CERVICAL_POSITION.value
        "SALIVA" -> StatusType.SALIVA.value
        "LABORATORY_REPORT" -> StatusType.LABORATORY_REPORT.value
        "OVULATION_TEST" -> StatusType.OVULATION_TEST.value
        "SEX" -> StatusType.SEX.value
        "PILL" -> StatusType.PILL.value
        "ALCOHOL" -> StatusType.ALCOHOL.value
        "ARTIFICIAL_PREGNANCY" -> StatusType.ARTIFICIAL_PREGNANCY.value
        "PHYSICAL_SYMPTOMS" -> StatusType.PHYSICAL_SYMPTOMS.value
        "DAILY_NOTES" -> StatusType.DAILY_NOTES.value
        "PREGNANCY_TEST" -> StatusType.PREGNANCY_TEST.value
        "PDG_TEST_RESULT" -> StatusType.PDG_TEST_RESULT.value
        "WEIGHT" -> StatusType.WEIGHT.value
        "PRENATAL_TEST" -> StatusType.PRENATAL_TEST.value
        "PREGNANT_FOOD_INFO" -> StatusType.PREGNANT_FOOD_INFO.value
        "PREGNANT_PHOTO" -> StatusType.PREGNANT_PHOTO.value
        "FETAL_MOVEMENT" -> StatusType.FETAL_MOVEMENT.value
        "WATER" -> StatusType.WATER.value
        "EXERCISE" -> StatusType.EXERCISE.value
        "SLEEP" -> StatusType.SLEEP.value
        "EMOTIONS" -> StatusType.EMOTIONS.value
        "UTERUS_HEIGHT" -> StatusType.UTERUS_HEIGHT.value
        "ABDOMINAL_CIRCUMFERENCE" -> StatusType.ABDOMINAL_CIRCUMFERENCE.value
        "CONTRACTION" -> StatusType.CONTRACTION.value
        else -> StatusType.UNKNOWN.value
    }

    /**
     * Reverse of getStatusType, e.g. "TEMPERATURE" gives the BBT value and that value gives
     * "TEMPERATURE" back. It returns the key, not a localized title, so pass the result to
     * getTitle for display text; any unmatched number yields "UNKNOWN", which getTitle turns into
     * an empty string.
     */
    fun getTitleByStatusType(statusType: Int) = when (statusType) {
        StatusType.PERIOD.value -> "PERIOD"
        StatusType.SPOTTING.value -> "SPOTTING"
        StatusType.OVULATION.value -> "OVULATION"
        StatusType.BBT.value -> "TEMPERATURE"
        StatusType.MUCUS.value -> "MUCUS"
        StatusType.CERVICAL_POSITION.value -> "CERVICAL_POSITION"
        StatusType.SALIVA.value -> "SALIVA"
        StatusType.LABORATORY_REPORT.value -> "LABORATORY_REPORT"
        StatusType.OVULATION_TEST.value -> "OVULATION_TEST"
        StatusType.SEX.value -> "SEX"
        StatusType.PILL.value -> "PILL"
        StatusType.ALCOHOL.value -> "ALCOHOL"
        StatusType.ARTIFICIAL_PREGNANCY.value -> "ARTIFICIAL_PREGNANCY"
        StatusType.PHYSICAL_SYMPTOMS.value -> "PHYSICAL_SYMPTOMS"
        StatusType.DAILY_NOTES.value -> "DAILY_NOTES"
        StatusType.PREGNANCY_TEST.value -> "PREGNANCY_TEST"
        StatusType.PDG_TEST_RESULT.value -> "PDG_TEST_RESULT"
        StatusType.WEIGHT.value -> "WEIGHT"
        StatusType.PRENATAL_TEST.value -> "PRENATAL_TEST"
        StatusType.PREGNANT_FOOD_INFO.value -> "PREGNANT_FOOD_INFO"
        StatusType.PREGNANT_PHOTO.value -> "PREGNANT_PHOTO"
        StatusType.FETAL_MOVEMENT.value -> "FETAL_MOVEMENT"
        StatusType.WATER.value -> "WATER"
        StatusType.EXERCISE.value -> "EXERCISE"
        StatusType.SLEEP.value -> "SLEEP"
        StatusType.EMOTIONS.value -> "EMOTIONS"
        StatusType.UTERUS_HEIGHT.value -> "UTERUS_HEIGHT"
        StatusType.ABDOMINAL_CIRCUMFERENCE.value -> "ABDOMINAL_CIRCUMFERENCE"
        StatusType.CONTRACTION.value -> "CONTRACTION"
        else -> "UNKNOWN"
    }

    /**
     * Shared by every caller in the process because it lives on the singleton object; it starts
     * empty, and since it is a var of read-only List type it changes by assigning a whole new
     * list.
     */
    var partnerShareDataList: List<Int> = ArrayList()
}
