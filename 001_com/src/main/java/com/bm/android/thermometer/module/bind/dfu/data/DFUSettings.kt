package com.bm.android.thermometer.module.bind.dfu.data

/**
 * Options DFUManager passes to the DFU library's DfuServiceInitiator.
 */
data class DFUSettings(
    val keepBondInformation: Boolean = false,
    val packetsReceiptNotification: Boolean = false
)
