/*
 * Maps a recorded sex or contraception key to the drawable and string resource shown in the
 * analysis history. The caller's count is carried unchanged into a new SexData on each call. Keys
 * are matched by value against SexInfo.ContraceptiveMeasure plus one value from
 * CustomSexShortcutHelper, so a single int range holds both the contraceptive methods and the
 * high-sex-drive shortcut.
 */
@file:JvmName("SexAdapterKt")

package com.bm.android.thermometer.analysis.history

import cn.belvatix.be.model.bodystatus.SexInfo
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper
import com.base.strings.femometer.R as StringsR

/**
 * Maps a SexInfo.ContraceptiveMeasure value, or HIGH_SEX_DRIVE_VALUE, to an icon and label with
 * the given count. Branches are checked in order, and the first match wins.
 */
fun getSexData(key: Int, count: Int): SexData {
    // The when has no subject, so each branch is an independent equality test. Moving a branch
    // changes which one wins only if two constants share the same value.
    return when {
        // The first five methods take their labels from the home_easyrecord strings, while the
        // rest use the calendar_text_sexprotectway strings.
        key == SexInfo.ContraceptiveMeasure.UNPROTECTED.value -> {//无保护
            SexData(R.drawable.analysis_sex_icon_unprotected, StringsR.string.home_easyrecord_sex_button_unprotected, count)
        }
        key == SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL.value -> {//事后避孕药
            SexData(R.drawable.analysis_sex_icon_morning_after_pill, StringsR.string.home_easyrecord_sex_button_morningafterpill, count)
        }
        key == SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL.value -> {//短效避孕药
            SexData(R.drawable.analysis_sex_icon_short_term_pill, StringsR.string.home_easyrecord_sex_button_shorttermpill, count)
        }
        key == SexInfo.ContraceptiveMeasure.LONG_TERM_PILL.value -> {//长效避孕药
            SexData(R.drawable.analysis_sex_icon_long_term_pil, StringsR.string.home_easyrecord_sex_button_longtermpill, count)
        }
        key == SexInfo.ContraceptiveMeasure.CONDOM.value -> {//安全套
            SexData(R.drawable.analysis_sex_icon_condom, StringsR.string.home_easyrecord_sex_button_condom, count)
        }
        key == SexInfo.ContraceptiveMeasure.MASTURBATION.value -> {//自慰
            SexData(R.drawable.analysis_sex_icon_masturbate, StringsR.string.calendar_text_sexprotectway_masturbation, count)
        }
        // This key does not come from SexInfo.
        key == CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE -> {//高性欲
            // If HIGH_SEX_DRIVE_VALUE ever equals a ContraceptiveMeasure value listed above, that
            // method's branch is taken instead and this branch is never reached.
            SexData(R.drawable.analysis_sex_icon_libido, StringsR.string.calendar_text_sexprotectway_high_sex_drive, count)
        }
        key == SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION.value -> {//安全期避孕
            SexData(R.drawable.analysis_sex_icon_nfp, StringsR.string.calendar_text_sexprotectway_naturalfamilyplanning, count)
        }
        key == SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS.value -> {//体外射精
            SexData(R.drawable.analysis_sex_icon_withdrawal, StringsR.string.calendar_text_sexprotectway_pull_outmethod, count)
        }
        key == SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH.value -> {//避孕贴
            SexData(R.drawable.analysis_sex_icon_patch, StringsR.string.calendar_text_sexprotectway_contraceptivepatch, count)
        }
        key == SexInfo.ContraceptiveMeasure.SPERMICIDE.value -> {//杀精液
            SexData(R.drawable.analysis_sex_icon_spermicide, StringsR.string.calendar_text_sexprotectway_spermicides, count)
        }
        key == SexInfo.ContraceptiveMeasure.VAGINAL_RING.value -> {//阴道环
            SexData(R.drawable.analysis_sex_icon_ring, StringsR.string.calendar_text_sexprotectway_contraceptivering, count)
        }
        key == SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE.value -> {//注射针
            SexData(R.drawable.analysis_sex_icon_injection, StringsR.string.calendar_text_sexprotectway_contraceptiveinjection, count)
        }
        key == SexInfo.ContraceptiveMeasure.BUILT_IN_IUD.value -> {//宫内节育器
            SexData(R.drawable.analysis_sex_icon_iud, StringsR.string.calendar_text_sexprotectway_IUS, count)
        }
        key == SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION.value -> {//皮下植入
            SexData(R.drawable.analysis_sex_icon_implant, StringsR.string.calendar_text_sexprotectway_contraceptiveimplant, count)
        }
        else -> {//子宫帽
            SexData(R.drawable.analysis_sex_icon_diaphragm, StringsR.string.calendar_text_sexprotectway_diaphragm, count)
        }
    }
}
