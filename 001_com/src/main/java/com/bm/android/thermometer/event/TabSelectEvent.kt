/*
 * Event with a tab index, a what code and an optional payload.
 */
package com.bm.android.thermometer.event

data class TabSelectEvent(val index: Int, val what: Int, val obj: Any?)
