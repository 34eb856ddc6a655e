/*
 * Starts a firmware upload: it builds a DfuServiceInitiator from the target and settings, points
 * it at the zip and launches DFUService, returning the controller for the running upload.
 */
package com.bm.android.thermometer.module.bind.dfu.data

import android.content.Context
import com.bm.android.thermometer.module.bind.dfu.repository.DFUService
import dagger.hilt.android.qualifiers.ApplicationContext
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import javax.inject.Inject

/**
 * Starts DFUService for a target and firmware zip through the DFU library.
 */
class DFUManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun install(file: ZipFile, target: DfuTarget, settings: DFUSettings): DfuServiceController {
        // The library addresses the device by its Bluetooth address; the name may be null.
        val starter = DfuServiceInitiator(target.address)
            .setDeviceName(target.name)
            .setKeepBond(settings.keepBondInformation)
            .setPacketsReceiptNotificationsEnabled(settings.packetsReceiptNotification)
        // Gives both the uri and the file path; path may be null.
        starter.setZip(file.uri, file.path)
        // Creates the notification channel the service's progress notification needs, before
        // start.
        DfuServiceInitiator.createDfuNotificationChannel(context)
        // The returned DfuServiceController can pause, resume or abort this upload.
        return starter.start(context, DFUService::class.java)
    }
}
