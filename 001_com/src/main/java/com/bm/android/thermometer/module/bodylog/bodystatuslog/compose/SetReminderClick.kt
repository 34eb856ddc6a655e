/*
 * Records a click event for statistics, then opens the reminder main screen through ARouter with
 * the source set to QuickLog.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.statistics.traceEvent

internal object SetReminderClick : () -> Unit {
    override fun invoke() {
        traceEvent("ClickSetReminderButton")
        ARouter.getInstance().build("/reminder/main")
                .withString("extra_source", "QuickLog").navigation()
    }
}
