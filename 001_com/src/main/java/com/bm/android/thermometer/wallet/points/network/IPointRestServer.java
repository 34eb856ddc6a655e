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

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

/**
 * Declares the points and redeem-store requests that PointManager sends, and PointRestServerImpl
 * implements each one with a Retrofit call. Every method takes the caller's context and an
 * ICallback that receives the typed result, and returns the ICall of the request it started.
 */
public interface IPointRestServer {
    ICall getEarnList(Context context,
                   int language,
                   int userId,
                   ICallback<List<PointEarnInfo>> callback);

    ICall getTransactionList(Context context, int userId,
                          int pageNo, int pageSize, ICallback<List<PointTransactionInfo>> callback);

    /**
     * The count is sent as a query value next to the transaction body, and PointManager raises any
     * count below 1 to 1 before calling.
     */
    ICall uploadPointInfo(Context context,
                       PointTransactionInfo transactionInfo, int count, ICallback<PointEarnInfo> callback);

    /**
     * directRedeem is passed through to the server, while the implementation adds the other store
     * flags itself.
     */
    ICall getProductsList(Context context, int language, int pageNo, int pageSize, int deviceType,
                       int userId, boolean directRedeem,
                       ICallback<List<GoodsInfo>> callback);

    ICall getAddressList(Context context, int userId, ICallback<List<ExpressAddress>> callback);

    ICall submitOrderRequest(Context context, OrderRequest orderRequest, ICallback<OrderRequest> callback);

    /**
     * redeem_type is passed through unchanged as the query value of the same name.
     */
    ICall getGiftCardHistory(Context context, int userId, int redeem_type, ICallback<List<RedeemGiftCardTransaction>> callback);

    ICall getRedeemGiftCard(Context context, int userId, int goodsId, ICallback<GiftCard> callback);

    ICall getPointTaskInfoFromService(Context context, int userId, ICallback<PointTaskInfo> callback);

    ICall getPointRedeemMessage(Context context, int userId, int point, ICallback<Void> callback);
}
