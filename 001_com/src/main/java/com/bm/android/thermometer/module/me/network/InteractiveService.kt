/*
 * Retrofit endpoint declarations for user stories, interactive messages, free-unlock activities
 * and questionnaire answers. Paths are relative to the base URL of the Retrofit client that
 * creates this interface. Every {placeholder} must match an @Path name exactly, or the request
 * cannot be built.
 */
package com.bm.android.thermometer.module.me.network

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.mall.FreeUnlockActivity
import cn.belvatix.be.model.mall.FreeUnlockActivityRecord
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InteractiveService {

    @GET("user_story/{userStoryId}")
    fun getUserStorieById(@Path("userStoryId") userStoryId: Int, @Query("user_id") userId: Int): Observable<UserStory>

    @GET("user_story/{user_id}/interactive_message")
    fun getUserStoryMessages(@Path("user_id") userId: Int, @Query("page_size") pageSize: Int, @Query("page_no") pageNo: Int): Observable<List<InteractiveMessage>>

    /**
     * Uses the same path as getUserStoryMessages, so the HTTP method alone decides whether
     * messages are listed or one is marked read; the message id goes in the query string.
     */
    @PUT("user_story/{user_id}/interactive_message")
    fun markRead(@Path("user_id") userId: Int, @Query("id")id: Int):Observable<String>

    @GET("free_unlock/{activity_id}")
    fun getAnalysisActivity(@Path("activity_id") activityId: Int, @Query("user_id") userId: Int): Observable<FreeUnlockActivity>

    /**
     * Unlike getAnalysisActivity, the user id here is a path segment, not a query parameter.
     */
    @GET("free_unlock/{activity_id}/{user_id}")
    fun getAnalysisActivitySituation(@Path("activity_id") activityId: Int, @Path("user_id") userId: Int): Observable<FreeUnlockActivityRecord>

    /**
     * Only the reportType query value separates the countdown and unlock reports sent by the
     * repository.
     */
    @PUT("free_unlock/{activity_id}/{user_id}")
    fun partakeAnalysisActivity(
        @Path("activity_id") activityId: Int,
        @Path("user_id") userId: Int,
        @Query("reportType") type: Int,
    ): Observable<Any>

    @GET("questionnaire/{userId}/{questionnaireId}/answers")
    fun getQuestionnaire(@Path("userId") userId: Int, @Path("questionnaireId") questionnaireId: Int): Observable<List<QuestionnaireAnswersInfo>>
}
