/*
 * Throwable that carries a message and a cause for upgrade failures; both may be null.
 */
package com.bm.android.thermometer.module.bind.dfu

class DFUUpgradeException(
    message: String?,
    cause: Throwable?
) : Throwable(message, cause)
