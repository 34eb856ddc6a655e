/*
 * Opens the body status setting screen through ARouter, passing no arguments.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import com.alibaba.android.arouter.launcher.ARouter

internal object BodyStatusSettingClick : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/bodystatus/setting").navigation()
    }
}
