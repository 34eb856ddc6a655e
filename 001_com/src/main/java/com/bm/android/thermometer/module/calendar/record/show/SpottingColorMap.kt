/*
 * Supplies the display entry for each spotting colour: every call to invoke builds a new read-only
 * map from the five SpottingInfo.Color values to SymptomInfo items. Each item carries the colour's
 * value as type, a drawable and a name string, and none starts selected. Because mapOf keeps
 * insertion order, iterating the map yields light pink, pink, red, dark red, then brown.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Implementing the function type lets the object be passed wherever a map provider is expected,
 * and read directly with SpottingColorMap().
 */
internal object SpottingColorMap : () -> Map<SpottingInfo.Color, SymptomInfo> {
    override fun invoke(): Map<SpottingInfo.Color, SymptomInfo> {
        // Nothing is cached, so each call allocates new SymptomInfo objects.
        return mapOf(
            SpottingInfo.Color.LIGHT_PINK to SymptomInfo(
                type = SpottingInfo.Color.LIGHT_PINK.value,
                select = false,
                normalIcon = R.drawable.log_period_icon_light_red,
                nameRes = R.string.calendar_text_periodcolor_lightpink
            ),
            SpottingInfo.Color.PINK to SymptomInfo(
                type = SpottingInfo.Color.PINK.value,
                select = false,
                normalIcon = R.drawable.log_period_icon_bright_red,
                nameRes = R.string.calendar_text_periodcolor_pink
            ),
            SpottingInfo.Color.RED to SymptomInfo(
                type = SpottingInfo.Color.RED.value,
                select = false,
                normalIcon = R.drawable.log_period_icon_crimson_red,
                nameRes = R.string.calendar_text_periodcolor_red
            ),
            SpottingInfo.Color.DARK_RED to SymptomInfo(
                type = SpottingInfo.Color.DARK_RED.value,
                select = false,
                normalIcon = R.drawable.log_period_icon_dark_red,
                nameRes = R.string.calendar_text_periodcolor_darkred
            ),
            SpottingInfo.Color.BROWN to SymptomInfo(
                type = SpottingInfo.Color.BROWN.value,
                select = false,
                normalIcon = R.drawable.log_period_icon_brown,
                nameRes = R.string.calendar_text_periodcolor_brown
            )
        )
    }

}
