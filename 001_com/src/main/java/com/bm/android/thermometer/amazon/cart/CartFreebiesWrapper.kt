/*
 * Pairs a goods record with a changeable selection flag for freebie rows.
 */
package com.bm.android.thermometer.amazon.cart

import cn.belvatix.be.model.web.AmazonGoodsInfo

data class CartFreebiesWrapper (
    val itemData: AmazonGoodsInfo,
    var isSelected: Boolean = false
)
