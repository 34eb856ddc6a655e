/*
 * Defines the subscription billing operations the app relies on: free-trial state, product details
 * for given plans, past and active subscriptions, auto-renewal by purchase token, buying or
 * switching a plan, and closing the billing connection. Most of the calls are suspend functions,
 * so callers must run them inside a coroutine. Only hasFreeTrialChance, endConnection and
 * endConnectionImm are plain calls.
 */
package com.bm.android.thermometer.basic.sub

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.subscription.SubscriptionPlans

interface ISubscribeManager {


    /**************************************************************************
     * @description 查询免费体验信息接口。
     *************************************************************************/
    suspend fun queryFreeTrailState(): Boolean?


	/**************************************************************************
	 * @description 是否有免费体验机会。
	 *************************************************************************/
	fun hasFreeTrialChance(): Boolean


	/**************************************************************************
     * @description 查询订阅商品详情列表，异步
     * @param subscriptionPlansList 订阅商品信息
	 *************************************************************************/
	suspend fun querySkuDetails(subscriptionPlansList: List<SubscriptionPlans>): List<FemometerSkuDetails>

    /**
     * Returns the history as plain strings rather than SubscribeProduct entries, so it carries no
     * purchase token.
     */
    suspend fun queryHistorySubscribeProductList(): List<String>

	/**************************************************************************
	 * @description 查询所有正在订阅的商品。
	 *************************************************************************/
	suspend fun getActiveSubscribeList(): List<SubscribeProduct>

	/**************************************************************************
	 * @description 是否自动续订。
	 *************************************************************************/
	suspend fun isAutoRenewing(token: String): Boolean

    /**************************************************************************
     * @description 手动断开连接。
     *************************************************************************/
    fun endConnection()

    /**************************************************************************
     * @description 手动立即断开连接。
     *************************************************************************/
    fun endConnectionImm()


    /**
     * Unlike updatePurchase, this needs a FragmentActivity and also takes activityId, source and
     * channel. Both methods return an Int and String pair.
     */
    suspend fun subscribe(activity: FragmentActivity,productId:String,activityId:Int,source:String,channel: String):Pair<Int,String>

	/**************************************************************************
	 * @description 升级降级订阅。
	 *************************************************************************/
	suspend fun updatePurchase(activity: Activity, productId: String):Pair<Int,String>



}
