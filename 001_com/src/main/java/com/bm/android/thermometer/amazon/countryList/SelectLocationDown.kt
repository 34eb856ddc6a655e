/*
 * Pairs a request code with a chosen LocationItem.
 */
package com.bm.android.thermometer.amazon.countryList

import com.bm.android.thermometer.bmtools.country.LocationItem

data class SelectLocationDown(
    val request: Int,
    val data: LocationItem
    )
