/*
 * Orders per-day ring records by ascending timestamp using the standard compareValues.
 */
package com.bm.android.thermometer.ble.ivy_ring

internal class DayRecordTimestampComparator : Comparator<RingMeasureDayRecord> {
    override fun compare(left: RingMeasureDayRecord, right: RingMeasureDayRecord): Int {
        return compareValues(left.timestamp, right.timestamp)
    }
}
