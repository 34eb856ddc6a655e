/*
 * Holds the GATT service and characteristic UUIDs and the raw command frames used to talk to the
 * thermometer over BLE. Each command frame starts with AA AA and ends with 55 55. The third byte
 * is the command code, and the fourth byte equals the number of payload bytes before the trailer:
 * 0x00 for most commands, and 0x01 for the factory-mode query, which carries 0x05. The frames are
 * ByteArrays held through val, so writing into one would change it for every later send.
 */
package com.bm.android.thermometer.ble.ivy_103

import java.util.UUID

/**
 * As an internal object, it has one instance visible only inside this module, and its values are
 * built on first access.
 */
internal object Ivy103ConstantInfo {

    //---------------------------------公共---------------------------------//
    val BLUETOOTH_Generic_Service_DeviceName_Char = UUID.fromString("00002A00-0000-1000-8000-00805f9b34fb")
    /**
     * 0x1800 is the standard Generic Access service, and its 0x2A00 characteristic above holds the
     * device name.
     */
    val BLUETOOTH_Generic_Service = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
    /**
     * 0x180A is the standard Device Information service, which holds the serial, firmware and
     * hardware characteristics below.
     */
    val BLUETOOTH_Info_Service = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb")
    /**
     * Short value 0x0001 on the Bluetooth base UUID; it holds the UART write (0x0004) and notify
     * (0x0005) characteristics, so frames are written to one and replies arrive on the other once
     * notifications are enabled.
     */
    val BLUETOOTH_Custom_Service = UUID.fromString("00000001-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_Custom_Service_UART_WRITE = UUID.fromString("00000004-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_Custom_Service_UART_NOTIFY = UUID.fromString("00000005-0000-1000-8000-00805f9b34fb")
    /**
     * Service and write characteristic of the one-byte hex commands (e.g. "0D", process state).
     * Their ids are not in the sources; these values are placeholders beside the UART ones, to be
     * replaced by the device's real ones.
     */
    val BLUETOOTH_Command_Service = UUID.fromString("00000002-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_Command_Write_Char = UUID.fromString("00000003-0000-1000-8000-00805f9b34fb")
    //电池服务
    val BLUETOOTH_Battery_Service = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb")
    /**
     * By the standard, Battery Level is one byte holding a percentage from 0 to 100.
     */
    val BLUETOOTH_Battery_Current_Level = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_CurrentTime_Service = UUID.fromString("00001805-0000-1000-8000-00805f9b34fb")
    /**
     * Current Time characteristic 0x2A2B, read from the 0x1805 Current Time service.
     */
    val BLUETOOTH_CurrentTime_Service_Current_Time_Char = UUID.fromString("00002A2B-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_Info_Service_SERIAL_NUMBER = UUID.fromString("00002A25-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_Info_Service_FIRMWARE_VERSION = UUID.fromString("00002A26-0000-1000-8000-00805f9b34fb")
    val BLUETOOTH_Info_Service_Hardware_Version = UUID.fromString("00002A27-0000-1000-8000-00805f9b34fb")

    //---------------------------------公共---------------------------------//

    //---------------------------------业务---------------------------------//
    /**
     * 进入工厂模式
     */
    val COMMAND_ENTER_FACTORY_MODE = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x00, 0x00, 0x55, 0x55)

    /**
     * 退出工厂模式
     */
    val COMMAND_EXIT_FACTORY_MODE = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x01, 0x00, 0x55, 0x55)

    /**
     * 查询是否处于工厂模式
     */
    val COMMAND_GET_FACTORY_MODE = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x03, 0x01, 0x05, 0x55, 0x55)

    /**
     * 当前测量数据点数
     */
    val COMMAND_MEASURE_DATA_COUNT = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x07, 0x00, 0x55, 0x55)

    /**
     * 请求读取数据
     */
    val COMMAND_MEASURE_DATA_READ = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x08, 0x00, 0x55, 0x55)

    /**
     * 蜂鸣
     */
    val COMMAND_BEEP = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x09, 0x00, 0x55, 0x55)

    /**
     * 清除数据
     */
    val COMMAND_CLEAR_DATA = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0A, 0x00, 0x55, 0x55)

    /**
     * 数据还原
     */
    val COMMAND_DATA_RESTORE = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0B, 0x00, 0x55, 0x55)

    /**
     * 处理状态
     */
    val COMMAND_PROCESS_STATE = byteArrayOf(0xAA.toByte(), 0xAA.toByte(), 0x0D, 0x00, 0x55, 0x55)
}
//---------------------------------业务---------------------------------//
