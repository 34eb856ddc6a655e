/*
 * Declares the HTTP endpoints for mall, address, order, coupon, payment, comment and
 * subscription-gift data. The paths are resolved against the base URL of the Retrofit instance
 * that creates the proxy. Retrofit fills each {name} placeholder from the matching @Path argument,
 * appends @Query arguments to the URL and leaves out those passed as null. @Body objects are
 * serialized by the instance's converter. Some methods return RxJava Observables and others are
 * suspend functions; several paths are shared, either between both styles or by different HTTP
 * verbs.
 */
package com.bm.android.thermometer.amazon.network

import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.PaymentInfo
import cn.belvatix.be.model.PaymentRequest
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.ShopBannerInfo
import cn.belvatix.be.model.WhiteCountry
import cn.belvatix.be.model.device.DeviceOperationActivity
import cn.belvatix.be.model.device.DeviceRecruitingActivity
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderRequest
import cn.belvatix.be.model.product.ProductComment
import cn.belvatix.be.model.product.ProductInfo
import cn.belvatix.be.model.subscription.SubscriptionGiftRecord
import cn.belvatix.be.model.web.AmazonGoodsCategory
import cn.belvatix.be.model.web.AmazonGoodsInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Amazon 协议
 */
interface AmazonService {
    /**
     * categoryId defaults to null and is then omitted from the query. Called that way, this is the
     * same request as getGoodsInfoSuspend.
     */
    @GET("amazon/goods_info")
    fun getGoodsInfo(
        @Query("category_id") categoryId: Int? = null,
        @Query("ids") ids: String
    ): Observable<List<AmazonGoodsInfo>>

    /**
     * The user id fills the path segment, not a query parameter; loadOperation below uses the same
     * pattern under a different final segment.
     */
    @GET("device/activity/{user_id}/recruiting")
    fun loadRecruiting(@Path("user_id") userId: Int): Observable<List<DeviceRecruitingActivity>>

    @GET("device/activity/{user_id}/operation")
    fun loadOperation(@Path("user_id") userId: Int): Observable<List<DeviceOperationActivity>>

    @GET("amazon/{user_id}/mall")
    fun loadMall(@Path("user_id") userId: Int): Observable<ProductInfo>

    @POST("express_address")
    fun uploadUserAddress(@Body body: ExpressAddress): Observable<String>

    @PUT("express_address")
    fun updateUserAddress(@Body body: ExpressAddress): Observable<String>

    /**
     * The same path and query as loadUserAddressSuspend; only the return style differs.
     */
    @GET("express_address/{user_id}")
    fun loadUserAddress(
        @Path("user_id") userId: Int,
        @Query("type") type: Int
    ): Observable<List<ExpressAddress>>

    @GET("amazon/white/list")
    fun getWhiteList(): Observable<List<WhiteCountry>>

    /**
     * The pageSize, pageNo and redeemMethod keys are camelCase while order_status is snake_case;
     * each key must be spelled exactly as written here.
     */
    @GET("order_info/{user_id}")
    fun getOrdersList(
        @Path("user_id") userId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("order_status") status: Int,
        @Query("redeemMethod") redeemMethod: Int
    ): Observable<List<OrderRequest>>

    /**
     * The new status goes in the query string; this POST carries no body.
     */
    @POST("order_info/{user_id}/order_goods_info/{order_goods_info_id}/status")
    fun updateCommodityState(
        @Path("user_id") userId: Int,
        @Path("order_goods_info_id") goodsId: Int,
        @Query("status") status: Int
    ): Observable<String>

    @PUT("order_info")
    fun updateOrder(@Body body: OrderRequest): Observable<String>

    /**
     * A GET here creates or fetches the payment intent, and the POST below on the same path
     * submits a PaymentRequest body.
     */
    @GET("amazon/payment_intent")
    fun getPaymentIntent(
        @Query("amount") amount: Int,
        @Query("price_unit") priceUnit: String,
        @Query("order_no") orderNo: String,
        @Query("debug_env") isDebugEnv: Boolean
    ): Observable<PaymentInfo>

    @POST("amazon/payment_intent")
    fun checkPaymentResult(@Body body: PaymentRequest): Observable<ServerResponse>

    @GET("coupon/redeem/amazon/{user_id}")
    fun getUserCoupons(
        @Path("user_id") userId: Int,
        @Query("status") status: Int
    ): Observable<List<AmazonUserCoupon>>

    /** Same path as getUserCoupons without the status filter: the coupons of every status. */
    @GET("coupon/redeem/amazon/{user_id}")
    fun getAllUserCoupons(@Path("user_id") userId: Int): Observable<List<AmazonUserCoupon>>

