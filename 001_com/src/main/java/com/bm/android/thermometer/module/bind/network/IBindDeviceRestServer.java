package com.bm.android.thermometer.module.bind.network;

import android.content.Context;

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.ServerResponse;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

/******************************************
 * 类名称：IBindDeviceRestServer
 * 类描述：绑定设备网络请求的抽象接口层
 *******************************************/
public interface IBindDeviceRestServer {

    /**
     * 获取绑定设备优惠券
     * @param context {@link Context}
     * @param userId 用户id
     * @param callback 事件回调
     * @return {@link ICall}
     */
    ICall getBindClaimCode(Context context, int userId, ICallback<GiftCard> callback);


    /**
     * 获取设备绑定优惠券的状态
     * @param context {@link Context}
     * @param userId 用户id
     * @param callback 事件回调
     * @return {@link ICall}
     */
    ICall getClaimCodeStatus(Context context, int userId, ICallback<ServerResponse> callback);


}
