/*
 * Acts as a DisposableEffect result: when the effect leaves composition, the view model removes
 * the trace for this load state, and a null view model skips it.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.bm.android.thermometer.basic.entity.DataLoad

private class TraceDisposable(
    private val viewModel: PeriodSleepViewModel?,
    private val state: MutableState<DataLoad<RingSleepTimeData>>
) : DisposableEffectResult {
    override fun dispose() {
        viewModel?.removeTrace(state)
    }
}
