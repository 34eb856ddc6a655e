/*
 * Retrofit endpoints relative to the base host: one posts a LilacReport as the request body, the
 * other fetches a user's reports by id in the path.
 */
package com.bm.android.module.lilac.network

import cn.belvatix.be.model.LilacReport

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LilacReportApi {

    @POST("course/lilac/report")
    fun reportLilac(@Body report: LilacReport): Call<Void>

    @GET("course/lilac/report/{user_id}/")
    fun getLilacReport(@Path("user_id") userId: Int): Call<List<LilacReport>>

}
