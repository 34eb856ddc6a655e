/*
 * Keeps the IVY103 battery level in a LiveData that is seeded from storage and then refreshed by a
 * polling coroutine. observeBatteryState first publishes the stored reading. It then loops on
 * Ivy103DeviceScope, reading the level through deviceManager and passing each reading to
 * changeValue. changeValue posts the reading, may show a one-time low-battery toast, and stores
 * the reading for the next restore. observeBatteryState sets the LiveData value directly, so it
 * must run on the main thread; changeValue uses postValue and can be called from the IO loop.
 */
package com.bm.android.thermometer.ble.ivy_103

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 *@menu: Monitor battery power
 */
object Ivy103BatteryState {
    private val TAG = Ivy103BatteryState::class.simpleName
    /**
     * Holds null until observeBatteryState restores a reading, and is exposed read-only as
     * batteryState.
     */
    private val mBatteryState = MutableLiveData<BatteryInfo?>(null)
    val batteryState: LiveData<BatteryInfo?> = mBatteryState

    /**
     * Get battery information every 2 minutes, or every 30 seconds after a failed read
     */
    internal fun observeBatteryState(deviceManager: Ivy103DeviceManage) {
        mBatteryState.value = BatteryInfo(
            ProviderHelper.markManager.getTimestamp(MarkEnum.LAST_IVY103_BATTERY_TIMESTAMP),
            ProviderHelper.markManager.getLongValue(MarkEnum.LAST_IVY103_BATTERY).toInt(),
        ) //Restore the last battery status.
        // Observers keep the restored level until the first read. Only if the polling ends other
        // than by cancellation (disconnection) is the battery value reset to unknown.
        Ivy103DeviceScope.launchWithCatch(onComplete = { changeValue(null) }) {
            withContext(Dispatchers.IO) {
                while (isActive) {
                    val success = try {
                        // Passes 5000 as the limit for the read. A null result is skipped but
                        // still counts as success, so the next read comes after two minutes, not
                        // 30 seconds.
                        val battery = deviceManager.getBatteryStatus(5000)
                        if (battery != null) {
                            changeValue(battery)
                        }
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    delay(if (success) 120_000L else 30_000L)
                }
            }
        }

    }

    /**
     * Set on the first level below 10 and never cleared by this object, so the toast appears at
     * most once while the object lives.
     */
    private var lowBatteryToast = false
    fun changeValue(newValue: Int?) {
        Logger.i("$TAG changeValue() called with: newValue = $newValue")
        mBatteryState.postValue(BatteryInfo(System.currentTimeMillis(), newValue))
        // A level of 9 shows the toast; a level of 10 or null does not.
        if (newValue != null && newValue < 10) {
            if (!lowBatteryToast) {
                lowBatteryToast = true
                BaseApplication.instance.toast(R.string.battery_low_ivy201)
            }
        }
        ProviderHelper.markManager.setTimestamp(MarkEnum.LAST_IVY103_BATTERY_TIMESTAMP, System.currentTimeMillis())
        // A null level is stored as 0, so the next restore in observeBatteryState reads 0 rather
        // than null.
        ProviderHelper.markManager.setLongValue(MarkEnum.LAST_IVY103_BATTERY, newValue?.toLong() ?: 0)
    }
}
