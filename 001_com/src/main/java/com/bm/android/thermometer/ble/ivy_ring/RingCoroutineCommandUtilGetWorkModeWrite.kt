/*
 * Writes the read-mode command to the UART write characteristic of the ring's custom service.
 */
package com.bm.android.thermometer.ble.ivy_ring

suspend fun RingCoroutineCommandUtil.writeReadModeCommand(){
    write(
        RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
        RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
        RingConstantInfo.COMMAND_READ_MODE
    )
}
