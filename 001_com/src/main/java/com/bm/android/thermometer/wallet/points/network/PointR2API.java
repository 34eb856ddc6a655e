/*
 * Describes the HTTP endpoints behind the points feature as a Retrofit interface. Each method's
 * annotation gives the verb and the path relative to the base URL. Path parameters fill the braces
 * in that path, Query parameters become URL query values, and Body parameters are sent as the
 * request body. PointRestServerImpl builds calls to these methods by name and passes arguments in
 * the declared parameter order.
 */
package com.bm.android.thermometer.wallet.points.network;

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction;
import cn.belvatix.be.model.mall.ExpressAddress;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.OrderRequest;
import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTaskInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface PointR2API {

    @GET("point/earn_list")
    Call<List<PointEarnInfo>> getEarnList(@Query("language") int language, @Query("user_id") int userId);

    /**
     * user_id fills the path segment, while pageNo and pageSize are sent as query values.
     */
    @GET("point/transaction/{user_id}")
    Call<List<PointTransactionInfo>> getTransactionList(@Path("user_id") int user_id,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);

    /**
     * The transaction object is the request body, and the server replies with the resulting
     * PointEarnInfo.
     */
    @POST("point/transaction")
    Call<PointEarnInfo> uploadPointInfo(@Body PointTransactionInfo pointTransaction, @Query("count") int count);

    /**
     * Takes eight query values in a fixed order, and PointRestServerImpl passes them by position,
     * so reordering them here changes which flag carries which value.
     */
    @GET("goods_info")
    Call<List<GoodsInfo>> getProductList(@Query("language") int language,
                                         @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize,
                                         @Query("terminal_type") int terminal_type,
                                         @Query("user_id") int user_id,
                                         @Query("with_stored_num") boolean with_stored_num,
                                         @Query("isGooglePlay") boolean isGooglePlay,
                                         @Query("is_direct_redeem") boolean is_direct_redeem);

    @GET("express_address/{user_id}")
    Call<List<ExpressAddress>> getAddressList(@Path("user_id") int user_id);


    @POST("order_info/order")
    Call<OrderRequest> submitOrderRequest(@Body OrderRequest orderRequest);

    @GET("point/transaction/gift_card/{user_id}/history")
    Call<List<RedeemGiftCardTransaction>> getGiftCardHistory(
            @Path("user_id") int userId,
            @Query("redeem_type") int redeemType);


    //兑换成功
    @GET("point/transaction/gift_card/{user_id}/redemption")
    Call<GiftCard> getRedeemGiftCard(
            @Path("user_id") int userId,
            @Query("goods_id") int goodsId,
            @Query("isGooglePlay") boolean isGooglePlay);


    @GET("point/task/{user_id}/list")
    Call<PointTaskInfo> getPointTaskInfoFromService(@Path("user_id") int userId);


    /**
     * Call<Void> means no response body is read, so the caller only learns whether the request
     * succeeded.
     */
    @GET("user/{user_id}/send_point_push")
    Call<Void> getPointRedeemMessage(@Path("user_id") int userId,
                                     @Query("point") int point);

}
