/*
 * Holds a log record: an item count next to its list of log items.
 */
package com.bm.android.thermometer.ble.ivy_ring

data class RingLogRecord(internal var itemCount: Int, val itemList: List<RingLogItem> )
