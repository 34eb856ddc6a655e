package com.bm.android.thermometer.amazon.home

import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.product.Product
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.util.GsonUtil
import com.basic.util.roundDoubleNoDot
import com.bm.android.thermometer.storage.amazon.UserCoupon
import com.google.android.material.tabs.TabLayout

fun List<Product>.copy(): List<Product> {
    // Copies by writing the list to JSON and parsing it back, so changes to the copy's products
    // don't reach the original list.
    return GsonUtil.fromJsonArray(GsonUtil.getGson().toJson(this),
        Product::class.java)
}

fun TabLayout.removeListenerAndAddBack(listener: TabLayout.OnTabSelectedListener,
    action: () -> Unit) {
    // The listener is detached while action runs, so tab changes made by action don't trigger it.
    removeOnTabSelectedListener(listener)
    action()
    addOnTabSelectedListener(listener)
}

/**
 * 计算优惠比例
 */
internal fun calcReduceCount(coupon: UserCoupon, goodsInfo: AmazonGoodsInfo): Int {
    // Returns a percentage. Any coupon type other than DISCOUNT or REDUCE gives 0.
    return when (coupon.type) {
        AmazonCoupon.Type.DISCOUNT.value -> {
            // A non-empty productList is a comma-separated list of goods ids. An empty one applies
            // to any goods whose discount flag is 1.
            if (coupon.productList.isNotEmpty()) {
                if (coupon.productList.trim().split(",").contains(goodsInfo.id.toString())) coupon.discount else 0
            } else {
                if (goodsInfo.discount == 1) coupon.discount else 0
            }
        }
        AmazonCoupon.Type.REDUCE.value -> {
            if (coupon.productList.isNotEmpty()) {
                // The minPrice > 0 check avoids dividing by zero. For example, subPrice 10 and
                // minPrice 50 give 20.
                if (coupon.productList.trim().split(",").contains(goodsInfo.id.toString()) && coupon.minPrice > 0) (coupon.subPrice.toDouble() / coupon.minPrice * 100).roundDoubleNoDot().toInt() else 0
            } else {
                if (goodsInfo.discount == 1 && coupon.minPrice > 0) (coupon.subPrice.toDouble() / coupon.minPrice * 100).roundDoubleNoDot().toInt() else 0
            }
        }
        else -> {
            0
        }
    }
}
