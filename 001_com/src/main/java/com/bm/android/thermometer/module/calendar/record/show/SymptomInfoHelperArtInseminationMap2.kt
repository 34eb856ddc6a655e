/*
 * Maps each listed artificial-insemination type to the SymptomInfo used to show it, built from the
 * type's value, a false flag, a drawable resource id and a string resource id. The object is
 * stateless and implements a no-argument function type, so callers obtain the table by invoking
 * it.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperArtInseminationMap2 : () -> Map<ArtificialPregnancy.Insemination, SymptomInfo> {
    /**
     * Each call creates a new map with mapOf, and iteration runs IVI, ICI, IUI, IFI, ICSI as
     * written, so reordering the pairs changes any order a caller derives from iterating. Lookups
     * for an Insemination with no pair here return null.
     */
    override fun invoke(): Map<ArtificialPregnancy.Insemination, SymptomInfo> = mapOf(
            (ArtificialPregnancy.Insemination.IVI to
                    SymptomInfo(ArtificialPregnancy.Insemination.IVI.value,
                            false,
                            R.drawable.log_art_btn_ivi,
                            R.string.calendar_factors_art_ivi)),
            (ArtificialPregnancy.Insemination.ICI to
                    SymptomInfo(ArtificialPregnancy.Insemination.ICI.value,
                            false,
                            R.drawable.log_art_btn_ici,
                            R.string.calendar_factors_art_ici)),
            (ArtificialPregnancy.Insemination.IUI to
                    SymptomInfo(ArtificialPregnancy.Insemination.IUI.value,
                            false,
                            R.drawable.log_art_btn_iui,
                            R.string.calendar_factors_art_iui)),
            (ArtificialPregnancy.Insemination.IFI to
                    SymptomInfo(ArtificialPregnancy.Insemination.IFI.value,
                            false,
                            R.drawable.log_art_btn_ifi,
                            R.string.calendar_factors_art_ifi)),
            (ArtificialPregnancy.Insemination.ICSI to
                    SymptomInfo(ArtificialPregnancy.Insemination.ICSI.value,
                            false,
                            R.drawable.log_art_btn_icsi,
                            R.string.calendar_factors_art_icsi))
    )
}
