package com.bm.android.thermometer.ble.ivy_103

/**
 * Command codes written as two-digit hex strings, one byte each.
 */
object Ivy103CommandConstant {
    const val ENTER_FACTORY_HEX = "00"
    const val EXIT_FACTORY_HEX = "01"

    const val BEEP_HEX = "09" // Trigger the buzzer to beep
    const val CLEAR_DATA_HEX = "0A" // Erase measurement data
    const val EVENT_REPORT_HEX = "FF"

    const val QUERY_PROCESS_STATE_HEX = "0D" //Query process status
    const val READ_MEASURE_COUNT_HEX = "07" //Read data count
    const val READ_MEASURE_DATA_HEX = "08" // read data
}
