/*
 * Sends COMMAND_BEEP through write to the custom service's UART write characteristic, with both
 * identifiers passed as strings.
 */
package com.bm.android.thermometer.ble.ivy_103

suspend fun Ivy103CoroutineCommandUtil.beepCommand() {
    write(
        Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
        Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
        Ivy103ConstantInfo.COMMAND_BEEP
    )
}
