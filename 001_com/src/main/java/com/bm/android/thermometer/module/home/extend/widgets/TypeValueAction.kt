/*
 * Acts as a plain function over the record subtypes, and the when with no else branch covers each
 * one. Manual traditional records give 0, other traditional records 1, ring records 2 and watch
 * records 3.
 */
package com.bm.android.thermometer.module.home.extend.widgets

import com.bm.android.thermometer.module.home.extend.PeriodTempUtil

// Maps a temperature record to its source type code.
internal object TypeValueAction : (PeriodTempUtil.TempRecordInterface) -> Int {
    override fun invoke(type: PeriodTempUtil.TempRecordInterface): Int {
        return when (type) {
            is PeriodTempUtil.TempRecordInterface.TranditionTempRecord -> if (type.isManual) 0 else 1
            is PeriodTempUtil.TempRecordInterface.RingTempRecord -> 2
            is PeriodTempUtil.TempRecordInterface.AppleWatchTempRecord -> 3
        }
    }
}
