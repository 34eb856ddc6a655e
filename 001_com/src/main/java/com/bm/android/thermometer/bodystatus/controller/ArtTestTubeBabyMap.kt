/*
 * Supplies the table from each listed TestTubeBaby step to a SymptomInfo built from the step's
 * value, false, an icon drawable and a label string. The first argument is always the key's own
 * value, so each entry agrees with its key. Callers read the table by calling
 * ArtTestTubeBabyMap().
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * As a () -> Map, the object holds no state and only hands back the table when invoked.
 */
internal object ArtTestTubeBabyMap : () -> Map<ArtificialPregnancy.TestTubeBaby, SymptomInfo> {
    /**
     * A new map is built on each call and keeps the written order, OVULATION_PROMOTION,
     * EGG_TAKEOUT, SPERM_TAKEOUT, EMBRYO_TRANSFER. Kotlin allows the trailing comma after the last
     * entry, and it changes nothing.
     */
    override fun invoke(): Map<ArtificialPregnancy.TestTubeBaby, SymptomInfo> = mapOf(
        ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION to SymptomInfo(
            ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.value,
            false,
            R.drawable.log_art_icon_decorporation,
            StringsR.string.calendar_factors_ivf_accelerationofovulation
        ),
        ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT to SymptomInfo(
            ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.value,
            false,
            R.drawable.log_art_icon_opu,
            StringsR.string.calendar_factors_ivf_retrieval
        ),
        ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT to SymptomInfo(
            ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.value,
            false,
            R.drawable.log_art_icon_tesa,
            StringsR.string.calendar_factors_ivf_spermextraction
        ),
        ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER to SymptomInfo(
            ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.value,
            false,
            R.drawable.log_art_icon_embryo,
            StringsR.string.calendar_factors_ivf_transfer
        ),
    )
}
