/*
 * Wraps the Retrofit ShopifyService and returns its request Observable, with the work moved to the
 * IO scheduler and results delivered on the Android main thread.
 */
package com.bm.android.module.mall.network

import android.content.Context

import cn.belvatix.be.model.User

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MallRemoteSource {
    /**
     * BaseRetrofitClient.retrofit must already be set when this class is constructed, otherwise
     * the !! throws.
     */
    private var shopifyService: ShopifyService = BaseRetrofitClient.retrofit!!.create(ShopifyService::class.java)
    fun getShopifyAccout(context: Context, userId: Int): Observable<User> {
        return shopifyService.getShopifyAccout(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
