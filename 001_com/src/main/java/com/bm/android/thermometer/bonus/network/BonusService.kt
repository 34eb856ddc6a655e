/*
 * Declares the HTTP endpoints for points, mall goods, delivery addresses, orders, gift cards,
 * point push messages and questionnaires. Retrofit generates the implementation that
 * BonusRepositoryImpl uses. Paths are relative and are resolved against the base URL of the
 * Retrofit instance that creates the service. Because the functions are suspend and return body
 * types directly, Retrofit throws an HttpException when the response is not successful.
 */
package com.bm.android.thermometer.bonus.network

import cn.belvatix.be.model.GiftCard
import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.GoodsInfo
import cn.belvatix.be.model.mall.OrderRequest
import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTaskInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireQuestionsInfo

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BonusService {

    /**
     * user_id is sent as a query parameter here, while most other endpoints put the user id in the
     * path.
     */
    @GET("point/earn_list")
    suspend fun getEarnList(
        @Query("language") language: Int,
        @Query("user_id") user_id: Int
    ): List<PointEarnInfo>

    /**
     * The user id is in the path and paging is in the query, for example
     * transaction/42?pageNo=1&pageSize=20.
     */
    @GET("point/transaction/{user_id}")
    suspend fun getTransactionList(
        @Path("user_id") userId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): List<PointTransactionInfo>

    /**
     * The body is serialized by the Retrofit converter and count is added to the URL as a query
     * parameter.
     */
    @POST("point/transaction")
    suspend fun uploadPointInfo(
        @Body pointTransactionInfo: PointTransactionInfo,
        @Query("count") count: Int
    ): PointEarnInfo

    /**
     * The Kotlin parameter named type is sent as terminal_type. Booleans are written as true or
     * false in the query string.
     */
    @GET("goods_info")
    suspend fun getProductList(
        @Query("language") language: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("terminal_type") type: Int,
        @Query("user_id") userId: Int,
        @Query("with_stored_num") withStoredNum: Boolean,
        @Query("isGooglePlay") isGooglePlay: Boolean,
        @Query("is_direct_redeem") is_direct_redeem: Boolean
    ): List<GoodsInfo>


    @GET("express_address/{user_id}")
    suspend fun getAddressList(@Path("user_id") userId: Int): List<ExpressAddress>

    @POST("order_info/order")
    suspend fun submitOrderRequest(@Body orderRequest: OrderRequest): OrderRequest

    /**
     * The history path and the redemption path below differ only in their last segment and in
     * their query parameters.
     */
    @GET("point/transaction/gift_card/{user_id}/history")
    suspend fun getGiftCardHistory(
        @Path("user_id") userId: Int,
        @Query("redeem_type") redeem_type: Int
    ): List<RedeemGiftCardTransaction>

    @GET("point/transaction/gift_card/{user_id}/redemption")
    suspend fun getRedeemGiftCard(
        @Path("user_id") userId: Int,
        @Query("goods_id") goodsId: Int,
        @Query("isGooglePlay") isGooglePlay: Boolean
    ): GiftCard

    @GET("point/task/{user_id}/list")
    suspend fun getPointTaskInfoFromService(
        @Path("user_id") userId: Int
    ): PointTaskInfo

    /**
     * The raw ResponseBody is not converted, so the caller is responsible for reading and closing
     * it.
     */
    @GET("user/{user_id}/send_point_push")
    suspend fun getPointRedeemMessage(
        @Path("user_id") userId: Int,
        @Query("point") point: Int
    ): ResponseBody

    @GET("questionnaire/{questionnaireId}/questions")
    suspend fun getQuestionnaire(@Path("questionnaireId") questionnaireId: Int): List<QuestionnaireQuestionsInfo>

    /**
     * This uses PUT with a JSON array body, even when only one answer is submitted.
     */
    @PUT("questionnaire/{questionnaireId}")
    suspend fun submitQuestionnaire(
        @Path("questionnaireId") questionnaireId: Int,
        @Body result: List<QuestionnaireAnswersInfo>
    ): ResponseBody
}
