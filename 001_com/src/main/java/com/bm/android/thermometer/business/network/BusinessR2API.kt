/*
 * Retrofit service interface whose suspend methods read storage configuration, post feedback, read
 * a web access token and upload a journal. Retrofit builds the implementation, and each call must
 * run inside a coroutine.
 */
package com.bm.android.thermometer.business.network

import cn.belvatix.be.model.Journal
import cn.belvatix.be.model.S3Info
import cn.belvatix.be.model.WebAccessToken
import cn.belvatix.be.model.web.Feedback
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface BusinessR2API {

    /**
     * Get aws required info
     */
    @GET(value = "s3/info")
    suspend fun getAWSConfig(@Header("noauth") noAuth : Boolean): S3Info?

    /**
     * feedback
     */
    @POST(value = "feedback")
    suspend fun feedback(@Body feedback: Feedback)

    /**
     * Get web required token
     */
    @GET(value = "web_access_token")
    suspend fun getWebAccessToken() : WebAccessToken

    /**
     * The Journal is sent as the PUT body, and nothing is returned. A non-2xx reply is raised by
     * Retrofit as an HttpException.
     */
    @PUT(value = "journal")
    suspend fun putJournal(@Body journal: Journal)
}
