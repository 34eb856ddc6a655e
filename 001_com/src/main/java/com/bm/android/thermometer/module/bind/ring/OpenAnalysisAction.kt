/*
 * Action that opens the "/Analysis/current" route through ARouter navigation.
 */
package com.bm.android.thermometer.module.bind.ring

import com.alibaba.android.arouter.launcher.ARouter

@Suppress("FunctionName")
internal object OpenAnalysisAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/Analysis/current").navigation()
    }

}
