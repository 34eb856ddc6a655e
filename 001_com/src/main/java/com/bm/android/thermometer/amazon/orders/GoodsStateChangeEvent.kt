/*
 * Immutable event value holding a Boolean result and an Int changedState.
 */
package com.bm.android.thermometer.amazon.orders

data class GoodsStateChangeEvent(val result: Boolean, val changedState: Int)
