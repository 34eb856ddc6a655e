/*
 * Gives callers one entry point for firmware uploads: launch starts one through DFUManager, and
 * data exposes the progress StateFlow fed by DFUProgressManager. Registration happens on
 * construction, so release() must be called once the repository is no longer needed.
 */
package com.bm.android.thermometer.module.bind.dfu.repository

import com.bm.android.thermometer.module.bind.dfu.data.DFUManager
import com.bm.android.thermometer.module.bind.dfu.data.DFUProgressManager
import com.bm.android.thermometer.module.bind.dfu.data.DFUSettings
import com.bm.android.thermometer.module.bind.dfu.data.DfuState
import com.bm.android.thermometer.module.bind.dfu.data.DfuTarget
import com.bm.android.thermometer.module.bind.dfu.data.ZipFile
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Starts uploads through DFUManager and reports their progress from DFUProgressManager. The
 * progress listener is registered on construction and removed by release().
 */
class DFURepository @Inject constructor(
    private val runningObserver: DFUServiceRunningObserver,
    private val dfuManager: DFUManager,
    private val progressManager: DFUProgressManager
) {

    /**
     * The same flow object as progressManager.status, not a copy.
     */
    val data: StateFlow<DfuState> = progressManager.status

    init {
        // Registers before any launch, so the starting callbacks are not missed.
        progressManager.registerListener()
    }

    fun launch(file: ZipFile, target: DfuTarget, settings: DFUSettings) {
        // The controller that install returns is not kept here.
        dfuManager.install(file, target, settings)
    }

    fun release() {
        // After this, data keeps its last value and gets no further updates.
        progressManager.unregisterListener()
    }
}
