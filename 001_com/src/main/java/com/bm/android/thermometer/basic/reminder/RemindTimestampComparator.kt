/*
 * Orders Numbers by truncating both to Int and returning -1, 0 or 1; the open Int overload lets
 * subclasses change the ordering.
 */
package com.bm.android.thermometer.basic.reminder

open class RemindTimestampComparator : Comparator<Number> {
    override fun compare(o1: Number, o2: Number): Int {
        // toInt drops fractions, so 3.2 and 3.9 compare as equal.
        val h1 = o1.toInt()
        val h2 = o2.toInt()
        return compare(h1, h2)
    }

    open fun compare(h1: Int, h2: Int): Int {
        return when {
            h1 < h2 -> {
                -1
            }
            h1 == h2 -> {
                0
            }
            else -> {
                1
            }
        }
    }
}
