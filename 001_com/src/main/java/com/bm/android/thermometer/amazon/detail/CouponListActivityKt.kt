/*
 * Works out, for one user coupon against the cart items, whether it can be applied and how much it
 * takes off; the coupon list screen uses both results. Items are matched by the coupon's
 * productList ids, or by the cart's discount == 1 flag when that list is empty, and each item
 * counts as price times sameItemCount. The REDUCE minimum-spend test appears in both functions,
 * and the two copies must stay in step.
 */
@file:JvmName("CouponListActivityKt")

package com.bm.android.thermometer.amazon.detail

import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.AmazonUserCoupon
import com.basic.util.roundDoubleNoDot
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper

fun canUseThisCoupon(coupon: AmazonUserCoupon, list: List<ShopCartItemWrapper>): Boolean {
    var isUseable = false
    // DISCOUNT and any unrecognised type are always usable; only REDUCE has a minimum spend.
    when (coupon.type) {
        AmazonCoupon.Type.DISCOUNT.value -> {
            isUseable = true
        }
        AmazonCoupon.Type.REDUCE.value -> {
            if (coupon.productList.isNotEmpty()) {
                var price = 0
                // An id listed twice in productList adds its items twice.
                coupon.productList.forEach { productId ->
                    list
                        .filter { productId == it.itemData.itemId }
                        .forEach {
                            price += it.itemData.price * it.sameItemCount
                        }
                }
                // For example, items 30×2 and 50×1 sum to 110, so a minPrice of 100 passes and 120
                // fails.
                if (price >= coupon.minPrice) {
                    isUseable = true
                }
            } else {
                var price = 0
                list.filter { it.itemData.discount==1 }.forEach {
                    price += it.itemData.price * it.sameItemCount
                }
                if (price >= coupon.minPrice) {
                    isUseable = true
                }
            }
        }
        else -> {
            isUseable = true
        }
    }
    return isUseable
}


/**
 * Returns the saving used for sorting; types other than DISCOUNT and REDUCE give 0.
 */
fun calcReduceCount(coupon: AmazonUserCoupon, list: List<ShopCartItemWrapper>): Int {
    var reduceCount = 0
    when (coupon.type) {
        AmazonCoupon.Type.DISCOUNT.value -> {
            if (coupon.productList.isNotEmpty()) {
                coupon.productList.forEach { productId ->
                    list
                        .filter { productId == it.itemData.itemId }
                        .forEach {
                            val price =
                                it.itemData.price * it.sameItemCount
                            // Each item is rounded on its own before summing; for example, price
                            // 250, count 2 and discount 15 give 500*15/100.0 = 75.0, which adds
                            // 75.
                            reduceCount += (price * coupon.discount / 100.0).roundDoubleNoDot().toInt()
                        }
                }
            }else{
                list.filter { it.itemData.discount==1 }.forEach {
                    val price =  it.itemData.price * it.sameItemCount
                    reduceCount += (price * coupon.discount / 100.0).roundDoubleNoDot().toInt()
                }
            }
        }

        AmazonCoupon.Type.REDUCE.value -> {
            if (coupon.productList.isNotEmpty()) {
                var price = 0
                coupon.productList.forEach { productId ->
                    list
                        .filter { productId == it.itemData.itemId }
                        .forEach {
                            price += it.itemData.price * it.sameItemCount
                        }
                }
                // Below minPrice the saving stays 0; at or above it the saving is the flat
                // subPrice, however far the total passes the threshold.
                if (price >= coupon.minPrice) {
                    reduceCount = coupon.subPrice
                }
            } else {
                var price = 0
                list.filter { it.itemData.discount==1 }.forEach {
                    price += it.itemData.price * it.sameItemCount
                }
                if (price >= coupon.minPrice) {
                    reduceCount = coupon.subPrice
                }
            }
        }
    }
    return reduceCount
}
