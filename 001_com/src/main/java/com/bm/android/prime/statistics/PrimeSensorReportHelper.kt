/*
 * Builds analytics events for the Prime subscription flow and sends each through
 * SensorsDataManager.track as a JSONObject of properties. The entry and subscribe-click events add
 * the current user's goal and device flag from UserInstance, plus the free-trial chance from
 * IPrimeStatusProvider, all read at call time. The subscribe-click path reads source and channel
 * from the launching Intent and hands their names to reportSubscribeNow, which also notifies
 * ToolAdjust and returns the payload. JSON errors are caught and printed. The two
 * payload-returning methods catch any Exception and return null.
 */
package com.bm.android.prime.statistics

import android.content.Intent

import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource

import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.statistics.ToolAdjust
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object PrimeSensorReportHelper {

    /**
     * SKU prefixes that sendSubscriptionSuccess skips; matching uses startsWith, so any SKU that
     * begins with either string is not reported.
     */
    private const val BTANG_SKU_HARDWARE = "com.btang.thermometer.prime.hardware"
    private const val BTANG_SKU_NEW = "com.btang.thermometer.bonuspoint"

    /**
     * Records the enum constant names for source and channel. activityId is left out when null,
     * and goal and hasFemometerProduct are left out when there is no user storage.
     */
    @JvmStatic
    fun reportEnterPrimeCenter(
        activityId: Int?,
        source: EnterPrimeCenterSource,
        channel: EnterPrimeCenterChannel
    ) {
        val userStorage = UserInstance.getUserStorage()
        try {
            val jsonObject = JSONObject()
            activityId?.let {
                jsonObject.put("activityId", it)
            }
            jsonObject.put("source", source.name)
            jsonObject.put("channel", channel.name)
            userStorage?.let {
                jsonObject.put("goal", it.userType2String)
                jsonObject.put("hasFemometerProduct", it.isDeviceUserInServer)
            }
            // Added even when user storage is null, so every EnterPrimeCenter event carries the
            // trial flag.
            jsonObject.put("hasFreeTrialChance",  IPrimeStatusProvider.hasFreeTrialChance())
            SensorsDataManager.getInstance().track("EnterPrimeCenter", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun reportEnterPrimeCenter(
        activityId: Int?,
        source: String,
        channel: EnterPrimeCenterChannel
    ) {
        val userStorage = UserInstance.getUserStorage()
        try {
            val jsonObject = JSONObject()
            activityId?.let { jsonObject.put("activityId", it) }
            jsonObject.put("source", source)
            jsonObject.put("channel", channel.name)
            userStorage?.let {
                jsonObject.put("goal", it.userType2String)
                jsonObject.put("hasFemometerProduct", it.isDeviceUserInServer)
            }
            jsonObject.put("hasFreeTrialChance", IPrimeStatusProvider.hasFreeTrialChance())
            SensorsDataManager.getInstance().track("EnterPrimeCenter", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Any exception, including one thrown while reading the intent extras, is printed and turns
     * into a null return, so nothing is tracked.
     */
    @JvmStatic
    fun clickSubscribeNow(
        activityId: Int,
        productId: String?,
        currentComment: String?,
        intent: Intent
    ): JSONObject? {
        try {
            val channel = intent.getPrimeEnterChannel()
            val source = intent.getPrimeEnterSource()
            return reportSubscribeNow(
                activityId, source.name, channel.name, productId, currentComment
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The source name arrives here as pageName. Each nullable argument is written only when
     * non-null, so a null productId produces an event with no productId key. ToolAdjust runs only
     * after track returns, and the returned object is the exact payload that was tracked.
     */
    @JvmStatic
    fun reportSubscribeNow(
        activityId: Int?,
        pageName: String?,
        channel: String?,
        productId: String?,
        currentComment: String?
    ): JSONObject? {
        try {
            val jsonObject = JSONObject()
            activityId?.let { jsonObject.put("activityId", it) }
            pageName?.let { jsonObject.put("pageName", it) }
            channel?.let { jsonObject.put("channel", it) }
            productId?.let { jsonObject.put("productId", it) }
            currentComment?.let { jsonObject.put("currentComment", it) }
            UserInstance.getUserStorage()?.let {
                jsonObject.put("goal", it.userType2String)
                jsonObject.put("hasFemometerProduct", it.isDeviceUserInServer)
            }
            jsonObject.put("hasFreeTrialChance", IPrimeStatusProvider.hasFreeTrialChance())
            SensorsDataManager.getInstance().track("ClickSubscribeNow", jsonObject)
            ToolAdjust.clickSubscribeNow()

            return jsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    @JvmStatic
    fun sendSubscriptionSuccess(
        details: FemometerSkuDetails,
        activityId: Int,
        intent: Intent,
        sourceArg: String? = null,
        channelArg: String? = null
    ) {
        try {
            // Explicit arguments take priority, and the intent is read only when an argument is
            // null. For example, sourceArg "Home" is reported as-is even if the intent carries
            // another source.
            var mSource: String? = (sourceArg ?: intent.getPrimeEnterSource().name)
            var mChannel: String? = (channelArg ?: intent.getPrimeEnterChannel().name)
            // Bonus point and hardware SKUs are not reported
            details.sku?.apply {
                // apply returns the non-null SKU, so the trailing ?: return fires only when sku is
                // null; a null SKU is therefore also never reported.
                if (startsWith(BTANG_SKU_NEW) || startsWith(BTANG_SKU_HARDWARE)) {
                    return
                }
            } ?: return
            val userStorage = UserInstance.getUserStorage()
            // Only the exact flag "NEW_SUBSCRIPTION_FREE_TRIAL" gives hasPay false; any other flag
            // value is reported as paid.
            val hasPay = userStorage.primeStatus.flag != "NEW_SUBSCRIPTION_FREE_TRIAL"
            val jsonObject = JSONObject()
            jsonObject.put("productId", details.sku)
            jsonObject.put("period", getPeriodType(details.type))
            jsonObject.put("source", mSource)
            jsonObject.put("channel", mChannel)
            jsonObject.put("activityId", activityId)
            jsonObject.put("hasPay", hasPay)
            SensorsDataManager.getInstance().track("SubscriptionSuccess", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the plan type to the numeric period code the event expects: QUARTERLY 2, YEARLY 3,
     * HALF_YEARLY 4, LIFETIME 5, and any other type 1.
     */
    private fun getPeriodType(type: FemometerSkuDetails.TYPE): Int {
        return when (type) {
            FemometerSkuDetails.TYPE.QUARTERLY -> 2
            FemometerSkuDetails.TYPE.YEARLY -> 3
            FemometerSkuDetails.TYPE.HALF_YEARLY -> 4
            FemometerSkuDetails.TYPE.LIFETIME -> 5
            else -> 1
        }
    }

    /**
     * Unlike the other events, GetFreePrime carries only the source ("PointsTask" when isPointTask
     * is true, otherwise "15FreeAnalyses") and no user or trial properties.
     */
    fun getFreeTrailPrime(isPointTask: Boolean) {
        try {
            var jsonObject = JSONObject()
            jsonObject.put(
                "source",
                if (isPointTask) "PointsTask" else "15FreeAnalyses"
            )
            SensorsDataManager.getInstance().track("GetFreePrime", jsonObject)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

}
