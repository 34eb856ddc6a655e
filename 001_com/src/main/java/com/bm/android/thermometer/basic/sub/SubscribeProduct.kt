/*
 * Pairs an active subscription's product id with the purchase token that isAutoRenewing takes.
 */
package com.bm.android.thermometer.basic.sub

data class SubscribeProduct(
		val productId: String,
		val purchaseToken:String
)
