package com.bm.android.thermometer.module.bind.dfu.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether DFUService is running; the service sets it in onCreate and onDestroy.
 */
@Singleton
class DFUServiceRunningObserver @Inject constructor() {
    var isRunning: Boolean = false
}
