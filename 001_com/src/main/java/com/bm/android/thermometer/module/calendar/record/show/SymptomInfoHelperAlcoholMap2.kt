/*
 * Supplies a lookup table from each listed alcohol volume to the data used to show it: the
 * volume's own value, a false flag, a drawable resource id and a string resource id. Callers
 * invoke the object like a function and read the map it returns.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.AlcoholInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperAlcoholMap2 : () -> Map<AlcoholInfo.Volume, SymptomInfo> {
    /**
     * Builds a fresh read-only map on every call through mapOf, whose iteration follows the listed
     * order from LITTLE to DIZZY_AND_VOMIT. A Volume that is not listed yields null from get.
     */
    override fun invoke(): Map<AlcoholInfo.Volume, SymptomInfo> = mapOf(
            (AlcoholInfo.Volume.LITTLE to
                    SymptomInfo(AlcoholInfo.Volume.LITTLE.value,
                            false,
                            R.drawable.log_alcohol_btn_sober,
                            R.string.alcoholtype_text_sober)),
            (AlcoholInfo.Volume.MEDIUM to
                    SymptomInfo(AlcoholInfo.Volume.MEDIUM.value,
                            false,
                            R.drawable.log_alcohol_btn_tipsy,
                            R.string.alcoholtype_text_bitdrunk)),
            (AlcoholInfo.Volume.LOTS to
                    SymptomInfo(AlcoholInfo.Volume.LOTS.value,
                            false,
                            R.drawable.log_alcohol_btn_drunk,
                            R.string.alcoholtype_text_drunk)),
            (AlcoholInfo.Volume.DIZZY_AND_VOMIT to
                    SymptomInfo(AlcoholInfo.Volume.DIZZY_AND_VOMIT.value,
                            false,
                            R.drawable.log_alcohol_btn_dizzy,
                            R.string.alcoholtype_text_dizzyandvomit))
    )

}
