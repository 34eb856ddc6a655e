/*
 * A no-argument callback that writes its fixed index into a shared selection state when run.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

class SelectIndexAction(
    private val index: Int,
    private val selectIndexState: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        selectIndexState.value = this.index
    }
}
