/*
 * Opens the "/app/fsh/history" route through ARouter with no extras.
 */
package com.bm.android.thermometer.module.bind.ivy103

import com.alibaba.android.arouter.launcher.ARouter

internal fun HistoryNavigation() {
    ARouter.getInstance().build("/app/fsh/history").navigation()
}
