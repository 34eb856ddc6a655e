/*
 * A zero-argument callback that opens the "/bodystatus/emotion" route with "from" set to "Mood",
 * and does nothing in demo mode.
 */
package com.bm.android.thermometer.analysis.mood

import com.alibaba.android.arouter.launcher.ARouter

class HormoneLogCallback(
    private val isDemo: Boolean
): Function0<Unit> {
    override fun invoke() {
        if (!isDemo) {
            ARouter.getInstance()
                .build("/bodystatus/emotion")
                .withString("from", "Mood")
                .navigation()
        }
    }

}
