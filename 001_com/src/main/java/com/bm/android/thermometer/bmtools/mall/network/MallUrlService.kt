/*
 * Declares the GET endpoint mall/url, which takes the country as a query parameter.
 */
package com.bm.android.thermometer.bmtools.mall.network

import cn.belvatix.be.model.MallUrl
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MallUrlService {
    @GET("mall/url")
    fun getMallUrls(@Query("country")country: String) : Observable<List<MallUrl>>
}
