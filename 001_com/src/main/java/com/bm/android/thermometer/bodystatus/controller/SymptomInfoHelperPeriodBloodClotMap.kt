/*
 * Maps the three period blood-clot amounts, NONE, LITTLE and LOTS, to SymptomInfo entries with the
 * amount's value, a false flag, an icon and a label; each call builds the map again.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

internal object SymptomInfoHelperPeriodBloodClotMap : () -> Map<MenstruationInfo.BloodClot, SymptomInfo> {
    /**
     * Insertion order runs from NONE to LOTS, so listing the entries shows the amounts in rising
     * order; a BloodClot value not listed returns null from get.
     */
    override fun invoke(): Map<MenstruationInfo.BloodClot, SymptomInfo> = mapOf(
            MenstruationInfo.BloodClot.NONE to SymptomInfo(
                    MenstruationInfo.BloodClot.NONE.value, false,
                    R.drawable.log_period_clots_icon_any, StringR.string.calendar_text_periodclots_invisible
            ),
            MenstruationInfo.BloodClot.LITTLE to SymptomInfo(
                    MenstruationInfo.BloodClot.LITTLE.value, false,
                    R.drawable.log_period_clots_icon_few, StringR.string.calendar_text_periodclots_few
            ),
            MenstruationInfo.BloodClot.LOTS to SymptomInfo(
                    MenstruationInfo.BloodClot.LOTS.value, false,
                    R.drawable.log_period_clots_icon_lot, StringR.string.calendar_text_periodclots_lot
            )
    )
}
