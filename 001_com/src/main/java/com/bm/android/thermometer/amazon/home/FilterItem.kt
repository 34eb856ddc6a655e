/*
 * One filter option. isSelected is mutable so adapters can toggle it in place.
 */
package com.bm.android.thermometer.amazon.home

data class FilterItem(
    val index: Int,
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
