/*
 * Keeps the latest battery reading for the device as LiveData, seeded from the persisted marks and
 * then refreshed by a polling coroutine launched in Ivy104DeviceScope. Each reading goes through
 * changeValue, which posts it with the current time, shows a low-battery toast at most once, and
 * persists both the value and its timestamp. When the scope is cancelled on disconnect, the
 * completion handler posts null, which is stored as -1.
 */
package com.bm.android.thermometer.ble.ivy_fsh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.ble.ivy_103.BatteryInfo
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object Ivy104BatteryState {

    private val TAG = Ivy104BatteryState::class.simpleName

    /**
     * Set on the first low reading and never cleared in this object, so the toast appears at most
     * once per process.
     */
    private var lowBatteryToast = false

    private val mBatteryState = MutableLiveData<BatteryInfo>(null)

    val batteryState: LiveData<BatteryInfo> = mBatteryState

    internal fun observeBatteryState(deviceManager: Ivy104DeviceManage) {
        // Set synchronously so observers see the last stored reading before the first poll
        // returns; this requires a main-thread caller.
        mBatteryState.value = BatteryInfo(
            timestamp = ProviderHelper.markManager.getTimestamp(MarkEnum.LAST_IVY104_BATTERY_TIMESTAMP),
            value = ProviderHelper.markManager.getLongValue(MarkEnum.LAST_IVY104_BATTERY)
                .toInt()
        )
        // When the polling ends, the battery value is reset to unknown
        Ivy104DeviceScope.launchWithCatch(onComplete = { changeValue(null) }) {
            withContext(Dispatchers.IO) {
                while (isActive) {
                    var success = false
                    try {
                        val integer = deviceManager.getBatteryStatus(5_000)
                        // A null result leaves the state unchanged but still counts as a
                        // successful poll.
                        integer?.run {
                            changeValue(this)
                        }
                        success = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Polls every 120 s after a success and retries after 30 s after an exception;
                    // delay is also where cancellation ends the loop.
                    delay(if (success) 120_000 else 30_000)
                }
            }
        }
    }

    fun changeValue(newValue: Int?) {
        Logger.i("$TAG changeValue() called with: newValue = $newValue")
        // postValue is used because this runs on the IO dispatcher; LiveData may merge rapid posts
        // so observers see only the last one.
        mBatteryState.postValue(
            BatteryInfo(
                timestamp = System.currentTimeMillis(),
                value = newValue
            )
        )
        // For example, 9 triggers the toast, while 10 or null does not.
        if (newValue?.let { it < 10 } == true && !lowBatteryToast) {
            lowBatteryToast = true
            BaseApplication.instance.toast(R.string.battery_low_ivy201)
        }
        ProviderHelper.markManager.setTimestamp(
            MarkEnum.LAST_IVY104_BATTERY_TIMESTAMP,
            System.currentTimeMillis()
        )
        ProviderHelper.markManager.setLongValue(
            MarkEnum.LAST_IVY104_BATTERY,
            newValue?.toLong() ?: -1
        )
    }
}
