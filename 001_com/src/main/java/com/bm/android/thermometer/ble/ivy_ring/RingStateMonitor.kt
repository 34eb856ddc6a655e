/*
 * Keeps one shared wear-and-battery state for a ring device and opens a low-battery alert page.
 * observeWearAndBatteryState subscribes to the device's event reports and, in the same launched
 * coroutine, polls battery status on the IO dispatcher. Both paths feed onStateChanged, which
 * merges a partial update with the current value, and every write goes through changeValue, which
 * posts the value and checks the low-battery rule. When the launched work completes, the state is
 * reset to null and the observer is detached.
 */
package com.bm.android.thermometer.ble.ivy_ring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object RingStateMonitor {
    private val TAG = RingStateMonitor::class.java.simpleName

    /**
     * Null means no reading yet; the battery event handler uses this to choose between fetching
     * full status and patching only the charging flag.
     */
    private val mWearBatteryState = MutableLiveData<WearBatteryState?>(null)
    val wearBatteryState: LiveData<WearBatteryState?> = mWearBatteryState

    /**
     * Set once the low-battery page has been started or cached, so changeValue raises it at most
     * once for this object.
     */
    private var ringLowBatteryToast = false

    internal fun observeWearAndBatteryState(deviceManager: RingDeviceManager) {
        val ringEventObserver = Observer<RingEventReport?> { value ->
            when (value) {
                is RingEventReport.WearState -> {
                    onStateChanged(value.wear, null, null)
                }
                is RingEventReport.RingBatteryState -> {
                    // Without a prior state there is no level to pair with the charging flag, so a
                    // full battery status is fetched instead.
                    val state = mWearBatteryState.value
                    if (state == null) {
                        RingDeviceScope.launchWithCatch {
                            val batteryInfo = deviceManager.getBatteryStatus(5000)
                            if (batteryInfo != null) onStateChanged(null, null, batteryInfo)
                        }
                    } else {
                        if (value == RingEventReport.RingBatteryState.Charging)
                            onStateChanged(null, true, null)
                        else onStateChanged(null, false, null)
                    }
                }
                null -> {}
            }
        }
        // onComplete clears the state and removes the observer that observeForever registers
        // below, so the subscription does not outlive the polling loop.
        RingDeviceScope.launchWithCatch(onComplete = {
            // 这里取消订阅设备广播
            changeValue(null)
            deviceManager.ringEventReport.removeObserver(ringEventObserver)
        }) {
            // 这里订阅设备广播
            deviceManager.ringEventReport.observeForever(ringEventObserver)

            withContext(Dispatchers.IO) {
                var first = true

                while (isActive) {
                    var success = false
                    try {
                        val batteryInfo = deviceManager.getBatteryStatus(5000)
                        if (batteryInfo != null) {
                            onStateChanged(null, null, batteryInfo)

                            // Wear status is queried only on a non-charging reading; while
                            // charging, first stays true, so later polls retry until the ring is
                            // off the charger.
                            if (first && !batteryInfo.isCharging) {
                                first = false
                                // 获得佩戴状态
                                val isOnWear = deviceManager.getWearStatus(5000)
                                if (isOnWear != null) changeValue(WearBatteryState(isOnWear, batteryInfo))
                            }
                        }
                        success = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A poll that finishes, even with null info, waits 60 s before the next one; a
                    // poll that throws waits 30 s.
                    if (isActive) delay(if (success) 60 * 1000 else 30 * 1000)
                }
            }
        }
    }

    private fun onStateChanged(
        isOnWear: Boolean?,
        isCharging: Boolean?,
        batteryInfo: BatteryInfo?
    ) {
        // Arguments are checked in the order wear, charging, battery, so each call applies only
        // the first non-null one.
        when {
            // 全都没有
            isOnWear == null && isCharging == null && batteryInfo == null -> {
                return
            }
            isOnWear != null -> {
                val old = mWearBatteryState.value
                changeValue(
                    if (old != null) {
                        // 有旧值
                        WearBatteryState(isOnWear, old.batterInfo)
                    } else {
                        // 旧值为null
                        WearBatteryState(isOnWear, null)
                    }
                )
            }
            // A charging flag alone carries no level, so it is applied only when battery info
            // already exists; for example, an old level of 40 plus Charging gives
            // BatteryInfo(true, 40) with wear forced to false.
            isCharging != null -> {
                val old = mWearBatteryState.value?.batterInfo
                if (old != null) {
                    changeValue(
                        WearBatteryState(
                            // 只要在充电，佩戴状态就为false
                            wear = if (isCharging) false else mWearBatteryState.value?.wear ?: false,
                            batterInfo = BatteryInfo(isCharging, old.level)
                        )
                    )
                }
            }
            // A full reading replaces the battery info and keeps the previous wear flag unless
            // charging; with no previous state, wear defaults to false.
            batteryInfo != null -> {
                changeValue(
                    WearBatteryState(
                        // 只要在充电，佩戴状态就为false
                        wear = if (batteryInfo.isCharging) false else mWearBatteryState.value?.wear
                            ?: false,
                        batterInfo = batteryInfo
                    )
                )
            }
        }
    }

    private fun changeValue(newValue: WearBatteryState?) {
        Logger.i("$TAG changeValue() called with: newValue = $newValue")
        mWearBatteryState.postValue(newValue)
        val batteryInfo = newValue?.batterInfo
        if (batteryInfo != null) {
            val (isCharging, level) = batteryInfo
            // For example, a level of 25 while not charging opens the page, while a level of 30 or
            // charging does not.
            if (!ringLowBatteryToast && !isCharging && level < 30) {
                // Without a top activity this returns before setting the flag, so a later update
                // can try again.
                val activity = ActivityStackManager.getTopActivity() ?: return
                ringLowBatteryToast = true
                val postcard =
                    ARouter.getInstance().build("/bind_device/ring/LowBattery")
                RingAlertPageCacheUtil.startOrCachePage(
                    activity,
                    RingAlertPageCacheUtil.RingAlertPage.LowBattery(postcard)
                )
            }
        }
    }

    /**
     * batterInfo is null when wear was reported before any battery reading.
     */
    data class WearBatteryState(val wear: Boolean, val batterInfo: BatteryInfo?)
}
