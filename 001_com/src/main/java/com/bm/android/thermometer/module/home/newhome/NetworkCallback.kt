/*
 * Tracks network changes for the home fragment: it flags the offline state, and on reconnect
 * clears the flag and starts a prime status refresh unless one already succeeded or is still
 * running.
 */
package com.bm.android.thermometer.module.home.newhome

import com.basic.controller.NetworkManager
import com.bm.android.thermometer.control.PrimePromotionManager

import kotlinx.coroutines.Job

class NetworkCallback(private val fragment: HomeNewFragment) : NetworkManager.OnNetworkListener {

    var refreshJob: Job? = null
    var refreshSuccess = false

    override fun doNoNetwork() {
        // Does nothing once the fragment is detached from its activity.
        fragment.activity ?: return
        fragment.homeNoNetwork.value = true
    }

    override fun doNetwork() {
        fragment.activity?.runOnUiThread {
            fragment.homeNoNetwork.value = false
            if (refreshSuccess) return@runOnUiThread
            // Skip while a previous refresh is still running
            if (refreshJob?.isActive == true) return@runOnUiThread

            // Keeping the job lets the active check above skip overlapping refreshes on repeated
            // reconnects.
            refreshJob = PrimePromotionManager.refreshPrimeStatus(RefreshSuccessAction(this))
        }
    }
}
