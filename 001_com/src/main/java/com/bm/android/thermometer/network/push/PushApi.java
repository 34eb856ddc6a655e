package com.bm.android.thermometer.network.push;

import cn.belvatix.be.model.push.PushSubscription;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The interface Request api.
 */
public interface PushApi {
    /**
     * 推送 - 订阅
     */
    @POST("push/subscription")
    Call<Void> subscription(@Body PushSubscription subscription);

}
