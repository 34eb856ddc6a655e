/*
 * Sends the given bytes through util.write to the custom service's UART write characteristic,
 * passing both UUIDs as strings.
 */
package com.bm.android.thermometer.ble.ivy_ring

class AsyncQueryWriteBlock(
    private val util: RingCoroutineCommandUtil,
    private val data: ByteArray
) {

    suspend operator fun invoke() {
        val serverStr = RingConstantInfo.BLUETOOTH_Custom_Service.toString()
        val charStr = RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString()
        util.write(serverStr, charStr, data)
    }

}
