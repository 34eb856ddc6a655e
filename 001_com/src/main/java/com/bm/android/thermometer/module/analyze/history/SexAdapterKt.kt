/*
 * Turns a stored sex-record key and its count into a SexData row with a matching icon and name.
 * Keys are compared with SexInfo.ContraceptiveMeasure values, plus one extra value from
 * CustomSexShortcutHelper for high sex drive. The count is passed through unchanged.
 */
@file:JvmName("SexAdapterKt")

package com.bm.android.thermometer.module.analyze.history

import cn.belvatix.be.model.bodystatus.SexInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper

/**
 * The when tests branches top to bottom and stops at the first equal value. A key that equals no
 * branch falls through to else and is shown as the diaphragm entry.
 */
fun getSexData(key: Int, count: Int): SexData = when (key) {
    SexInfo.ContraceptiveMeasure.UNPROTECTED.value -> SexData(R.drawable.analysis_sex_icon_unprotected, R.string.home_easyrecord_sex_button_unprotected, count)
    SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL.value -> SexData(R.drawable.analysis_sex_icon_morning_after_pill, R.string.home_easyrecord_sex_button_morningafterpill, count)
    SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL.value -> SexData(R.drawable.analysis_sex_icon_short_term_pill, R.string.home_easyrecord_sex_button_shorttermpill, count)
    SexInfo.ContraceptiveMeasure.LONG_TERM_PILL.value -> SexData(R.drawable.analysis_sex_icon_long_term_pil, R.string.home_easyrecord_sex_button_longtermpill, count)
    SexInfo.ContraceptiveMeasure.CONDOM.value -> SexData(R.drawable.analysis_sex_icon_condom, R.string.home_easyrecord_sex_button_condom, count)
    // From masturbation on, names come from calendar_text strings, while the first five use the
    // home easy-record button strings.
    SexInfo.ContraceptiveMeasure.MASTURBATION.value -> SexData(R.drawable.analysis_sex_icon_masturbate, R.string.calendar_text_sexprotectway_masturbation, count)
    // HIGH_SEX_DRIVE_VALUE is not a ContraceptiveMeasure constant. Because when takes the first
    // matching branch, a measure listed below that also equalled it would never be reached and
    // would show the libido entry.
    CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE -> SexData(R.drawable.analysis_sex_icon_libido, R.string.calendar_text_sexprotectway_high_sex_drive, count)
    SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION.value -> SexData(R.drawable.analysis_sex_icon_nfp, R.string.calendar_text_sexprotectway_naturalfamilyplanning, count)
    SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS.value -> SexData(R.drawable.analysis_sex_icon_withdrawal, R.string.calendar_text_sexprotectway_pull_outmethod, count)
    SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH.value -> SexData(R.drawable.analysis_sex_icon_patch, R.string.calendar_text_sexprotectway_contraceptivepatch, count)
    SexInfo.ContraceptiveMeasure.SPERMICIDE.value -> SexData(R.drawable.analysis_sex_icon_spermicide, R.string.calendar_text_sexprotectway_spermicides, count)
    SexInfo.ContraceptiveMeasure.VAGINAL_RING.value -> SexData(R.drawable.analysis_sex_icon_ring, R.string.calendar_text_sexprotectway_contraceptivering, count)
    SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE.value -> SexData(R.drawable.analysis_sex_icon_injection, R.string.calendar_text_sexprotectway_contraceptiveinjection, count)
    SexInfo.ContraceptiveMeasure.BUILT_IN_IUD.value -> SexData(R.drawable.analysis_sex_icon_iud, R.string.calendar_text_sexprotectway_IUS, count)
    SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION.value -> SexData(R.drawable.analysis_sex_icon_implant, R.string.calendar_text_sexprotectway_contraceptiveimplant, count)
    else -> SexData(R.drawable.analysis_sex_icon_diaphragm, R.string.calendar_text_sexprotectway_diaphragm, count)
}
