/*
 * Contract for an ad provider: initialization, views for main, calendar and native ads, checks on
 * reward periods and ad chances, and showing reward ads.
 */
package com.bm.android.thermometer.basic.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.belvatix.be.model.sa.ClientSaNames

import kotlin.Pair

interface IAdManager {
    fun init(application: Application)
    /**
     * Pairs with destroyMainAd, which releases the main ad. getCalendarAdView pairs with
     * destroyCalendarAd in the same way.
     */
    fun getMainAdView(context: Context, listener: (ad: View) -> Unit): View?
    fun destroyMainAd()
    fun getCalendarAdView(context: Context, listener: (ad: View) -> Unit): View?
    fun destroyCalendarAd()
    /**
     * topMargin defaults to 15 when a caller omits it.
     */
    fun getNativeAdView(viewGroup: ViewGroup, source: NativeAdSource, topMargin: Float = 15F): View?
    suspend fun hasAdChance(feature: ClientSaNames.ClickAnalysisFeatureFeature): Pair<Boolean, Int>
    /**
     * 判断是否在奖励期限内
     */
    fun isInRewardTime(name: String, type: Int): Pair<Boolean, Int>
    /**
     * Suspends the caller and resolves to a Boolean result for the given name and type.
     */
    suspend fun showRewardAd(activity: Activity, name: String, type: Int): Boolean
}
