/*
 * Holds one global_location row; the areaPhoneNumber getter drops a leading "00", so "0086"
 * becomes "86", while other values pass through unchanged.
 */
package com.bm.android.thermometer.bmtools.country

data class LocationItem(
    val id: Int,
    val pid: Int,
    val level: Int,
    var code: String?,
    val _areaPhoneNumber: String?,
    var name: String?,
    var pinyin: String? = null,
) {
    val areaPhoneNumber: String?
        get() {
            if (_areaPhoneNumber?.startsWith("00") == true) {
                return _areaPhoneNumber.substring(2)
            }
            return _areaPhoneNumber
        }
}
