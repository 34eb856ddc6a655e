package com.bm.android.module.giftcard.network

import cn.belvatix.be.model.GiftCard

import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoint of the gift card screen; the typed code fills the path, giving for example
 * coupon/redeem/gift_card/42/redeem/AB12CD.
 */
interface GiftCardService {

    @POST("coupon/redeem/gift_card/{user_id}/redeem/{code}")
    suspend fun redeemGiftCard(
        @Path("user_id") userId: Int,
        @Path("code") code: String
    ): GiftCard
}
