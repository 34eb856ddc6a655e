/*
 * Builds an ordered map on each call from sex-record options to the SymptomInfo entries used to
 * show them. The keys are sixteen SexInfo.ContraceptiveMeasure constants plus one non-enum key,
 * SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE. Every entry gets a false flag, an icon drawable and a
 * label string, and its first argument is the key's value. Because the keys are of mixed types,
 * the map is typed Map<out Any, SymptomInfo> rather than being keyed by the enum.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.SexInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Lookups match by equals, so a ContraceptiveMeasure entry is found only with the constant itself.
 * Passing a measure's getValue() result never reaches those entries; it can match only the drive
 * entry, and only if it equals HIGH_SEX_DRIVE_VALUE. The drive entry's first argument is
 * HIGH_SEX_DRIVE_VALUE itself, so its SymptomInfo carries the same kind of id as the others. In
 * iteration order it sits between MASTURBATION and SAFE_PERIOD_CONTRACEPTION, so a caller laying
 * items out from this map shows it there.
 */
internal val SexMap: () -> Map<out Any, SymptomInfo> = {
    mapOf(
        SexInfo.ContraceptiveMeasure.NO_SEX to SymptomInfo(SexInfo.ContraceptiveMeasure.NO_SEX.getValue(), false, R.drawable.log_sex_icon_nosex, R.string.calendar_text_sexprotectway_no_sex),
        SexInfo.ContraceptiveMeasure.UNPROTECTED to SymptomInfo(SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue(), false, R.drawable.log_sex_icon_unprotected, R.string.home_easyrecord_sex_button_unprotected),
        SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL to SymptomInfo(SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL.getValue(), false, R.drawable.log_sex_icon_morning_after_pill, R.string.home_easyrecord_sex_button_morningafterpill),
        SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL to SymptomInfo(SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL.getValue(), false, R.drawable.log_sex_icon_short_term_pill, R.string.home_easyrecord_sex_button_shorttermpill),
        SexInfo.ContraceptiveMeasure.LONG_TERM_PILL to SymptomInfo(SexInfo.ContraceptiveMeasure.LONG_TERM_PILL.getValue(), false, R.drawable.log_sex_icon_long_term_pil, R.string.home_easyrecord_sex_button_longtermpill),
        SexInfo.ContraceptiveMeasure.CONDOM to SymptomInfo(SexInfo.ContraceptiveMeasure.CONDOM.getValue(), false, R.drawable.log_sex_icon_condom, R.string.home_easyrecord_sex_button_condom),
        SexInfo.ContraceptiveMeasure.MASTURBATION to SymptomInfo(SexInfo.ContraceptiveMeasure.MASTURBATION.getValue(), false, R.drawable.log_sex_detail_masturbate, R.string.calendar_text_sexprotectway_masturbation),
        SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE to SymptomInfo(SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE, false, R.drawable.log_sex_detail_libido, R.string.calendar_text_sexprotectway_high_sex_drive),
        SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION to SymptomInfo(SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION.getValue(), false, R.drawable.log_sex_icon_nfp, R.string.calendar_text_sexprotectway_naturalfamilyplanning),
        SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS to SymptomInfo(SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS.getValue(), false, R.drawable.log_sex_icon_withdrawal, R.string.calendar_text_sexprotectway_pull_outmethod),
        SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH to SymptomInfo(SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH.getValue(), false, R.drawable.log_sex_icon_patch, R.string.calendar_text_sexprotectway_contraceptivepatch),
        SexInfo.ContraceptiveMeasure.SPERMICIDE to SymptomInfo(SexInfo.ContraceptiveMeasure.SPERMICIDE.getValue(), false, R.drawable.log_sex_icon_sermicides, R.string.calendar_text_sexprotectway_spermicides),
        SexInfo.ContraceptiveMeasure.VAGINAL_RING to SymptomInfo(SexInfo.ContraceptiveMeasure.VAGINAL_RING.getValue(), false, R.drawable.log_sex_icon_ring, R.string.calendar_text_sexprotectway_contraceptivering),
        SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE to SymptomInfo(SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE.getValue(), false, R.drawable.log_sex_icon_injection, R.string.calendar_text_sexprotectway_contraceptiveinjection),
        SexInfo.ContraceptiveMeasure.BUILT_IN_IUD to SymptomInfo(SexInfo.ContraceptiveMeasure.BUILT_IN_IUD.getValue(), false, R.drawable.log_sex_icon_iud, R.string.calendar_text_sexprotectway_IUS),
        SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION to SymptomInfo(SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION.getValue(), false, R.drawable.log_sex_icon_implant, R.string.calendar_text_sexprotectway_contraceptiveimplant),
        SexInfo.ContraceptiveMeasure.DIAPHRAGM to SymptomInfo(SexInfo.ContraceptiveMeasure.DIAPHRAGM.getValue(), false, R.drawable.log_sex_icon_diaphragm, R.string.calendar_text_sexprotectway_diaphragm)
    )
}
