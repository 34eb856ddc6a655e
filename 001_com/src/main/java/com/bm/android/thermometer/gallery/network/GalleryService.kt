/*
 * Declares Retrofit GET endpoints returning RxJava observables; arguments become query parameters,
 * so loadPage(20, 1) requests gallery?page_size=20&page_no=1 against the client's base URL.
 */
package com.bm.android.thermometer.gallery.network

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.Gallery

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface GalleryService {
    @GET("gallery")
    fun loadPage(@Query("page_size") pageSize: Int, @Query("page_no") pageNo: Int): Observable<List<Gallery>>

    @GET("ad")
    fun getGalleryAd(@Query("userId") userId: Int, @Query("type") type: Int): Observable<List<Ad>>
}
