/*
 * Data class holding a product id with integer source and goods ids.
 */
package com.bm.android.thermometer.basic.entity

data class Subscribe_Hardware_Gift(
    val productId: String,
    val source:Int,
    val goodsId:Int,
)
