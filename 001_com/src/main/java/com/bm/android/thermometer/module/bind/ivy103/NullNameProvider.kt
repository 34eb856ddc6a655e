/*
 * Always returns null. It is passed as the name provider to the redeem-info lookup in
 * UnclaimDeviceCheck.
 */
package com.bm.android.thermometer.module.bind.ivy103

internal fun NullNameProvider(): String? {
    return null
}
