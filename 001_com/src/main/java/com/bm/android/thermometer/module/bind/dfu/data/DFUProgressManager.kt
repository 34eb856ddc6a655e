/*
 * Exposes firmware-upload progress as a StateFlow. Once registered, the library calls this
 * listener, and each handled callback replaces the flow value with an InProgress state. The flow
 * starts at Idle and nothing in this class sets Idle again, so a finished, aborted or failed
 * upload stays visible until the next one starts.
 */
package com.bm.android.thermometer.module.bind.dfu.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import javax.inject.Inject

/**
 * Turns the DFU library's progress broadcasts into DfuState values. Callbacks not listed here
 * leave the state unchanged.
 */
class DFUProgressManager @Inject constructor(
    @ApplicationContext private val context: Context
) : DfuProgressListenerAdapter() {

    /**
     * Only this class writes the value; collectors see the read-only status view.
     */
    private val _status = MutableStateFlow<DfuState>(DfuState.Idle)
    val status: StateFlow<DfuState> = _status

    /**
     * No progress arrives until this runs; pair it with unregisterListener to stop updates.
     */
    fun registerListener() {
        DfuServiceListenerHelper.registerProgressListener(context, this)
    }

    fun unregisterListener() {
        DfuServiceListenerHelper.unregisterProgressListener(context, this)
    }

    override fun onDfuProcessStarting(deviceAddress: String) {
        _status.value = DfuState.InProgress(Starting)
    }

    override fun onEnablingDfuMode(deviceAddress: String) {
        _status.value = DfuState.InProgress(InitializingDFU)
    }

    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
    ) {
        // Only the percent is kept; speeds and part counts are dropped, so a two-part upload
        // restarts from low percentages when part two begins.
        _status.value = DfuState.InProgress(Uploading(percent))
    }

    override fun onDfuCompleted(deviceAddress: String) {
        // Completion is still wrapped in InProgress, since DfuState has no finished case.
        _status.value = DfuState.InProgress(Completed)
    }

    override fun onDfuAborted(deviceAddress: String) {
        _status.value = DfuState.InProgress(Aborted)
    }

    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
        // The library's error codes are dropped and the message may be null.
        _status.value = DfuState.InProgress(Error(message))
    }
}
