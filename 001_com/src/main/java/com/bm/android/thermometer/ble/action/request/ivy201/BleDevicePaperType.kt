/*
 * Lists the paper types, each mapped to an integer code from 0 to 4.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

enum class  BleDevicePaperType(val value: Int) {
    LH(0),
    FSG(1),
    HCG(2),
    PDG(3),
    Reserved(4)
}
