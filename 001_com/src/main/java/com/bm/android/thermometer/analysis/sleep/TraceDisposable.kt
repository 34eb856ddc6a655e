package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Removes the state's trace when the effect leaves composition; a null view model does nothing.
 */
private class TraceDisposable(
    private val viewModel: PeriodSleepViewModel?,
    private val state: MutableState<*>
) : DisposableEffectResult {
    override fun dispose() {
        viewModel?.removeTrace(state)
    }
}
