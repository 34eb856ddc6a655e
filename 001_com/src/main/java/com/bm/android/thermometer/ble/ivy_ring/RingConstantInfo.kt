/*
 * Defines the fixed values for a Bluetooth LE link: the UUIDs of the GATT services and
 * characteristics to look up, and prebuilt byte frames to send as commands or replies. Nothing
 * here holds state that changes or runs logic beyond building these values. Other code reads them
 * directly, matching the UUIDs against discovered services and characteristics and passing the
 * frames out unchanged. The frames are complete as written, so a caller needs no step to finish
 * them before use.
 */
package com.bm.android.thermometer.ble.ivy_ring

import java.util.UUID

/**
 * As a Kotlin object, every field is built once, on first access to the object, and then shared by
 * all callers. The standard entries follow the Bluetooth base UUID form, with the 16-bit assigned
 * number in the first group, so 0x2A29 becomes 00002a29-0000-1000-8000-00805f9b34fb. The
 * data-transfer and DFU entries are full 128-bit UUIDs outside that form and must be matched
 * exactly. UUID.fromString ignores letter case, so the upper-case strings compare equal to
 * lower-case ones. The command fields are plain ByteArray values, which Kotlin does not make
 * read-only, so a caller that writes into one changes it for every later user. Copy a frame before
 * altering it.
 */
object RingConstantInfo {
    // Generic Service : 0x1800
    val BLUETOOTH_Generic_Service = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
    // Device Name Characteristic : 0x2A00
    val BLUETOOTH_Generic_Service_DeviceName_Char = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb")

    // Info Service : 0x180A
    val BLUETOOTH_Info_Service = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    // Manufacturer Name String Characteristic : 0x2A29
    val BLUETOOTH_Info_Service_Manufacturer_Name = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    // Model Number String Characteristic : 0x2A24
    val BLUETOOTH_Info_Service_MODEL_NUMBER = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
    // SERIAL Number String Characteristic : 0x2A25
    val BLUETOOTH_Info_Service_SERIAL_NUMBER = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
    // Firmware Revision String Characteristic : 0x2A26
    val BLUETOOTH_Info_Service_FIRMWARE_VERSION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
    // Hardware Revision String Characteristic : 0x2A27
    val BLUETOOTH_Info_Service_HARDWARE_VERSION = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
    // Software Revision String Characteristic : 0x2A28
    val BLUETOOTH_Info_Service_SOFTWARE_VERSION = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")

    // 传输数据 Service
    val BLUETOOTH_Custom_Service = UUID.fromString("0f0e0d0c-0b0a-0908-0706-050403020100")
    // 传输数据 RxCharacteristic : write
    val BLUETOOTH_Custom_Service_UART_WRITE = UUID.fromString("2F2E2D2C-2B2A-2928-2726-252423222120")
    // 传输数据 TxCharacteristic : notify
    val BLUETOOTH_Custom_Service_UART_NOTIFY = UUID.fromString("3F3E3D3C-3B3A-3938-3736-353433323130")

    // DFU Service UUID
    val BLUETOOTH_DFU_Service = UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB")
    // DFU Characteristic UUID
    val BLUETOOTH_DFU_Service_DFU = UUID.fromString("8EC90003-F315-4F60-9FB8-838830DAEA50")

    // Current Time Service : 0x1805
    val BLUETOOTH_CurrentTime_Service = UUID.fromString("00001805-0000-1000-8000-00805f9b34fb")
    // Current Time Characteristic : 0x2A2B
    val BLUETOOTH_CurrentTime_Service_Current_Time_Char = UUID.fromString("00002a2b-0000-1000-8000-00805f9b34fb")
    // Date Time Characteristic : 0x2A08
    val BLUETOOTH_CurrentTime_Service_Date_Time_Char = UUID.fromString("00002a08-0000-1000-8000-00805f9b34fb")

