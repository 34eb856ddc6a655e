/*
 * Stores a device id, a temporary id and a login A/B result in one private SharedPreferences file.
 * The random-id methods make a new UUID, persist it and return it, replacing any earlier value.
 * The matching getters return an empty string when nothing was stored. The A/B methods run on the
 * IO dispatcher and use the application instance rather than a passed context.
 */
package com.basic.util

import android.content.Context
import android.content.SharedPreferences
import com.basic.application.BaseApplication
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserInfoUtil {

    private const val UserInfoKey = "UserInfoKey"

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(UserInfoKey, Context.MODE_PRIVATE)
    }

    fun getRandomDeviceId(context: Context): String {
        val prefs = this.getSharedPreferences(context)
        var deviceId = UUID.randomUUID().toString()
        // Stripping hyphens turns the 36-character UUID text into 32 hex characters.
        deviceId = deviceId.replace("-", "")
        // apply writes to disk in the background, but the in-memory value updates at once, so
        // getDeviceId sees it right away.
        prefs.edit().putString("DeviceId", deviceId).apply()
        return deviceId
    }

    fun getDeviceId(context: Context): String {
        val prefs = this.getSharedPreferences(context)
        return prefs.getString("DeviceId", "") ?: ""
    }

    fun saveDeviceId(context: Context, deviceId: String) {
        val prefs = this.getSharedPreferences(context)
        prefs.edit().putString("DeviceId", deviceId).apply()
    }

    fun getRandomTemporaryId(context: Context): String {
        val prefs = this.getSharedPreferences(context)
        var id = UUID.randomUUID().toString()
        id = id.replace("-", "")
        // commit writes synchronously on the calling thread, unlike the device id's apply.
        prefs.edit().putString("TemporaryId", id).commit()
        return id
    }

    fun getTemporaryId(context: Context): String {
        val prefs = this.getSharedPreferences(context)
        return prefs.getString("TemporaryId", "") ?: ""
    }

    suspend fun getLoginIndexABResult() = withContext(Dispatchers.IO) {
        getSharedPreferences(BaseApplication.instance).getString("LoginIndexAB", null)
    }

    suspend fun saveLoginIndexABResult(result: String?) = withContext(Dispatchers.IO) {
        getSharedPreferences(BaseApplication.instance).run {
            // A null result removes the key, so getLoginIndexABResult returns null again instead
            // of a stored string.
            if (result == null) {
                this.edit().remove("LoginIndexAB").apply()
            } else {
                this.edit().putString("LoginIndexAB", result).apply()
            }
        }
    }
}
