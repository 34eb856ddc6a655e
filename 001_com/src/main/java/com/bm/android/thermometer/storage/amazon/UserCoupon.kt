package com.bm.android.thermometer.storage.amazon

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户的优惠券
 */
@Entity
class UserCoupon(
        @PrimaryKey(autoGenerate = false)
        var userId: Int,
        var amazonCouponId: Int,
        var indexId: Int,
        var insertTimestamp: Int = 0,
        var name: String = "",
        var type: Int = 0,
        var validStartTimestamp: Int = 0,
        var validEndTimestamp: Int = 0,
        var detailUrl: String = "",
        var status: Int = 0,
        var discount: Int = 0,
        var minPrice: Int = 0,
        var subPrice: Int = 0,
        var productList: String = "",
        var unitStr: String = "",
        var uniqueKey: String = ""

)
