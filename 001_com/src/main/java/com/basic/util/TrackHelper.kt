/*
 * Keeps string tracking properties in one shared instance backed by a concurrent map, so any
 * thread can put, read or clear them; getInstance creates that instance lazily with double-checked
 * locking.
 */
package com.basic.util

import java.util.concurrent.ConcurrentHashMap

class TrackHelper {

    private var trackMap = ConcurrentHashMap<String, String>()

    fun putTrackProperty(propertyKey: String, propertyValue: String) {
        trackMap[propertyKey] = propertyValue
    }

    fun optTrackProperty(propertyKey: String): String {
        // An absent key reads as an empty string, so it can't be told apart from a stored empty
        // value.
        return trackMap[propertyKey] ?: ""
    }

    fun clearTrackProperty(propertyKey: String) {
        trackMap.remove(propertyKey)
    }

    companion object {
        const val PAYFORPRODUCTORDER_ORDERSOURCE = "payforproductorder_ordersource"
        const val PAY_FOR_PRODUCT_ORDER_ORDER_MODULE = "pay_for_product_order_order_module"
        const val ENTERSHOP_SOURCE = "entershop_source"

        @Volatile
        private var instance: TrackHelper? = null

        fun getInstance(): TrackHelper =
            instance ?: synchronized(this) {
                instance ?: TrackHelper().also { instance = it }
            }
    }
}
