/*
 * Named integer result codes for in-app purchase calls, numbered 0 to 8.
 */
package com.bm.android.thermometer.basic.sub

/**
 * These are plain vals rather than const, so they are not compile-time constants.
 */
object BillingResponse {
        //成功购买
        val OK = 0
        //用户点击取消
        val USER_CANCELED = 1
        //服务断开或无网络连接
        val SERVICE_UNAVAILABLE = 2
        //设备上不支持Google Play内购
        val BILLING_UNAVAILABLE = 3
        //请求的商品不能购买
        val ITEM_UNAVAILABLE = 4
        //无效的参数
        val DEVELOPER_ERROR = 5
        //未知错误
        val ERROR = 6
        val ITEM_ALREADY_OWNED = 7
        val ITEM_NOT_OWNED = 8
}
