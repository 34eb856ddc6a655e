/*
 * Wraps the Retrofit mall service, which is created once from the shared base Retrofit client.
 * Each call asks for links for the current country, runs the request on the IO scheduler and
 * delivers the result on the Android main thread.
 */
package com.bm.android.thermometer.bmtools.mall.network

import android.content.Context
import cn.belvatix.be.model.MallUrl
import com.basic.controller.LanguageManager
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MallUrlRemoteSource(val context: Context) {
    private var mallUrlService: MallUrlService = BaseRetrofitClient.getRetrofit(context)
        .create(MallUrlService::class.java)

    fun getMallUrls(context: Context): Observable<List<MallUrl>> {
        // Because results arrive on the main thread, MallUrlManager can write its list and
        // preferences directly in its callback.
        return mallUrlService.getMallUrls(LanguageManager.getCountry(context))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
