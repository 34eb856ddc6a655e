package com.bm.android.module.giftcard.data

import android.content.Context

import cn.belvatix.be.model.GiftCard

import com.bm.android.module.giftcard.network.GiftCardService
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

/**
 * Redeems a gift card code for a user; the answer is the card the server gives for it.
 */
class GiftCardRepository(val context: Context) {
    private val giftCardService: GiftCardService
        get() = BaseRetrofitClient.getApiClass(context, GiftCardService::class.java)

    suspend fun redeemGiftCard(userId: Int, code: String): GiftCard {
        return giftCardService.redeemGiftCard(userId, code)
    }
}
