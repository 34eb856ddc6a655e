/*
 * Maps the three MenstruationInfo.BloodClot amounts (none, little and lots) to SymptomInfo entries
 * with a clot icon and a label. invoke rebuilds the map each time.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal val SymptomInfoHelperPeriodBloodClotMap = object : Function0<Map<MenstruationInfo.BloodClot, SymptomInfo>> {
    override fun invoke(): Map<MenstruationInfo.BloodClot, SymptomInfo> {
        // NONE is labelled with the periodclots_invisible string, and any BloodClot other than
        // these three returns null from get.
        return mapOf(
                Pair(MenstruationInfo.BloodClot.NONE, SymptomInfo(MenstruationInfo.BloodClot.NONE.value, false, R.drawable.log_period_clots_icon_any, R.string.calendar_text_periodclots_invisible)),
                Pair(MenstruationInfo.BloodClot.LITTLE, SymptomInfo(MenstruationInfo.BloodClot.LITTLE.value, false, R.drawable.log_period_clots_icon_few, R.string.calendar_text_periodclots_few)),
                Pair(MenstruationInfo.BloodClot.LOTS, SymptomInfo(MenstruationInfo.BloodClot.LOTS.value, false, R.drawable.log_period_clots_icon_lot, R.string.calendar_text_periodclots_lot))
        )
    }
}
