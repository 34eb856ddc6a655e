/*
 * Runs the library's upload service and keeps the shared running flag in step with its lifetime,
 * true from onCreate until onDestroy.
 */
package com.bm.android.thermometer.module.bind.dfu.repository

import android.app.Activity
import com.bm.android.thermometer.module.bind.dfu.NotificationActivity
import dagger.hilt.android.AndroidEntryPoint
import no.nordicsemi.android.dfu.DfuBaseService
import javax.inject.Inject

/**
 * The DFU library's upload service; its notification opens NotificationActivity.
 */
@AndroidEntryPoint
class DFUService : DfuBaseService() {

    /**
     * Filled by Hilt field injection during super.onCreate(); the safe calls skip the update if it
     * is still null.
     */
    @Inject
    @JvmField
    var runningObserver: DFUServiceRunningObserver? = null

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate so injection has already happened.
        runningObserver?.isRunning = true
    }

    override fun getNotificationTarget(): Class<out Activity> {
        return NotificationActivity::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag once the service is torn down.
        runningObserver?.isRunning = false
    }
}