    // 切换到普通模式
    val COMMAND_CHANGE_TO_NORMAL_MODE = byteArrayOf(
        0xFE.toByte(), 0x01, 0x03, 0x00, 0x01, 0x00, 0x01, 0x06, 0x00
    )
    // 切换到工厂模式
    val COMMAND_CHANGE_TO_FACTORY_MODE = byteArrayOf(
        0xFE.toByte(), 0x01, 0x03, 0x00, 0x01, 0x00, 0x02, 0x07, 0x00
    )
    // 切换到飞行模式
    val COMMAND_CHANGE_TO_FLY_MODE = byteArrayOf(
        0xFE.toByte(), 0x01, 0x03, 0x00, 0x01, 0x00, 0x03, 0x08, 0x00
    )
    // 读取当前模式
    val COMMAND_READ_MODE = byteArrayOf(
        0xFE.toByte(), 0x01, 0x04, 0x00, 0x00, 0x00, 0x05, 0x00
    )

    // 获取历史测温数据总条数
    val COMMAND_MEASURE_DATA_COUNT = byteArrayOf(
        0xFE.toByte(), 0x01, 0x0E, 0x00, 0x00, 0x00, 0x0F, 0x00
    )
    // 读取历史测温数据
    val COMMAND_MEASURE_DATA_READ = byteArrayOf(
        0xFE.toByte(), 0x01, 0x0D, 0x00, 0x00, 0x00, 0x0E, 0x00
    )
    // 回复读取历史测温数据成功
    val COMMAND_ACK_MEASURE_DATA_SUCCESS = byteArrayOf(
        0xFE.toByte(), 0x02, 0x0D, 0x00, 0x01, 0x00, 0x00, 0x10, 0x00
    )
    // 回复读取历史测温数据失败
    val COMMAND_ACK_MEASURE_DATA_FAILED = byteArrayOf(
        0xFE.toByte(), 0x02, 0x0D, 0x00, 0x01, 0x00, 0x01, 0x11, 0x00
    )
    // 清除历史记录数据
    val COMMAND_CLEAR_HISTORY_RECORD = byteArrayOf(
        0xFE.toByte(), 0x01, 0x16, 0x00, 0x00, 0x00, 0x17, 0x00
    )
    // 获取电池状态
    val COMMAND_BATTERY_STATE = byteArrayOf(
        0xFE.toByte(), 0x01, 0x12, 0x00, 0x00, 0x00, 0x13, 0x00
    )
    // 获取佩戴状态
    val COMMAND_WEAR_STATE = byteArrayOf(
        0xFE.toByte(), 0x01, 0x13, 0x00, 0x00, 0x00, 0x14, 0x00
    )
    // 模拟温度数据
    val COMMAND_EMULATE_TEMP_DATA = byteArrayOf(
        0xFE.toByte(), 0x01, 0x19, 0x00, 0x00, 0x00, 0x1A, 0x00
    )
    // 模拟陀螺仪数据
    val COMMAND_EMULATE_GYRO_DATA = byteArrayOf(
        0xFE.toByte(), 0x01, 0x20, 0x00, 0x00, 0x00, 0x21, 0x00
    )
    // 获取日志数据总条数
    val COMMAND_LOG_DATA_COUNT = byteArrayOf(
        0xFE.toByte(), 0x01, 0xED.toByte(), 0x00, 0x00, 0x00, 0xEE.toByte(), 0x00
    )
    // 读取日志文件
    val COMMAND_LOG_DATA_READ = byteArrayOf(
        0xFE.toByte(), 0x01, 0xEE.toByte(), 0x00, 0x00, 0x00, 0xEF.toByte(), 0x00
    )
    // 回复读取日志文件成功
    val COMMAND_ACK_LOG_DATA_SUCCESS = byteArrayOf(
        0xFE.toByte(), 0x02, 0xEE.toByte(), 0x00, 0x01, 0x00, 0x00, 0xF1.toByte(), 0x00
    )
    // 回复读取日志文件失败
    val COMMAND_ACK_LOG_DATA_FAILED = byteArrayOf(
        0xFE.toByte(), 0x02, 0xEE.toByte(), 0x00, 0x01, 0x00, 0x01, 0xF2.toByte(), 0x00
    )
}
