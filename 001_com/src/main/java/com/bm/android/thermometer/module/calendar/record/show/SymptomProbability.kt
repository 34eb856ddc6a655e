package com.bm.android.thermometer.module.calendar.record.show

/**
 * Keys of SymptomInfoHelper.sexMap besides HIGH_SEX_DRIVE_VALUE. UNKNOWN, UNPROTECTED and PROTECTED
 * carry the numbers of SexInfo.SexType; LEAVE (nothing chosen) takes the next free one.
 */
enum class SymptomProbability(val value: Int) {
    UNKNOWN(0),
    UNPROTECTED(1),
    PROTECTED(2),
    LEAVE(3)
}
