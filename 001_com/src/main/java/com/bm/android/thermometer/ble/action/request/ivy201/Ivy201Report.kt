/*
 * Holds the three fields decoded from one device status report byte.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

data class Ivy201Report(val errorCode: Int, val stripType: Int, val testProcessNumber: Int)
