/*
 * Writes the measure-data-count command to the custom service's UART write characteristic;
 * handleResponseCommand delivers the count reply under key 0E00.
 */
package com.bm.android.thermometer.ble.ivy_ring

suspend fun RingCoroutineCommandUtil.writeMeasureDataCountCommand(){
    write(
        RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
        RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
        RingConstantInfo.COMMAND_MEASURE_DATA_COUNT
    )

}
