package com.bm.android.thermometer.networknew

import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApiService {

    /**
     * This is sent as PUT, with the caller's raw body and the id filling the path.
     */
    @PUT("questionnaire/{questionnaireId}")
    fun postQuestionnaire(@Path("questionnaireId") questionnaireId: Int, @Body body: RequestBody): Observable<String>

    @GET("questionnaire/{userId}/{questionnaireId}/answers")
    fun getQuestionnaire(@Path("userId") userId: Int, @Path("questionnaireId") questionnaireId: Int): Observable<List<QuestionnaireAnswersInfo>>

    /**
     * The spec type goes in the spec_type query string, not the body, even though the parameter is
     * named body.
     */
    @PUT("user_message/{user_id}")
    fun sendMail(
        @Path("user_id") userId: String,
        @Query("spec_type") body: String
    ): Observable<String>

}
