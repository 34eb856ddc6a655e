/*
 * Event telling listeners to raise or lower a review count by stepSize.
 */
package com.bm.android.thermometer.amazon.orders

data class ReviewCountChangeEvent(val isAdd: Boolean, val stepSize: Int = 0)
