/*
 * Click handler for the ring analysis entry: it navigates through ARouter to the ring settings
 * route, then records a ClickMyAnalysis trace event.
 */
package com.bm.android.thermometer.module.home.banner

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.statistics.traceEvent

object RingContentAnalysisClick: () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/bind_device/ring/setting").navigation()
        traceEvent("ClickMyAnalysis")
    }
}
