package com.bm.android.thermometer.module.bind.network;

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.ServerResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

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

}
