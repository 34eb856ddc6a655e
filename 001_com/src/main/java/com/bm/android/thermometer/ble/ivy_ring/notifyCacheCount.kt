/*
 * Passes the cache count to an optional callback; a null callback means nothing happens.
 */
package com.bm.android.thermometer.ble.ivy_ring

internal fun notifyCacheCount(
    cacheCountCallback: ((cacheCount: Int) -> Unit)?,
    cacheCount: Int
) {
    cacheCountCallback?.invoke(cacheCount)
}
