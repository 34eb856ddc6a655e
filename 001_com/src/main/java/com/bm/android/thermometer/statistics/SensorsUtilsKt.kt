/*
 * Wraps the Sensors Data analytics SDK for the app. It sends custom events and page views, sets
 * user profile values and fetches A/B test parameters as a suspend call. It also registers dynamic
 * super properties built from the stored user, subscription and bound-device state.
 * registerDynamicSuperProperties collects its values on a coroutine, resolving member status and
 * the latest bound device on the IO dispatcher. It then registers the resulting snapshot with the
 * SDK on the main thread.
 */
package com.bm.android.thermometer.statistics

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.basic.util.launchWithCatch
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.sensorsdata.abtest.OnABTestReceivedData
import com.sensorsdata.analytics.android.sdk.SALog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.JSONUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * 获取实验参数，异步等返回结果；可以加多个额外属性
 */
@Throws(JSONException::class)
suspend fun suspendPropertyFastFetchABTest(
    experimentName: String?,
    defaultValue: String? = "Outsize",
    extraPropertyMap: Map<String, Any>? = null
): String =
    suspendCancellableCoroutine { continuation ->
        val data = object : OnABTestReceivedData<String> {
            // The SDK callback resumes the coroutine only while it is still active, so a result
            // that arrives after cancellation is dropped. A null result falls back to
            // defaultValue, and then to "Outsize" if that is also null.
            override fun onResult(result: String?) {
                if (continuation.isActive) {
                    continuation.resume(result ?: defaultValue ?: "Outsize")
                }
            }

        }
        // A new mutable map is built on each call, so the extras never leak into later requests.
        // An extra whose key matches a common property overwrites it.
        val commonProperties = ToolABTest.getCommonProperties(BaseApplication.instance, ProviderHelper.getUserStorage())
        extraPropertyMap?.forEach {
            commonProperties[it.key] = it.value
        }
        // The coroutine stays suspended until the SDK invokes onResult. No cancellation handler is
        // registered.
        SensorsDataManager.propertyABTest(experimentName, defaultValue, commonProperties, data)
    }

/**
 * Sets or overwrites one profile property of the current user through the shared SDK instance.
 */
fun traceSensorUserProperty(property: String, obj: Any) {
    SensorsDataAPI.sharedInstance().profileSet(property, obj)
}


/**
 * @param eventName String 事件名称
 */
