/*
 * Sends the battery-state command by writing RingConstantInfo.COMMAND_BATTERY_STATE through
 * util.write to the custom service's UART write characteristic. The service and characteristic
 * UUIDs are passed as strings.
 */
package com.bm.android.thermometer.ble.ivy_ring

class BatteryStatusWriteJob(
    private val util: RingCoroutineCommandUtil
) {
    suspend fun run() {
        val serviceId = RingConstantInfo.BLUETOOTH_Custom_Service.toString()
        val writeCharacteristicUuid = RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString()
        val value = RingConstantInfo.COMMAND_BATTERY_STATE

        util.write(
            serviceId,
            writeCharacteristicUuid,
            value
        )
    }
}
