/*
 * Event carrying a success flag and the order status values to refresh.
 */
package com.bm.android.thermometer.amazon.orders

data class OrderStateChangeEvent(val result: Boolean, val refreshStatus: List<Int>)
