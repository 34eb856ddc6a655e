/*
 * Supplies, on request, the option table for the sex and contraception part of a body-status log.
 * It is keyed by SexInfo.ContraceptiveMeasure constants plus one extra high-sex-drive entry whose
 * key comes from SymptomInfoHelper. Each entry pairs a key with a SymptomInfo holding the id to
 * store, an unselected flag, an icon and a label. The object is itself a zero-argument function,
 * so a caller gets the table by invoking the object, and each call yields a new map. Callers can
 * then mark choices on that copy and read the ids back.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.SexInfo

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * The key type is widened to out Any so that one map can hold both the ContraceptiveMeasure
 * constants and the high-sex-drive value as keys. A lookup therefore only finds an entry when it
 * is given an object equal to the key used here. For example, a contraceptive option is reached
 * through its ContraceptiveMeasure constant, and the extra entry is reached through
 * SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE. Code that walks the keys must be ready for both kinds.
 * Code that walks the values can rely on each SymptomInfo id being set the same way for all
 * entries.
 */
internal object SymptomInfoHelperSexMap : () -> Map<out Any, SymptomInfo> {
    /**
     * Every call builds new SymptomInfo objects, all with select = false, so a selection made on
     * one result never carries into the next. mapOf keeps insertion order, so anything iterating
     * this map sees the options in the order written here. Each entry's first argument repeats its
     * key's value, or the raw high-sex-drive value, which keeps the stored id consistent with the
     * key. A new entry must follow the same pattern. A repeated key would silently replace the
     * earlier entry, because mapOf keeps the last pair for equal keys. Drawables come from this
     * module's R and labels from the shared strings module.
     */
    override fun invoke(): Map<out Any, SymptomInfo> = mapOf(
            SexInfo.ContraceptiveMeasure.NO_SEX to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.NO_SEX.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_nosex,
                            nameRes = StringsR.string.calendar_text_sexprotectway_no_sex),
            SexInfo.ContraceptiveMeasure.UNPROTECTED to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.UNPROTECTED.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_unprotected,
                            nameRes = StringsR.string.home_easyrecord_sex_button_unprotected),
            SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_morning_after_pill,
                            nameRes = StringsR.string.home_easyrecord_sex_button_morningafterpill),
            SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_short_term_pill,
                            nameRes = StringsR.string.home_easyrecord_sex_button_shorttermpill),
            SexInfo.ContraceptiveMeasure.LONG_TERM_PILL to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.LONG_TERM_PILL.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_long_term_pil,
                            nameRes = StringsR.string.home_easyrecord_sex_button_longtermpill),
            SexInfo.ContraceptiveMeasure.CONDOM to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.CONDOM.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_condom,
                            nameRes = StringsR.string.home_easyrecord_sex_button_condom),
            SexInfo.ContraceptiveMeasure.MASTURBATION to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.MASTURBATION.value, select = false,
                            normalIcon = R.drawable.log_sex_detail_masturbate,
                            nameRes = StringsR.string.calendar_text_sexprotectway_masturbation),
            SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE to
                    SymptomInfo(SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE, select = false,
                            normalIcon = R.drawable.log_sex_detail_libido,
                            nameRes = StringsR.string.calendar_text_sexprotectway_high_sex_drive),
            SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_nfp,
                            nameRes = StringsR.string.calendar_text_sexprotectway_naturalfamilyplanning),
            SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_withdrawal,
                            nameRes = StringsR.string.calendar_text_sexprotectway_pull_outmethod),
            SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_patch,
                            nameRes = StringsR.string.calendar_text_sexprotectway_contraceptivepatch),
            SexInfo.ContraceptiveMeasure.SPERMICIDE to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.SPERMICIDE.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_sermicides,
                            nameRes = StringsR.string.calendar_text_sexprotectway_spermicides),
            SexInfo.ContraceptiveMeasure.VAGINAL_RING to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.VAGINAL_RING.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_ring,
                            nameRes = StringsR.string.calendar_text_sexprotectway_contraceptivering),
            SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_injection,
                            nameRes = StringsR.string.calendar_text_sexprotectway_contraceptiveinjection),
            SexInfo.ContraceptiveMeasure.BUILT_IN_IUD to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.BUILT_IN_IUD.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_iud,
                            nameRes = StringsR.string.calendar_text_sexprotectway_IUS),
            SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_implant,
                            nameRes = StringsR.string.calendar_text_sexprotectway_contraceptiveimplant),
            SexInfo.ContraceptiveMeasure.DIAPHRAGM to
                    SymptomInfo(SexInfo.ContraceptiveMeasure.DIAPHRAGM.value, select = false,
                            normalIcon = R.drawable.log_sex_icon_diaphragm,
                            nameRes = StringsR.string.calendar_text_sexprotectway_diaphragm)
    )
}
