/*
 * Click action that opens the /app/me route through ARouter and then logs a ClickMe event whose
 * hasRedDot is true when unReadCount is above zero.
 */
package com.bm.android.thermometer.module.home.newhome

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.statistics.traceEvent

internal class MeNavigation(
    private val unReadCount: Int
) : () -> Unit {

    override fun invoke() {
        ARouter.getInstance().build("/app/me").navigation()
        traceEvent("ClickMe", "hasRedDot" to (unReadCount > 0))
    }
}
