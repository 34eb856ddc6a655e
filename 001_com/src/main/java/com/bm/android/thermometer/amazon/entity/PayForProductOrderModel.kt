package com.bm.android.thermometer.amazon.entity

/**
 * 创建亚马逊订单的请求参数
 */
data class PayForProductOrderModel(
    var productId: String, // 商品id
    var productIdList: List<String>, // 商品id列表
    var country: String, // 所在国家
    var amount: Float, // 支付总金额
    var couponId: Int? = 0, // 优惠券id
    var orderId: String? = null, // 订单id
    var points: Int? = 0, // 使用积分
    var paymentMethod: String? = null, // 支付方式
    var primeDiscount: Boolean = false, // 是否使用会员优惠
    var orderSourceList: List<String>? = emptyList(), // 订单来源
    var onFlashSale: Boolean = false, // 是否是限时购订单
    var freebiesId: List<String>? = emptyList(), // 赠品id
    var activityId: Int? = 0, // 活动id
    var activityIdFreebies: Int? = 0, // 赠品活动id
    var moduleList: List<String>? = emptyList() // 模块类型
)
