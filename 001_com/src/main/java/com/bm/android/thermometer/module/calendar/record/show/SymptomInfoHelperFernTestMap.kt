/*
 * Maps the three Saliva.Type fern-test readings (pebbles, pebbles with ferns, and ferns) to
 * SymptomInfo entries with their drawable and label. invoke rebuilds the map on each call.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.Saliva

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal val SymptomInfoHelperFernTestMap = object : Function0<Map<Saliva.Type, SymptomInfo>> {
    override fun invoke(): Map<Saliva.Type, SymptomInfo> {
        // Entries keep this order, and any other Saliva.Type gives null from get.
        return mapOf(
                Pair(Saliva.Type.PEBBLES, SymptomInfo(Saliva.Type.PEBBLES.value, false, R.drawable.log_fern_btn_pebbles, R.string.fern_test_pebbles)),
                Pair(Saliva.Type.PEBBLES_FERNS, SymptomInfo(Saliva.Type.PEBBLES_FERNS.value, false, R.drawable.log_fern_btn_pebblesferns, R.string.fern_test_pebbles_ferns)),
                Pair(Saliva.Type.FERNS, SymptomInfo(Saliva.Type.FERNS.value, false, R.drawable.log_fern_btn_ferns, R.string.fern_test_ferns))
        )
    }
}
