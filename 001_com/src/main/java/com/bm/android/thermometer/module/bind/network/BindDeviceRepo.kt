/*
 * Calls BindDeviceR2API for free-unlock records, membership grants and hardware member-redeem
 * records, parsing raw responses with GsonUtil.customGson and turning empty responses into null.
 * Every call except the hardware lookup takes the user id from UserStorage.
 */
package com.bm.android.thermometer.module.bind.network

import android.annotation.SuppressLint
import android.content.Context

import cn.belvatix.be.model.gift.GiftGoods
import cn.belvatix.be.model.mall.FreeUnlockActivity
import cn.belvatix.be.model.mall.FreeUnlockActivityRecord
import cn.belvatix.be.model.mall.HardwareUserGiveMemberRecord
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import kotlin.text.Charsets

@SuppressLint("StaticFieldLeak")
class BindDeviceRepo(private val context: Context, private val userStorage: UserStorage) {

    /**
     * A getter, so each access asks BaseRetrofitClient for the API class again rather than keeping
     * one.
     */
    private val server: BindDeviceR2API
        get() = BaseRetrofitClient.getApiClass(context, BindDeviceR2API::class.java)

    suspend fun getUnlockRecord(activity: FreeUnlockActivity.Activity): FreeUnlockActivityRecord? {
        val body = server.getUnlockRecord(activity.value, userStorage.userId)
        // Only a length of exactly 0 gives null; an unknown length (-1) still goes on to parsing.
        return if (body.contentLength() == 0L) {
            null
        } else {
            // Reads the whole body into memory and decodes it as UTF-8; JSON errors here reach the
            // caller.
            val jsonData = String(body.bytes(), charset = Charsets.UTF_8)
            GsonUtil.customGson.fromJson(jsonData, FreeUnlockActivityRecord::class.java)
        }
    }

    suspend fun addMember(type: SubscriptionStatus.TriggerType): GiftGoods = server.addPrimeStatus(userStorage.userId,type.value)

    /**
     * Takes the user id as an argument instead of reading it from UserStorage.
     */
    suspend fun getHardwareMemberRedeemRecord(userId: Int, serialNo: String): HardwareUserGiveMemberRecord? {
        val result = server.getHardwareMemberRecord(userId, serialNo)
        // A null body and an empty string both give null.
        return if (result.body().isNullOrEmpty()) {
            null
        } else {
            // Malformed JSON is logged and also gives null, the same result as an empty response.
            try {
                GsonUtil.customGson.fromJson(result.body(), HardwareUserGiveMemberRecord::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
