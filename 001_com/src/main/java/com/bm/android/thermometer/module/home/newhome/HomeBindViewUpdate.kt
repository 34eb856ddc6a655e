/*
 * Update callback that syncs a HomeBindView with two Compose states: a one-shot refresh flag
 * triggers a red point check, and the showing flag sets visibility.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bm.android.thermometer.module.home.HomeBindView

internal class HomeBindViewUpdate(
    private val bindDeviceRefresh: MutableState<Boolean>,
    private val isShowing: State<Boolean>
) : (HomeBindView) -> Unit {

    override fun invoke(view: HomeBindView) {
        if (bindDeviceRefresh.value) {
            // The flag is cleared before the check, so each raised flag causes exactly one
            // checkRedPoint call, not one on every later update.
            bindDeviceRefresh.value = false
            view.checkRedPoint()
        }

        if (isShowing.value) {
            view.show()
        } else {
            view.hide()
        }
    }
}
