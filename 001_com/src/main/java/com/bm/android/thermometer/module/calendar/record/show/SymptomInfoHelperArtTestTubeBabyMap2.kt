/*
 * Pairs each listed test-tube-baby step with the SymptomInfo for showing it: the step's value,
 * false, a drawable id and a string id. Because it is an object that implements () -> Map, it
 * holds no state and is read by calling it.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperArtTestTubeBabyMap2 : () -> Map<ArtificialPregnancy.TestTubeBaby, SymptomInfo> {
    /**
     * Rebuilt on every invocation; mapOf keeps insertion order, so iteration runs
     * OVULATION_PROMOTION, EGG_TAKEOUT, SPERM_TAKEOUT, EMBRYO_TRANSFER. Each info's first argument
     * is read from the same enum constant used as its key, so key and stored value stay in step.
     */
    override fun invoke(): Map<ArtificialPregnancy.TestTubeBaby, SymptomInfo> = mapOf(
            (ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION to
                    SymptomInfo(ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.value,
                            false,
                            R.drawable.log_art_icon_decorporation,
                            R.string.calendar_factors_ivf_accelerationofovulation)),
            (ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT to
                    SymptomInfo(ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.value,
                            false,
                            R.drawable.log_art_icon_opu,
                            R.string.calendar_factors_ivf_retrieval)),
            (ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT to
                    SymptomInfo(ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.value,
                            false,
                            R.drawable.log_art_icon_tesa,
                            R.string.calendar_factors_ivf_spermextraction)),
            (ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER to
                    SymptomInfo(ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.value,
                            false,
                            R.drawable.log_art_icon_embryo,
                            R.string.calendar_factors_ivf_transfer))
    )
}
