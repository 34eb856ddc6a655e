/*
 * Wraps the Retrofit gallery service so each request runs on the RxJava io scheduler and delivers
 * its result on the Android main thread, letting subscribers update views directly.
 */
package com.bm.android.thermometer.gallery.network

import android.content.Context

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.Gallery

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GalleryRemoteSource(val context: Context) {
    /**
     * Created once per instance from the shared Retrofit client and reused by both requests.
     */
    private val galleryService = BaseRetrofitClient.getRetrofit(context).create(GalleryService::class.java)

    fun loadPage(pageSize: Int, pageNo: Int): Observable<List<Gallery>> {
        return galleryService.loadPage(pageSize, pageNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAd(userId : Int): Observable<List<Ad>> {
        // The ad type is fixed to TIKTOK; only the user id varies per call.
        return galleryService.getGalleryAd(userId, Ad.Type.TIKTOK.value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
