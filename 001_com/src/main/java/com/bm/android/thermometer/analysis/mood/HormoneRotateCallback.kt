/*
 * A one-argument callback that opens the "/Analysis/CurrentCycleMoodHorizontal" route, passing the
 * received Int as "data" and the stored todayOffset as "position". In demo mode it does nothing.
 */
package com.bm.android.thermometer.analysis.mood

import com.alibaba.android.arouter.launcher.ARouter

class HormoneRotateCallback(
    private val isDemo: Boolean,
    private val todayOffset: Int
): Function1<Int, Unit> {
    override fun invoke(data: Int) {
        if (!isDemo) {
            ARouter.getInstance()
                .build("/Analysis/CurrentCycleMoodHorizontal")
                .withInt("data", data)
                .withInt("position", todayOffset)
                .navigation()
        }
    }
}