    @GET("coupon/redeem/amazon/{user_id}/list")
    fun getUserCanUseCoupons(@Path("user_id") userId: Int): Observable<List<AmazonUserCoupon>>

    /**
     * The coupon ids travel as a single query value rather than in a request body.
     */
    @POST("coupon/redeem/amazon/{user_id}/redeem")
    fun redeemCoupon(
        @Path("user_id") userId: Int,
        @Query("amazon_coupon_ids") couponIds: String
    ): Observable<List<AmazonUserCoupon>>

    /**
     * The paging parameters and is_first_page are nullable so that a caller can leave them out.
     * The repository does this for the lookup by order_no, which sends user_id only alongside it.
     */
    @GET("amazon/product/{product_id}/comment")
    fun getCommentsByProductId(
        @Path("product_id") productId: Int,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("order_no") orderNo: String?,
        @Query("user_id") userId: Int,
        @Query("is_first_page") isFirstPage: Boolean?
    ): Observable<List<ProductComment>>

    /**
     * The same path as uploadProductComment: PUT sends an edited comment, while POST creates one
     * and returns the stored comment.
     */
    @PUT("amazon/product/comment")
    fun updateProductComment(@Body body: ProductComment): Observable<String>

    @POST("amazon/product/comment")
    fun uploadProductComment(@Body body: ProductComment): Observable<ProductComment>

    /**
     * The response is wrapped in the generic ServerResponse rather than a dedicated count type.
     */
    @GET("order_info/{user_id}/review")
    fun getReviewCount(@Path("user_id") userId: Int): Observable<ServerResponse>

    //获取根据设备推荐的商品（type设备类型，country国家）
    @GET("device/recommend/product")
    fun getDeviceRecommendProducts(
        @Query(value = "device_types") types: String?,
        @Query(value = "country") country: String
    ): Observable<List<AmazonGoodsInfo>>

    /**
     * The coroutine counterpart of loadUserAddress; the decoded list is returned directly instead
     * of through an Observable.
     */
    @GET("express_address/{user_id}")
    suspend fun loadUserAddressSuspend(
        @Path("user_id") userId: Int,
        @Query("type") type: Int
    ): List<ExpressAddress>

    @GET("order_info/{user_id}/count")
    suspend fun getOrderStatusCount(
        @Path("user_id") userId: Int,
        @Query("status") status: Int
    ): ServerResponse

    @POST("search")
    suspend fun searchTagRelatedGoods(@Body body: SearchRequest): List<AmazonGoodsInfo>

    /**
     * This PUT has no declared return type, so callers get no response data. The GET below on the
     * same path reads the records back.
     */
    @PUT("subscription_gift/{userId}/record")
    suspend fun recordSubscriptionGift(
        @Path("userId") userId: Int,
        @Query("source") source: Int,
        @Query("goods_id") goodsId: Int
    )

    @GET("subscription_gift/{userId}/record")
    suspend fun getPrimeSubscribeHardwareGoodsRecord(@Path("userId") userId: Int): List<SubscriptionGiftRecord>

    @POST("subscription_gift/{userId}/order")
    suspend fun subscriptionGift(@Path("userId") userId: Int, @Body body: OrderRequest): ServerResponse

    @GET("amazon/{user_id}/banner")
    suspend fun loadShopBannerSuspend(@Path("user_id") userId: Int, @Query("type") type: Int): ShopBannerInfo

    @GET("amazon/goods_info")
    suspend fun getGoodsInfoSuspend(@Query("ids") ids: String): List<AmazonGoodsInfo>

    /**
     * The paging keys here are page_num and page_size, unlike the page_no used by the comment
     * endpoint. prime_flag is always sent, either true or false.
     */
    @GET("amazon/{user_id}/mall/goods_info")
    suspend fun getMallGoodsList(
        @Path("user_id") userId: Int,
        @Query("category") category: String,
        @Query("order_by") orderBy: Int,
        @Query("prime_flag") primeFlag: Boolean,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int
    ): List<AmazonGoodsInfo>

    @GET("amazon/{user_id}/cart/recommend")
    suspend fun getCartRecommendProducts(
        @Path("user_id") userId: Int,
        @Query("marketplace_id") marketplaceId: String,
        @Query("goods_ids") goodsIdStr: String
    ): List<AmazonGoodsInfo>

    /**
     * categoryId is a String path segment, so Retrofit URL-encodes its value before inserting it.
     */
    @GET("amazon/{user_id}/category/{category_id}")
    suspend fun getProductCategoryById(
        @Path("user_id") userId: Int,
        @Path("category_id") categoryId: String
    ): AmazonGoodsCategory
}
