package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

//月经色彩
internal object SymptomInfoHelperSpottingColorMap : () -> Map<SpottingInfo.Color, SymptomInfo> {
    /**
     * Each call returns new SymptomInfo objects for the five spotting colors, all with select =
     * false, in the order written. Each entry's id is its Color's value, so a stored color value
     * maps back to exactly one entry. A repeated key would drop the earlier pair.
     */
    override fun invoke(): Map<SpottingInfo.Color, SymptomInfo> = mapOf(
            SpottingInfo.Color.LIGHT_PINK to
                    SymptomInfo(SpottingInfo.Color.LIGHT_PINK.value, select = false,
                            normalIcon = R.drawable.log_period_icon_light_red,
                            nameRes = StringsR.string.calendar_text_periodcolor_lightpink),
            SpottingInfo.Color.PINK to
                    SymptomInfo(SpottingInfo.Color.PINK.value, select = false,
                            normalIcon = R.drawable.log_period_icon_bright_red,
                            nameRes = StringsR.string.calendar_text_periodcolor_pink),
            SpottingInfo.Color.RED to
                    SymptomInfo(SpottingInfo.Color.RED.value, select = false,
                            normalIcon = R.drawable.log_period_icon_crimson_red,
                            nameRes = StringsR.string.calendar_text_periodcolor_red),
            SpottingInfo.Color.BROWN to
                    SymptomInfo(SpottingInfo.Color.BROWN.value, select = false,
                            normalIcon = R.drawable.log_period_icon_brown,
                            nameRes = StringsR.string.calendar_text_periodcolor_brown),
            SpottingInfo.Color.DARK_RED to
                    SymptomInfo(SpottingInfo.Color.DARK_RED.value, select = false,
                            normalIcon = R.drawable.log_period_icon_dark_red,
                            nameRes = StringsR.string.calendar_text_periodcolor_darkred)
    )
}
