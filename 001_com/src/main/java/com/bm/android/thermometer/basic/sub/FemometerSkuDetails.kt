/*
 * Holds one subscription product's pricing and trial details for display and selection, and sorts
 * its period string into a TYPE.
 */
package com.bm.android.thermometer.basic.sub

import cn.belvatix.be.model.subscription.SubscriptionPlans

class FemometerSkuDetails {

	var sku:String? = null//商品ID

	var subscriptionPeriod:String? = null//订阅周期

	var priceCurrencyCode:String? = null//货币code

	var priceAmountMicros:Long = 0//商品原价
	var desc:String? = null//描述

	var freeTrialDays:Int = 0//free trial 天数

	var introductoryPriceAmountMicros:Long = 0//intro price金额

	@JvmField
	var plan:SubscriptionPlans? = null

	var isSelect:Boolean = false

	/**
	 * Accepts both ISO 8601 periods such as P1M and plain names such as MONTHLY. Null or any other
	 * string, for example P2M, yields UNKNOWN.
	 */
	val type:TYPE
		get(){
			when(subscriptionPeriod){
				"P1M","MONTHLY"->{
					return TYPE.MONTHLY
				}
				"P3M","QUARTERLY"->{
					return TYPE.QUARTERLY
				}
				"P6M","HALF_YEARLY"->{
					return TYPE.HALF_YEARLY
				}
				"P1Y","YEARLY"->{
					return TYPE.YEARLY
				}
				"LIFETIME"->{
					return TYPE.LIFETIME
				}
				"P1W","WEEKLY"->{
					return TYPE.WEEKLY
				}
			}
			return TYPE.UNKNOWN
		}


	enum class TYPE {
		UNKNOWN,
		MONTHLY,
		QUARTERLY,
		HALF_YEARLY,
		YEARLY,
		LIFETIME,
		WEEKLY
	}
}
