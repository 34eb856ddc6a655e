/*
 * Declares Retrofit GET endpoints under body_status/{user_id}, one for a pregnancy test result and
 * one for an ovulation result, both taking the same query parameters; each returns an unexecuted
 * Call that the caller must execute or enqueue.
 */
package com.bm.android.detector.network

import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DetectApi {
    /**
     * In both methods url is sent with encoded = true, so Retrofit does not percent-encode it and
     * callers must pass an already encoded value.
     */
    @GET("body_status/{user_id}/pregnancy_test")
    fun getPregnancyTestResult(@Path("user_id") user_id: Int,
                               @Query("url",encoded = true) url: String,
                               @Query("is_whole") is_whole: Boolean,
                               @Query("monitor_duration") monitor_duration: Int,
                               @Query("detect_method") detect_method: Int
    ): Call<PregnancyTestResult?>

    @GET("body_status/{user_id}/ovulation")
    fun getOvulationTestResult(@Path("user_id") user_id: Int,
                               @Query("url",encoded = true) url: String,
                               @Query("is_whole") is_whole: Boolean,
                               @Query("monitor_duration") monitor_duration: Int,
                               @Query("detect_method") detect_method: Int
    ): Call<OvulationTestResult?>
}
