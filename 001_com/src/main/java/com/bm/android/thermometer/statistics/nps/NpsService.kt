/*
 * Retrofit declaration of the survey-hit query: GET nps/{user_id} with type and body_type as query
 * parameters, answered by a single ServerResponse.
 */
package com.bm.android.thermometer.statistics.nps

import cn.belvatix.be.model.ServerResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NpsService {
    @GET("nps/{user_id}")
    fun checkHitNps(@Path("user_id") userId: Int, @Query("type") type: Int, @Query("body_type") bodyType: Int): Observable<ServerResponse>

}
