/*
 * Pairs one user coupon with mutable selection state: reduce count, checked flag and usability.
 */
package com.bm.android.thermometer.amazon.widgets

import cn.belvatix.be.model.AmazonUserCoupon

data class AmazonUserCouponWrapper(
    val coupon: AmazonUserCoupon,
    var reduceCount: Int = 0,
    var isChecked: Boolean = false,
    var canUse: Boolean = true,
)
