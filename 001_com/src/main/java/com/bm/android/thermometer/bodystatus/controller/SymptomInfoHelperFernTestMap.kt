/*
 * Maps each of the three saliva fern-test results to a SymptomInfo with the result's value, a
 * false flag, an icon and a label; calling the object builds the map anew each time.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.Saliva
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

internal object SymptomInfoHelperFernTestMap : () -> Map<Saliva.Type, SymptomInfo> {
    /**
     * Entries iterate as PEBBLES, PEBBLES_FERNS, FERNS, the written order kept by mapOf; any
     * Saliva.Type not listed returns null from get.
     */
    override fun invoke(): Map<Saliva.Type, SymptomInfo> = mapOf(
            Saliva.Type.PEBBLES to SymptomInfo(
                    Saliva.Type.PEBBLES.value, false, R.drawable.log_fern_btn_pebbles,
                    StringR.string.fern_test_pebbles
            ),
            Saliva.Type.PEBBLES_FERNS to SymptomInfo(
                    Saliva.Type.PEBBLES_FERNS.value, false,
                    R.drawable.log_fern_btn_pebblesferns,
                    StringR.string.fern_test_pebbles_ferns
            ),
            Saliva.Type.FERNS to SymptomInfo(
                    Saliva.Type.FERNS.value, false, R.drawable.log_fern_btn_ferns,
                    StringR.string.fern_test_ferns
            )
    )
}
