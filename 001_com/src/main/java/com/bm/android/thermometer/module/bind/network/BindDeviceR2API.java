package com.bm.android.thermometer.module.bind.network;

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.gift.GiftGoods;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/******************************************
 * 类名称：BindDeviceR2API
 * 类描述：绑定设备相关接口的网络请求
 *******************************************/
interface BindDeviceR2API {

    /**
     * 获取绑定设备优惠券
     * @param userId 用户id
     * @return {@link GiftCard}
     */
    @GET("coupon/redeem/gift_card/{user_id}/redemption")
    Call<GiftCard> getBindClaimCode(@Path("user_id") int userId);


    /**
     * 获取设备绑定优惠券的状态
     * @param userId 用户id
     * @return {@link ServerResponse}
     */
    @GET("coupon/redeem/gift_card/{user_id}/status")
    Call<ServerResponse> getClaimCodeStatus(@Path("user_id") int userId);

    /**
     * The user's record of a free-unlock activity; an empty body means there is none. This and the
     * two below are suspend functions for Kotlin callers (Retrofit reads the Continuation).
     */
    @GET("free_unlock/{activity_id}/{user_id}")
    Object getUnlockRecord(@Path("activity_id") int activityId, @Path("user_id") int userId,
                           Continuation<? super ResponseBody> continuation);

    /**
     * Grants the membership that binding a device gives; triggerType is SubscriptionStatus.TriggerType's value.
     */
    @PUT("subscription/{user_id}/trigger")
    Object addPrimeStatus(@Path("user_id") int userId, @Query("trigger_type") int triggerType,
                          Continuation<? super GiftGoods> continuation);

    /**
     * The membership record a hardware serial number gave the user, as JSON text.
     */
    @GET("hardware_user/{user_id}/member")
    Object getHardwareMemberRecord(@Path("user_id") int userId, @Query("serial_no") String serialNo,
                                   Continuation<? super Response<String>> continuation);

}
