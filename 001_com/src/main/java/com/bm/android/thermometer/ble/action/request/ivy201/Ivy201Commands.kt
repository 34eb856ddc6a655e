/*
 * Holds the fixed byte frames written to the custom write characteristic. Each frame opens with
 * two 0xAA bytes and closes with two 0x55 bytes, and the third byte is what distinguishes one
 * command from another. Ivy201BleDeviceImpl.handleData branches on that same byte position in
 * incoming packets, with "07", "08" and "FF" as its cases.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

class Ivy201Commands{
    companion object{
        /**
         * Every request that uses a frame shares the same array, so its contents must never be
         * modified. val only stops the property from being reassigned.
         */
        val ENTER_FACTORY_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x00.toByte(), 0x00, 0x55, 0x55)
        val QUIT_FACTORY_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x01.toByte(), 0x00, 0x55, 0x55)
        val READ_DEVICE_PARAMS = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x03.toByte(), 0x01, 0x05, 0x55, 0x55)
        val REBOOT_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x04.toByte(), 0x00, 0x55, 0x55)
        val SLEEP_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x05.toByte(), 0x00, 0x55, 0x55)
        val SELF_CHECK_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x06.toByte(), 0x00, 0x55, 0x55)
        val SQL_HIS_DATAS_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x07.toByte(), 0x00, 0x55, 0x55)
        val READ_MEASURE_DATA_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x08.toByte(), 0x00, 0x55, 0x55)
        val BEEP_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x09.toByte(), 0x00, 0x55, 0x55)
        val CLEAR_DATA_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0A.toByte(), 0x00, 0x55, 0x55)
        val RESUME_DATA_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0B.toByte(), 0x00, 0x55, 0x55)
        val CHARGE_STATUS_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0C.toByte(), 0x00, 0x55, 0x55)
        val WORK_STATUS_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0D.toByte(), 0x00, 0x55, 0x55)
        val IVY201_REPORT_COMMAND = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0xFF.toByte(), 0x00, 0x55, 0x55)
    }
}
