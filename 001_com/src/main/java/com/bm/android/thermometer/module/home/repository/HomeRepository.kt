/*
 * Thin suspend wrappers over the FemometerService Retrofit API for home screen data. Most calls
 * fetch the service through getClient and return its result directly, and this class catches no
 * exceptions from them. The tip and quote calls differ: they read a raw string body and parse it
 * with Gson, so an empty or malformed body becomes null.
 */
package com.bm.android.thermometer.module.home.repository

import android.content.Context
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.ConceptionRate
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Quote
import cn.belvatix.be.model.Tip
import cn.belvatix.be.model.course.HomeRecommendCourse
import cn.belvatix.be.model.device.DeviceRecruitingActivity
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.util.GsonUtil
import com.bm.android.thermometer.network.FemometerService
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

class HomeRepository(private val context: Context) {

    /**
     * Resolved again on each call, because this class stores no client instance.
     */
    private fun getClient() =
        BaseRetrofitClient.getApiClass(context, FemometerService::class.java)

    suspend fun getHomeRecommendCourse(
        userId: Int,
        userType: Int
    ): HomeRecommendCourse = getClient().getHomeRecommendCourse(userId, userType)

    suspend fun getHomeRecommendActivity(userId: Int): List<DeviceRecruitingActivity> =
        getClient().getHomeRecommendActivity(userId)

    suspend fun getHomeRecommendGoodsInfo(userId: Int): List<AmazonGoodsInfo> =
        getClient().getHomeRecommendGoodsInfo(userId)

    suspend fun getConceptionRate(
        userId: Int,
        familyMemberId: Int,
        timestamp: Int,
        interval: Int
    ): List<ConceptionRate> =
        getClient().getConceptionRate(userId, familyMemberId, timestamp, interval)

    suspend fun todayRecommendCourse(
        userId: Int,
        abParam: String
    ): Course = getClient().todayRecommendCourse(userId, abParam)

    suspend fun getHomeAd(
        userId: Int,
        type: Int
    ): List<Ad> = getClient().getHomeAd(userId, type)

    suspend fun getScreenAd(
        userId: Int,
        width: Int,
        height: Int
    ): List<Ad> = getClient().getScreenAd(userId, width, height)

    suspend fun getHomeTip(
        userType: Int,
        stageType: Int
    ): Tip? = getClient().getTipRandom(userType, stageType).body()?.takeIf { it.isNotEmpty() }?.let {
        try {
            GsonUtil.getGson().fromJson(it, Tip::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取格言
     */
    suspend fun getHomeQuote(
        userId: Int
    ): Quote? = getClient().getQuote(userId).body()?.takeIf { it.isNotEmpty() }?.let {
        // Same contract as getHomeTip: a missing or empty body, or JSON that fails to parse, gives
        // null.
        try {
            GsonUtil.getGson().fromJson(it, Quote::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
