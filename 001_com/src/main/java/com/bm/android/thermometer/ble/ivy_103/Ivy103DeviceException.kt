package com.bm.android.thermometer.ble.ivy_103

/**
 * A failed read or write of an Ivy103 characteristic (Ivy103CoroutineCommandUtil): code says
 * which, message is the BLE library's description of the failure (may be null).
 */
class Ivy103DeviceException(val code: CommonErrorCode, message: String?) : Exception(message)

/**
 * The kind of BLE operation that failed.
 */
enum class CommonErrorCode {
    READ,
    WRITE
}
