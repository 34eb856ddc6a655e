/*
 * Holds one cart item together with its count, which defaults to 1.
 */
package com.bm.android.thermometer.amazon.cart

import com.bm.android.thermometer.storage.amazon.ShopCartItem

data class ShopCartItemWrapper(
    val itemData: ShopCartItem,
    val sameItemCount:Int = 1
)
