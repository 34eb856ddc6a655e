package com.bm.android.thermometer.amazon.network

import cn.belvatix.be.model.mall.OrderRequest

/**
 *
 * @param md5 当前订单请求的 md5 值
 * @param orderRequest 当前订单请求对象
 */
data class OrderRequestWrapper(val md5: String, val orderRequest: OrderRequest)
