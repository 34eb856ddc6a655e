package com.bm.android.thermometer.module.bind.dfu.repository

import javax.inject.Inject

/**
 * Whether DFUService is running; the service sets it in onCreate and onDestroy.
 */
class DFUServiceRunningObserver @Inject constructor() {
    var isRunning: Boolean = false
}
