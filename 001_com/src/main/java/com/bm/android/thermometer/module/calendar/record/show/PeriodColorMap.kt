/*
 * Builds the lookup from each of five menstruation colour values to a SymptomInfo holding that
 * colour's own value, a false flag, a drawable resource and a string resource. Callers get the
 * table by calling the object like a function, then read entries by colour key.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Implementing the no-argument function type lets call sites write PeriodColorMap() and lets the
 * object be passed wherever a () -> Map supplier is expected.
 */
internal object PeriodColorMap : () -> Map<MenstruationInfo.Color, SymptomInfo> {

    override fun invoke(): Map<MenstruationInfo.Color, SymptomInfo> {
        // mapOf keeps insertion order, so iteration runs LIGHT_PINK, PINK, RED, DARK_RED, BROWN; a
        // colour not listed here gives null from get.
        return mapOf(
                MenstruationInfo.Color.LIGHT_PINK to SymptomInfo(MenstruationInfo.Color.LIGHT_PINK.value, false, R.drawable.log_period_icon_light_red, R.string.calendar_text_periodcolor_lightpink),
                MenstruationInfo.Color.PINK to SymptomInfo(MenstruationInfo.Color.PINK.value, false, R.drawable.log_period_icon_bright_red, R.string.calendar_text_periodcolor_pink),
                MenstruationInfo.Color.RED to SymptomInfo(MenstruationInfo.Color.RED.value, false, R.drawable.log_period_icon_crimson_red, R.string.calendar_text_periodcolor_red),
                MenstruationInfo.Color.DARK_RED to SymptomInfo(MenstruationInfo.Color.DARK_RED.value, false, R.drawable.log_period_icon_dark_red, R.string.calendar_text_periodcolor_darkred),
                MenstruationInfo.Color.BROWN to SymptomInfo(MenstruationInfo.Color.BROWN.value, false, R.drawable.log_period_icon_brown, R.string.calendar_text_periodcolor_brown)
        )
    }
}
