/*
 * Immutable value pairing an integer flag with an open/closed state.
 */
package com.bm.android.thermometer.reminder.widgets

data class TribeNotification(val flag:Int,val isOpen:Boolean) {
}
