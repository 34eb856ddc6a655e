package com.bm.android.thermometer.module.me.personinfo

import android.content.Context

class MedicalHistoryWrapper {
    var medicalHistory: Int = 0
    var localStringResource: Int = 0

    constructor(medicalHistory: Int, localStringResource: Int) {
        this.medicalHistory = medicalHistory
        this.localStringResource = localStringResource
    }

    /**
     * This is true when every bit of medicalHistory is also set in flag. For example, with
     * medicalHistory 4, flag 6 gives true and flag 3 gives false.
     */
    fun isContain(flag: Int): Boolean {
        return (flag.and(medicalHistory)) == medicalHistory
    }

    fun getMedicalString(context: Context) = context.resources.getString(localStringResource)

    /**
     * The constructor does not set this, so it starts false.
     */
    var isSelected = false
}
