/*
 * Function object that, when invoked, opens the ring user guide route from the detail activity.
 */
package com.bm.android.thermometer.module.bind.ring

import com.basic.arouter.go

class GetFixTitleBarUserGuide(
    private val activity: RingDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.go("/bind_device/ring/user_guide")
    }
}