fun traceEvent(eventName: String, vararg param: Pair<String, Any?>) {
    // Any exception, whether from building the JSON or from track, is printed and the event is
    // dropped.
    try {
        val jsonPoperties = JSONObject()
        param.forEach {
            // putOpt skips a pair whose value is null, so such keys are left out of the event. A
            // repeated key keeps its last value.
            jsonPoperties.putOpt(it.first, it.second)
        }
        SensorsDataManager.getInstance().track(eventName, jsonPoperties)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Does the same as the vararg overload, but for a list that has already been built.
 */
fun traceEvent(eventName: String, params: List<Pair<String, Any?>>) {
    try {
        val jsonPoperties = JSONObject()
        params.forEach {
            jsonPoperties.putOpt(it.first, it.second)
        }
        SensorsDataManager.getInstance().track(eventName, jsonPoperties)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * @param activityTitle String 页面名称
 * @param autoTracker Boolean AppViewScreen是否自动埋点
 */
@Throws(JSONException::class)
fun trackViewScreen(activityTitle: String, autoTracker: Boolean = true) {
    var properties: JSONObject
    try {
        properties = JSONObject()
        // The escaped dollar signs produce the SDK's preset property names "$screen_name" and
        // "$title".
        properties.put("\$screen_name", activityTitle)
        properties.put("\$title", activityTitle)
        if (autoTracker) {
            val autoTrackerProperties = JSONObject()
            autoTrackerProperties.put("\$screen_name", activityTitle)
            autoTrackerProperties.put("\$title", activityTitle)
            JSONUtils.mergeJSONObject(autoTrackerProperties, properties)
        }
    } catch (e: Exception) {
        SALog.printStackTrace(e)
        // If building the properties fails, the page view is still sent, with empty properties.
        properties = JSONObject()
    }
    SensorsDataAPI.sharedInstance().trackViewScreen(activityTitle, properties)
}


fun registerDynamicSuperProperties() {
    GlobalScope.launchWithCatch {
        val properties = JSONObject()
        try {
            val userStorage = ProviderHelper.getUserStorage()
            // A JSONException skips every key after the failing one. The keys already put are
            // still registered below.
            properties.put("language", LanguageManager.instance.languageCode)
            properties.put("memberStatus", getMemberStatus(userStorage))
            properties.put("goal", userStorage.userType2String)
            properties.put(
                "is_first_day",
                TimeUtil.isTheSameDay(userStorage.registerTime, TimeUtil.getTimestamp(System.currentTimeMillis()))
            )
            val deviceType = getLastBindDevice(userStorage)
            if (deviceType != null) {
                properties.put("deviceTypes", deviceType.toString())
                properties.put(
                    "deviceVersion",
                    "V" + DeviceManager.instance.getDeviceFirmwareVersion(deviceType).replace("[^0-9.]".toRegex(), "")
                )
                val localBindInfo = DeviceManager.instance.getLocalBindInfo(userStorage.userId, deviceType)
                // Falls back to "Unknown" when there is no local bind info.
                properties.put("hardwareVersion", localBindInfo?.hardwareVersion ?: "Unknown")
            } else {
                properties.put("deviceTypes", "Unknown")
                properties.put("deviceVersion", "Unknown")
                properties.put("hardwareVersion", "Unknown")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The SDK is given a lambda that returns this one captured object. The values are
        // therefore a snapshot taken at call time, and the function must be called again to
        // refresh them.
        withContext(Dispatchers.Main) {
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
                properties
            }
        }
    }
}

/**
 * Prime Status
 * memberStatus：
 * • Subscribed成功订阅过
 * • Pending 订阅中未成功订阅过
 * • SubscribedCancelled 订阅成功过，但取消了订阅
 * • FreeTrial 是否试用
 * • FreeTrialCancelled 试用成功过，但取消了免费试用
 * • Expired 过期
 * • Unsubscribed 未订阅过
 * • HardwarePrimeExpired 过期的且在hardware gift流程中拿到的
 * • OtherExpired 过期的但不是hardware gift流程中拿到的
 * • HardwarePrime 激活的且在hardware gift流程中拿到的
 * @param userStorage UserStorage
 * @return String
 */
private suspend fun getMemberStatus(userStorage: UserStorage): String = withContext(Dispatchers.IO) {
    // With no stored prime status, the member status is reported as "Unknown".
    val primeStatus: SubscriptionStatus = userStorage.getPrimeStatus() ?: return@withContext "Unknown"
    val memberStatus = SubscriptionStatus.Status.fromValue(primeStatus.memberStatus)
    val status = SubscriptionStatus.Status.fromValue(primeStatus.status)
    // For an active member, the checks run in order: the free-trial flag first, then the
    // hardware-gift trigger, then any other positive trigger, and finally status. For example, an
    // ACTIVE member with the free-trial flag and status EXPIRED gives "FreeTrialCancelled".
    if (memberStatus == SubscriptionStatus.Status.ACTIVE) {
        if ("SubscriptionFlagKeyNewFreeTrail" == primeStatus.flag) {
            return@withContext if (status != SubscriptionStatus.Status.EXPIRED) {
                "FreeTrial"
            } else {
                "FreeTrialCancelled"
            }
        }
        if (primeStatus.triggerType == SubscriptionStatus.TriggerType.HARDWARE_GIFT_MEMBER.value) {
            return@withContext "HardwarePrime"
        }
        if (primeStatus.triggerType > 0) {
            return@withContext "Other"
        }
        return@withContext if (status == SubscriptionStatus.Status.EXPIRED) {
            "SubscribedCancelled"
        } else if (status == SubscriptionStatus.Status.ACTIVE) {
            "Subscribed"
        } else {
            "Other"
        }
    }

    // For a non-active member, the pending mark takes precedence over every trigger-type and
    // status check.
    if (ProviderHelper.getMarkManager().getBoolean(MarkEnum.PRIME_WAITING)) {
        return@withContext "Pending"
    }

    if (primeStatus.triggerType == SubscriptionStatus.TriggerType.HARDWARE_GIFT_MEMBER.value) {
        return@withContext "HardwarePrimeExpired"
    }
    if (primeStatus.triggerType > 0) {
        return@withContext "OtherExpired"
    }

    // With no positive trigger type, the result depends only on status: EXPIRED gives "Expired",
    // and anything else gives "Unsubscribed".
    return@withContext if (status == SubscriptionStatus.Status.EXPIRED) {
        "Expired"
    } else {
        "Unsubscribed"
    }
}

// 返回本地绑定且绑定时间最晚的设备类型
private suspend fun getLastBindDevice(userStorage: UserStorage): DeviceType? = withContext(Dispatchers.IO) {
    var lastBindType: DeviceType? = null
    var lastBindTime: Long = 0
    // Only locally bound types with a positive bind time are considered. A tie keeps the earlier
    // enum constant, because the comparison is strict. For example, type A bound at 100 and type B
    // bound at 200 gives B. If no type is bound, the result is null.
    DeviceType.values().forEach {
        if (userStorage.isLocalBindDevice(it)) {
            val bindTime = DeviceManager.instance.getBindTime(BaseApplication.instance, userStorage.userId, it)
            if (bindTime > 0 && bindTime > lastBindTime) {
                lastBindType = it
                lastBindTime = bindTime
            }
        }
    }
    return@withContext lastBindType
}
