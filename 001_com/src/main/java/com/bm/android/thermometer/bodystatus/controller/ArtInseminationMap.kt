/*
 * Maps each listed Insemination method to a SymptomInfo holding the method's own value, false, an
 * icon drawable and a label string, so a caller that holds an Insemination can look up how to show
 * it. The first argument is always the key's own value, so each entry agrees with its key. The
 * object is called as ArtInseminationMap() and returns the whole table.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * The object itself is a () -> Map, so it can be passed wherever a supplier of this map type is
 * expected.
 */
internal object ArtInseminationMap : () -> Map<ArtificialPregnancy.Insemination, SymptomInfo> {
    /**
     * Each call builds a fresh map of five entries in written order, IVI, ICI, IUI, IFI, ICSI, and
     * looking up a key that is not listed here returns null from get.
     */
    override fun invoke(): Map<ArtificialPregnancy.Insemination, SymptomInfo> = mapOf(
        ArtificialPregnancy.Insemination.IVI to SymptomInfo(
            ArtificialPregnancy.Insemination.IVI.value,
            false,
            R.drawable.log_art_btn_ivi,
            StringsR.string.calendar_factors_art_ivi
        ),
        ArtificialPregnancy.Insemination.ICI to SymptomInfo(
            ArtificialPregnancy.Insemination.ICI.value,
            false,
            R.drawable.log_art_btn_ici,
            StringsR.string.calendar_factors_art_ici
        ),
        ArtificialPregnancy.Insemination.IUI to SymptomInfo(
            ArtificialPregnancy.Insemination.IUI.value,
            false,
            R.drawable.log_art_btn_iui,
            StringsR.string.calendar_factors_art_iui
        ),
        ArtificialPregnancy.Insemination.IFI to SymptomInfo(
            ArtificialPregnancy.Insemination.IFI.value,
            false,
            R.drawable.log_art_btn_ifi,
            StringsR.string.calendar_factors_art_ifi
        ),
        ArtificialPregnancy.Insemination.ICSI to SymptomInfo(
            ArtificialPregnancy.Insemination.ICSI.value,
            false,
            R.drawable.log_art_btn_icsi,
            StringsR.string.calendar_factors_art_icsi
        )
    )
}
