/*
 * Holds the product id and display prices for a yearly renewal.
 */
package com.bm.android.thermometer.model.prime

data class RenewPriceYearModel(
    var productId: String = "",
    var yearPrice: String = "",
    var yearToMonth: String = "",
    var savePercent: String = "",
)
