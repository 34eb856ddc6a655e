/*
 * Represents a calendar day by value: equality and hashing use only year, month and day, so equal
 * days match as keys in hash-based collections.
 */
package com.bm.android.thermometer.model.analyze

import java.util.Calendar

class DayModel(var year : Int, var month : Int, var day : Int) {


    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is DayModel)
            return false

        if (other.year != this.year || other.month != this.month || other.day != this.day)
            return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, e.g. year 1, month 2, day 3 gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        return result
    }

    companion object {
        // Month is zero-based, as returned by Calendar
        fun getToday() : DayModel {
            val calendar = Calendar.getInstance()
            return DayModel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

}
