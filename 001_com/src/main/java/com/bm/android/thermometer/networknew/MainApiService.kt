/*
 * Retrofit interface for the main API, covering questionnaire answers, user messages, partner
 * shared body status, app upgrade info, shop banners and the unread message count. The first three
 * methods return RxJava Observables. The rest are suspend functions, which must be called from a
 * coroutine. The questionnaire and message endpoints appear in both forms.
 */
package com.bm.android.thermometer.networknew

import cn.belvatix.be.model.AppUpgradeInfo
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.ShopBannerInfo
import cn.belvatix.be.model.UserSharedBodyStatus
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApiService {

    /**
     * Takes a prebuilt RequestBody, so the caller serializes the answers; the converter is
     * bypassed.
     */
    @PUT("questionnaire/{questionnaireId}")
    fun postQuestionnaire(@Path("questionnaireId") questionnaireId: Int, @Body body: RequestBody): Observable<String>

    @GET("questionnaire/{userId}/{questionnaireId}/answers")
    fun getQuestionnaire(@Path("userId") userId: Int, @Path("questionnaireId") questionnaireId: Int): Observable<List<QuestionnaireAnswersInfo>>

    /**
     * Despite the parameter name, spec_type is sent in the query string, and this PUT carries no
     * body.
     */
    @PUT("user_message/{user_id}")
    fun sendMail(
        @Path("user_id") userId: String,
        @Query("spec_type") body: String
    ): Observable<String>

    @PUT("questionnaire/{questionnaireId}")
    suspend fun postQuestionnaireSuspend(@Path("questionnaireId") questionnaireId: Int, @Body body: RequestBody): String

    @GET("questionnaire/{userId}/{questionnaireId}/answers")
    suspend fun getQuestionnaireSuspend(@Path("userId") userId: Int, @Path("questionnaireId") questionnaireId: Int): List<QuestionnaireAnswersInfo>

    @PUT("user_message/{user_id}")
    suspend fun sendMailSuspend(
        @Path("user_id") userId: String,
        @Query("spec_type") body: String
    ): String

    @GET("partner/{user_id}/shared_body_status")
    suspend fun getSharePartnerData(@Path("user_id") userId: String): List<UserSharedBodyStatus>

    /**
     * The body here is a model object, so Retrofit's configured converter serializes it, unlike
     * the RequestBody methods above.
     */
    @POST("partner/{user_id}/shared_body_status")
    suspend fun postSharePartnerData(@Path("user_id") userId: String, @Body body: UserSharedBodyStatus): UserSharedBodyStatus

    @GET("app_version/upgrade_message")
    suspend fun upgradeVersionInfoMessage(@Query("user_id") userId: Int, @Query("ab_param") abParam: String): AppUpgradeInfo

    @GET("amazon/{user_id}/banner")
    suspend fun loadShopBanner(@Path("user_id") userId: Int, @Query("type") type: Int): ShopBannerInfo

    @GET("message_center/unread_count")
    suspend fun getMessageCenterUnreadCount(@Query("user_id") userId: Int): ServerResponse

}
