/*
 * Persists Lilac device settings in shared preferences. Device info and vibration strength go to
 * the user-bound store, and the course sound flag goes to a separate no-cache store. Device info
 * is saved as Gson JSON, and getDeviceInfo parses it back, returning a fresh DeviceInfo when the
 * stored string is empty or parses to null.
 */
package com.bm.android.thermometer.ble.utils

import android.text.TextUtils
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsNoCacheUtil

object LilacDeviceUtil {

    private const val DEVICE_INFO = "lilac_device_info"
    private const val VIBRATION_STRENGTH = "vibration_strength"
    private const val LILAC_SOUND_ENABLE = "lilac_course_sound"

    fun saveDeviceInfo(deviceInfo: DeviceInfo) {
        val deviceString = GsonUtil.getGson().toJson(deviceInfo)
        saveDeviceInfo(deviceString)
    }

    /**
     * Stores the string as given, so it must be JSON shaped like DeviceInfo for getDeviceInfo to
     * parse it.
     */
    fun saveDeviceInfo(device: String) {
        SharePrefsBindUserUtil.getInstance().setString(DEVICE_INFO, device)
    }

    fun getDeviceInfo(): DeviceInfo {
        val deviceInfo = SharePrefsBindUserUtil.getInstance().getString(DEVICE_INFO, "")
        if (TextUtils.isEmpty(deviceInfo)) {
            return DeviceInfo()
        }
        return GsonUtil.getGson().fromJson(deviceInfo, DeviceInfo::class.java) ?: DeviceInfo()
    }

    fun clearDeviceInfo() {
        SharePrefsBindUserUtil.getInstance().setString(DEVICE_INFO, "")
    }

    /**
     * Returns 80 when no strength has been saved.
     */
    fun getVibrationStrength(): Int {
        return SharePrefsBindUserUtil.getInstance()
            .getInt(VIBRATION_STRENGTH, 80)
    }

    fun setVibrationStrength(strength: Int) {
        SharePrefsBindUserUtil.getInstance().setInt(VIBRATION_STRENGTH, strength)
    }

    /**
     * Defaults to true, so course sound is on until turned off.
     */
    fun getSoundEnable(): Boolean {
        return SharePrefsNoCacheUtil.getInstance().getBoolean(LILAC_SOUND_ENABLE, true)
    }

    fun setSoundEnable(enable: Boolean) {
        SharePrefsNoCacheUtil.getInstance()
            .setBoolean(LILAC_SOUND_ENABLE, enable)
    }

    /**
     * Clears the device info and vibration strength entries; the sound flag lives in the other
     * store and is not touched.
     */
    fun clear(){
        saveDeviceInfo("")
        SharePrefsBindUserUtil.getInstance().setString(VIBRATION_STRENGTH, "")
    }
}
