/*
 * Wraps the Retrofit endpoints of AmazonService so that callers get either RxJava Observables or
 * plain suspend results. One service proxy is built when the repository is constructed, and every
 * method delegates to it. The Observable methods perform the request on the IO scheduler and
 * deliver results on the Android main thread, so subscribers can touch UI directly. The suspend
 * methods return the decoded body, or throw, straight to the calling coroutine. A few methods fix
 * query values, validate arguments or reuse an endpoint in a second way.
 */
package com.bm.android.thermometer.amazon.network

import android.content.Context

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

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Amazon 协议远程连接
 */
class AmazonRemoteRepository(val context: Context) {

    /**
     * Built once per repository instance from the Retrofit instance that BaseRetrofitClient
     * returns for this context; all methods below share this proxy.
     */
    private val amazonService =
        BaseRetrofitClient.getRetrofit(context).create(AmazonService::class.java)

    /**
     * Every Observable method below follows this pattern: the HTTP call runs on Schedulers.io()
     * and emissions are moved to the main thread, and nothing is sent until something subscribes.
     */
    fun loadRecruiting(userId: Int): Observable<List<DeviceRecruitingActivity>> {
        return amazonService.loadRecruiting(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadOperation(userId: Int): Observable<List<DeviceOperationActivity>> {
        return amazonService.loadOperation(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadMall(userId: Int): Observable<ProductInfo> {
        return amazonService.loadMall(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadUserAddress(userId: Int): Observable<List<ExpressAddress>> {
        // The type query value is fixed at 1; loadUserAddressSuspend sends the same value, so both
        // methods read the same address list.
        return amazonService.loadUserAddress(userId, 1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A POST to express_address, while updateUserAddress sends the same body with PUT.
     */
    fun upLoadUserAddress(expressAddress: ExpressAddress): Observable<String> {
        return amazonService.uploadUserAddress(expressAddress).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getWhiteCountryList(): Observable<List<WhiteCountry>> {
        return amazonService.getWhiteList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateUserAddress(expressAddress: ExpressAddress): Observable<String> {
        return amazonService.updateUserAddress(expressAddress).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getOrderList(
        userId: Int,
        pageSize: Int,
        pageNo: Int,
        orderStatus: Int
    ): Observable<List<OrderRequest>> {
        // The redeemMethod query parameter is always sent as 3, so callers cannot choose another
        // value through this method.
        return amazonService.getOrdersList(
            userId, pageSize, pageNo, orderStatus, 3
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteOrderList(orderRequest: OrderRequest): Observable<String> {
        // The whole order is sent in the body of a PUT to order_info; no separate delete endpoint
        // is called.
        return amazonService.updateOrder(orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPaymentIntent(
        amount: Int,
        priceUnit: String,
        orderNo: String,
        isDebugEnv: Boolean
    ): Observable<PaymentInfo> {
        // The parameters map one-to-one onto the query string of a GET; checkPaymentResult later
        // POSTs to the same path with a PaymentRequest body.
        return amazonService.getPaymentIntent(amount, priceUnit, orderNo, isDebugEnv)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun checkPaymentResult(body: PaymentRequest): Observable<ServerResponse> {
        return amazonService.checkPaymentResult(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun redeemCoupon(userId: Int, couponId: String): Observable<List<AmazonUserCoupon>> {
        // The single couponId is sent as the amazon_coupon_ids query value, and the coupon list in
        // the response is passed on unchanged.
        return amazonService.redeemCoupon(userId, couponId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGoodsInfo(ids: String): Observable<List<AmazonGoodsInfo>> {
        // The named argument leaves categoryId at its interface default of null, which Retrofit
        // omits from the query, so only ids is sent.
        return amazonService.getGoodsInfo(ids = ids)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserCoupons(userId: Int, status: Int): Observable<List<AmazonUserCoupon>> {
        return amazonService.getUserCoupons(userId, status).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAllUserCoupons(userId: Int): Observable<List<AmazonUserCoupon>> {
        return amazonService.getAllUserCoupons(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserCanUseCoupons(userId: Int): Observable<List<AmazonUserCoupon>> {
        return amazonService.getUserCanUseCoupons(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCommentsByProductId(
        productId: Int,
        pageNum: Int,
        pageSize: Int,
        userId: Int
    ): Observable<List<ProductComment>> {
        // Checked synchronously: bad paging throws here at call time instead of reaching the
        // subscriber's onError. For example, pageNum -1 or pageSize 0 throws before any Observable
        // is built.
        if (pageNum < 0 || pageSize <= 0)
            throw IllegalArgumentException("pageNum>=0,pageSize>0")
        // isFirstPage is derived from pageSize alone. For example, pageSize 2 sends
        // is_first_page=true whatever pageNum is, and pageSize 10 sends false.
        return amazonService.getCommentsByProductId(
            productId,
            pageNum,
            pageSize,
            orderNo = null,
            isFirstPage = pageSize == 2, userId = userId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateCommodityState(
        userId: Int,
        goodsId: Int,
        status: Int
    ): Observable<String> {
        return amazonService.updateCommodityState(userId, goodsId, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getReviewCount(userId: Int): Observable<ServerResponse> {
        return amazonService.getReviewCount(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getOriginReview(productId: Int, orderNo: String, userId: Int)
            : Observable<List<ProductComment>> {
        // This reuses the paged comment endpoint: the null page_no and page_size are dropped from
        // the query, and order_no narrows the result instead.
        return amazonService.getCommentsByProductId(
            productId, null, null, orderNo = orderNo,
            userId = userId, isFirstPage = false
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadProductComment(comment: ProductComment): Observable<ProductComment> {
        return amazonService.uploadProductComment(comment).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateProductComment(comment: ProductComment): Observable<String> {
        return amazonService.updateProductComment(comment).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getDeviceRecommendProducts(
        deviceTypes: String?,
        country: String
    ): Observable<List<AmazonGoodsInfo>> {
        // A null deviceTypes leaves device_types out of the query, while country is always sent.
        return amazonService.getDeviceRecommendProducts(deviceTypes, country)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like every suspend method below, it switches no schedulers itself, and a failed request
     * surfaces as an exception thrown into the calling coroutine.
     */
    suspend fun loadUserAddressSuspend(userId: Int): List<ExpressAddress> {
        // Same address type as loadUserAddress.
        return amazonService.loadUserAddressSuspend(userId, 1)
    }

    suspend fun getOrderStatusCount(userId: Int, status: Int): ServerResponse {
        return amazonService.getOrderStatusCount(userId, status)
    }

    suspend fun searchTagRelatedGoods(request: SearchRequest): List<AmazonGoodsInfo> {
        return amazonService.searchTagRelatedGoods(request)
    }

    suspend fun recordSubscriptionGift(userId: Int, source: Int, goodsId: Int) {
        // Nothing is returned, so callers learn only whether the call completed or threw.
        amazonService.recordSubscriptionGift(userId, source, goodsId)
    }

    suspend fun getPrimeSubscribeHardwareGoodsRecord(userId: Int): List<SubscriptionGiftRecord> {
        return amazonService.getPrimeSubscribeHardwareGoodsRecord(userId)
    }

    suspend fun subscriptionGift(userId: Int, orderRequest: OrderRequest): ServerResponse {
        return amazonService.subscriptionGift(userId, orderRequest)
    }

    suspend fun loadShopBannerSuspend(userId: Int, type: Int): ShopBannerInfo {
        return amazonService.loadShopBannerSuspend(userId, type)
    }

    suspend fun getGoodsInfoSuspend(ids: String): List<AmazonGoodsInfo> {
        return amazonService.getGoodsInfoSuspend(ids)
    }

    suspend fun getMallGoodsList(
        userId: Int,
        category: String,
        orderBy: Int,
        primeFlag: Boolean,
        pageNum: Int,
        pageSize: Int
    ): List<AmazonGoodsInfo> {
        // The arguments pass straight through in the same order the interface declares them.
        return amazonService.getMallGoodsList(userId, category, orderBy, primeFlag, pageNum, pageSize)
    }

    suspend fun getCartRecommendProducts(userId: Int, marketplaceId: String, goodsIdStr: String): List<AmazonGoodsInfo> {
        // goodsIdStr is sent as one goods_ids query value, and the repository does not split or
        // join it.
        return amazonService.getCartRecommendProducts(userId, marketplaceId, goodsIdStr)
    }

    suspend fun getProductCategoryById(userId: Int, categoryId: String): AmazonGoodsCategory {
        return amazonService.getProductCategoryById(userId, categoryId)
    }
}
