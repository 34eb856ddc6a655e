package com.bm.android.thermometer.storage.amazon

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 购物车的每个item
 */
@Entity
class ShopCartItem(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        var userId: Int,
        var itemId: Int,
        var categoryId: Int = 0,
        var title: String = "",
        var subTitle: String = "",
        var status: Int = 0,
        var productModel: String = "",
        var url: String = "",
        var price: Int = 0,
        var preferentialPrice: Int = 0,
        var freight: Int = 0,
        var startingPrice: Int = 0,
        var currency: String = "",
        var productUrl: String = "",
        var msku: String = "",
        var priority: Int = 0,
        var stockNum: Int = 0,
        var images: String = "",
        var priceUnit: String = "",
        var showUrl: String = "",
        var exhibit: Int = 0,
        var saleChanel: String = "",
        var discount: Int = 0,
        var point: Int = 0,
        var pointDiscount: Int = 0,
        var addedTime: Long = 0L,
        var basePoint: Int = 0,
        var maxPoint: Int = 0,
        var minPay: Int =0,
)
