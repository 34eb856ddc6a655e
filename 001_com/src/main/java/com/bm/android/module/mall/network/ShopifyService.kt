/*
 * Retrofit interface in which the user id fills the path, so id 42 requests shopify/42 relative to
 * the client's base URL.
 */
package com.bm.android.module.mall.network

import cn.belvatix.be.model.User

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface ShopifyService {


    /**
     * Shopify账户信息接口
     */
    @GET("shopify/{userId}")
    fun getShopifyAccout(
        @Path("userId") userId: Int
    ): Observable<User>
}
