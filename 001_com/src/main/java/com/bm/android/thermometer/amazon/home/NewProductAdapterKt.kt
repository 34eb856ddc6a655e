@file:JvmName("NewProductAdapterKt")

package com.bm.android.thermometer.amazon.home

// 1-based row and column of a position in the two-column grid
fun getRowAndColumn(pos: Int): Pair<Int, Int> {
    // Position 5 gives row 3, column 2.
    val row = pos / 2 + 1
    val column = pos % 2 + 1
    return Pair(row, column)
}
