/*
 * Maps each listed cervical height to its SymptomInfo, made from the position value, false, a
 * height drawable and a cmposition string. The object is stateless and callers invoke it to get
 * the map.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperCmPositionMap2 : () -> Map<CervicalPosition.Position, SymptomInfo> {
    /**
     * Every call builds a new map with iteration order LOW, MEDIUM, HIGH, and the drawables are
     * the low, mid and high height icons in turn. A Position absent here yields null on lookup.
     */
    override fun invoke(): Map<CervicalPosition.Position, SymptomInfo> = mapOf(
            (CervicalPosition.Position.LOW to
                    SymptomInfo(CervicalPosition.Position.LOW.value,
                            false,
                            R.drawable.log_cervical_height_icon_cp_low,
                            R.string.cmposition_low)),
            (CervicalPosition.Position.MEDIUM to
                    SymptomInfo(CervicalPosition.Position.MEDIUM.value,
                            false,
                            R.drawable.log_cervical_height_icon_cp_mid,
                            R.string.cmposition_medium)),
            (CervicalPosition.Position.HIGH to
                    SymptomInfo(CervicalPosition.Position.HIGH.value,
                            false,
                            R.drawable.log_cervical_height_icon_cp_high,
                            R.string.cmposition_high))
    )
}
