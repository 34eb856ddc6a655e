/*
 * Click handler that routes to the chart module screen through ARouter, with no extras.
 */
package com.bm.android.thermometer.module.home.newhome

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转到图表模块
 */
object ChartModuleClick : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ChartModule").navigation()
    }
}
