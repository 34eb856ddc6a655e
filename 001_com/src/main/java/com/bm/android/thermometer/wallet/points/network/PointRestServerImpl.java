/*
 * Implements each points request by asking the inherited generator for a call to the PointR2API
 * method with the given name on RestServerAPI.HOST, then enqueuing it with the caller's callback.
 * Every method builds the call, enqueues it and returns it, and catches any Throwable so a failure
 * to build or enqueue is logged instead of reaching the caller. When building throws, the method
 * returns null and this code never invokes the callback; when enqueue throws, the built call is
 * still returned. Two request types add values the caller does not supply: the Google Play channel
 * flag, and for products a fixed true stored-number flag.
 */
package com.bm.android.thermometer.wallet.points.network;

import android.content.Context;

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction;
import cn.belvatix.be.model.mall.ExpressAddress;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.OrderRequest;
import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTaskInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PointRestServerImpl extends BaseRestServer implements IPointRestServer{

    @Override
    public ICall getEarnList(Context context, int language,int userId,
                          ICallback<List<PointEarnInfo>> callback) {
        // Starts as null so the method can still return it when generateCall throws.
        ICall call = null;
        try {
            // The string must match the PointR2API method name, and the arguments must follow its
            // parameter order: language, then user id.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getEarnList", language, userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get earn list error");
        }
        return call;
    }

    @Override
    public ICall getTransactionList(Context context, int userId, int pageNo,
                                 int pageSize, ICallback<List<PointTransactionInfo>> callback) {
        ICall call = null;
        try {
            // The arguments follow getTransactionList's order: the user id for the path, then the
            // page number and page size.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getTransactionList", userId, pageNo, pageSize);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get transaction list error");
        }
        return call;
    }

    @Override
    public ICall uploadPointInfo(Context context, PointTransactionInfo transaction, int count, ICallback<PointEarnInfo> callback) {
        ICall call = null;
        try {
            // The transaction becomes the body and count the query value, and PointManager has
            // already raised any count below 1 to 1.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "uploadPointInfo", transaction, count);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "upload transaction error");
        }
        return call;
    }

    @Override
    public ICall getProductsList(Context context ,int language, int pageNo, int pageSize,
                              int deviceType,int userId,boolean directRedeem, ICallback<List<GoodsInfo>> callback) {
        ICall call = null;
        try {
            // The stored-num flag is always sent; the Google Play channel flag selects Google goods.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST,
                    "getProductList", language, pageNo, pageSize, deviceType, userId,true,
                    CommonUtil.isGooglePlayChannel(context),directRedeem);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get product list error");
        }
        return call;
    }

    @Override
    public ICall getAddressList(Context context, int userId, ICallback<List<ExpressAddress>> callback) {
        ICall call = null;
        try {
            // The single user id fills the path of the address endpoint.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getAddressList", userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get address list error");
        }
        return call;
    }

    @Override
    public ICall submitOrderRequest(Context context, final OrderRequest orderRequest, final ICallback<OrderRequest> callback) {
        ICall call = null;
        try {
            // The order request is sent as the body, and the server's OrderRequest reply reaches
            // the callback.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "submitOrderRequest", orderRequest);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "submit order request error");
        }
        return call;
    }

    @Override
    public ICall getGiftCardHistory(Context context, int userId, int redeemType,
                                    final ICallback<List<RedeemGiftCardTransaction>> callback) {
        ICall call = null;
        try {
            // userId fills the path, and redeemType becomes the redeem_type query value.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getGiftCardHistory",
                    userId, redeemType);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getGiftCardHistory error");
        }
        return call;
    }

    @Override
    public ICall getRedeemGiftCard(Context context, int userId, int goodsId,
                                   final ICallback<GiftCard> callback) {
        ICall call = null;
        try {
            // The channel flag is read from the context on each call, as in getProductsList, and
            // passed third to match isGooglePlay.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getRedeemGiftCard",
                    userId, goodsId, CommonUtil.isGooglePlayChannel(context));
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getRedeemGiftCard error");
        }
        return call;
    }

    @Override
    public ICall getPointTaskInfoFromService(Context context, int userId, final ICallback<PointTaskInfo> callback) {
        ICall call = null;
        try {
            // The user id fills the path of the task list endpoint, and the reply arrives as a
            // single PointTaskInfo.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getPointTaskInfoFromService", userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getPointTaskInfoFromService error");
        }
        return call;
    }

    @Override
    public ICall getPointRedeemMessage(Context context, int userId, int point, final ICallback<Void> callback) {
        ICall call = null;
        try {
            // The point value is sent as a query value, and the Void callback type means success
            // or failure is all the callback receives.
            call = generator.generateCall(context, PointR2API.class, RestServerAPI.HOST, "getPointRedeemMessage", userId, point);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getPointRedeemMessage error");
        }
        return call;
    }
}
