/*
 * Click handler for the me icon: it records the click statistic first, then routes to the me
 * screen through ARouter.
 */
package com.bm.android.thermometer.module.home.newhome

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.control.FeoStatisticManager

/**
 * 跳转到我的界面
 */
object MeIconClick : () -> Unit {
    override fun invoke() {
        FeoStatisticManager.getInstance().clickMe()
        ARouter.getInstance().build("/app/me").navigation()
    }
}
