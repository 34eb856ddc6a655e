/*
 * Holds the product id and display price for a monthly renewal.
 */
package com.bm.android.thermometer.model.prime

data class RenewPriceMonthModel(
    var productId: String = "",
    var monthPrice: String = "",
)
