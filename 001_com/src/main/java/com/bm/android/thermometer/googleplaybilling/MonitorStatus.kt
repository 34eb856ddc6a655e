package com.bm.android.thermometer.googleplaybilling

/**
 * Log tags of the Google Play purchase checks in SubscribeManagerImpl.
 */
internal enum class MonitorStatus {
    checkGoogle
}
