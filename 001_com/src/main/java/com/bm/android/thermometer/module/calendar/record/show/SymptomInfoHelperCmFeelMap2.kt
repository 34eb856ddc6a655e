/*
 * Maps each listed cervical firmness value to the SymptomInfo shown for it, made from the value,
 * false, a firmness drawable and a cmfirmness string. Calling the object returns the map.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperCmFeelMap2 : () -> Map<CervicalPosition.Feel, SymptomInfo> {
    /**
     * mapOf rebuilds the map on every call and keeps the order FIRM, MEDIUM, SOFT, and MEDIUM uses
     * the cp_moderation drawable. Unlisted Feel values give null.
     */
    override fun invoke(): Map<CervicalPosition.Feel, SymptomInfo> = mapOf(
            (CervicalPosition.Feel.FIRM to
                    SymptomInfo(CervicalPosition.Feel.FIRM.value,
                            false,
                            R.drawable.log_cervical_firmness_icon_cp_firm,
                            R.string.cmfirmness_firm)),
            (CervicalPosition.Feel.MEDIUM to
                    SymptomInfo(CervicalPosition.Feel.MEDIUM.value,
                            false,
                            R.drawable.log_cervical_firmness_icon_cp_moderation,
                            R.string.cmfirmness_medium)),
            (CervicalPosition.Feel.SOFT to
                    SymptomInfo(CervicalPosition.Feel.SOFT.value,
                            false,
                            R.drawable.log_cervical_firmness_icon_cp_soft,
                            R.string.cmfirmness_soft))
    )
}
