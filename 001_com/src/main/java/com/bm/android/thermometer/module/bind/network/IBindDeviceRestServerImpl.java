/*
 * Implements the two coupon requests. Each builds a call for the BindDeviceR2API method of the
 * same name through the inherited generator and enqueues it with the caller's callback, so results
 * arrive asynchronously through that callback.
 */
package com.bm.android.thermometer.module.bind.network;

import android.content.Context;

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.ServerResponse;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

/******************************************
 * 类名称：IBindDeviceRestServerImpl
 * 类描述：设备绑定相关接口设置实现类
 *******************************************/
public class IBindDeviceRestServerImpl extends BaseRestServer implements IBindDeviceRestServer {

    /**
     * {@inheritDoc}
     */

    @Override
    public ICall getBindClaimCode(Context context, int userId, ICallback<GiftCard> callback) {
        // Any failure while building or enqueueing is logged and swallowed. If building fails,
        // null is returned and the callback is never handed over. If enqueueing fails, the built
        // call is still returned.
        ICall call = null;
        try {
            // The string matches the BindDeviceR2API method name, and that method takes userId as
            // its only argument.
            call = generator.generateCall(context, BindDeviceR2API.class, RestServerAPI.HOST,
                    "getBindClaimCode", userId);
            call.enqueue(callback);
        } catch (Throwable throwable) {
            Logger.e(throwable, "getBindClaimCode error");
        }

        return call;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ICall getClaimCodeStatus(Context context, int userId, ICallback<ServerResponse> callback) {
        // Follows the same pattern as getBindClaimCode, including the possible null return.
        ICall call = null;
        try {
            call = generator.generateCall(context, BindDeviceR2API.class, RestServerAPI.HOST,
                    "getClaimCodeStatus", userId);
            call.enqueue(callback);
        } catch (Throwable throwable) {
            Logger.e(throwable, "getClaimCodeStatus error");
        }
        return call;
    }
}
