/*
 * Maps four cramp levels to SymptomInfo entries, each built from the level's value, a false flag,
 * an icon drawable and a label string. The object is invoked as a supplier to obtain the table.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object PeriodCrampsMap : () -> Map<MenstruationInfo.Cramps, SymptomInfo> {

    /**
     * Every call builds new SymptomInfo objects and a new map, so repeated calls allocate again
     * rather than share one instance.
     */
    override fun invoke(): Map<MenstruationInfo.Cramps, SymptomInfo> {
        // Entries iterate in the written order MILD, MODERATE, SEVERE, DYING, which matters to any
        // caller that lays them out by iteration.
        return mapOf(
                MenstruationInfo.Cramps.MILD to SymptomInfo(MenstruationInfo.Cramps.MILD.value, false, R.drawable.log_period_cramp_icon_not_painful, R.string.calendar_text_periodcramp_notatall),
                MenstruationInfo.Cramps.MODERATE to SymptomInfo(MenstruationInfo.Cramps.MODERATE.value, false, R.drawable.log_period_cramp_icon_slight, R.string.calendar_text_periodcramp_slight),
                MenstruationInfo.Cramps.SEVERE to SymptomInfo(MenstruationInfo.Cramps.SEVERE.value, false, R.drawable.log_period_cramp_icon_intense, R.string.calendar_text_periodcramp_horrible),
                MenstruationInfo.Cramps.DYING to SymptomInfo(MenstruationInfo.Cramps.DYING.value, false, R.drawable.log_period_cramp_icon_dying, R.string.calendar_text_periodcramp_almostdying)
        )
    }
}
