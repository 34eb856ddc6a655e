/*
 * Fills a bundle with the activity's period data: the fixed int 4 under "data", each period as a
 * JSON string, and each selected period's start time.
 */
package com.bm.android.thermometer.analysis.overlay

import android.os.Bundle
import com.basic.util.GsonUtil

internal class PeriodBundleFiller(
    private val activity: OverlayCurveComposeActivity
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("data", 4)
        bundle.putStringArray(
            "content",
            activity.viewModel.periodList.map {
                GsonUtil.getGson().toJson(it)
            }.toTypedArray()
        )
        // The start times keep the order of selectedPeriods, so they line up by position with that
        // list.
        bundle.putIntArray(
            "content2",
            activity.viewModel.selectedPeriods.map {
                it.menstruationStartTime
            }.toIntArray()
        )
    }
}
