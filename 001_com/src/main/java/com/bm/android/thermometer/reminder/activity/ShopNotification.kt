/*
 * Pairs an integer flag with an on/off state as a plain value type.
 */
package com.bm.android.thermometer.reminder.activity

data class ShopNotification(
    val flag: Int,
    val isOpen: Boolean
)
