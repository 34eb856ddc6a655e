/*
 * Gives the rest of the app one shared entry point for the points and redeem-store services. Each
 * method passes its arguments unchanged to a single PointRestServerImpl held by the instance and
 * returns nothing, so results reach the caller only through the ICallback it passes in. The
 * exception is uploadTransactionRecord, which clamps the count first and is package-private, so it
 * is called from PointEarnManager in the same package.
 */
package com.bm.android.thermometer.wallet.points.control;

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
import com.bm.android.thermometer.wallet.points.network.IPointRestServer;
import com.bm.android.thermometer.wallet.points.network.PointRestServerImpl;

import java.util.List;

/**
 * API to manage the information of points.
 */

public class PointManager {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static PointManager ourInstance = new PointManager();
    /**
     * Built once with the manager and shared by every request it sends.
     */
    private final IPointRestServer pointRestServer = new PointRestServerImpl();

    private PointManager() {
    }

    public static PointManager getInstance() {
        return ourInstance;
    }

    /**
     * Point earn list.
     *
     * @param context  {@link Context}
     * @param language language of the earn list
     * @param userId   user id
     */
    public void getEarnList(Context context, int language, int userId, ICallback<List<PointEarnInfo>> callback) {
        // The ICall handle returned by the server layer is dropped here, so callers cannot cancel
        // these requests through this class.
        pointRestServer.getEarnList(context, language, userId, callback);
    }

    public void getTransactionList(Context context, int userId,
                                   int pageNo, int pageSize, ICallback<List<PointTransactionInfo>> callback) {
        pointRestServer.getTransactionList(context, userId, pageNo, pageSize, callback);
    }

    void uploadTransactionRecord(Context context, PointTransactionInfo transactionInfo, int count,
                                 ICallback<PointEarnInfo> callback) {
        // Counts of zero or below become 1; for example, 0 gives 1 and -2 gives 1, while 3 passes
        // through as 3.
        int requestCount = count <= 0 ? 1 : count;
        pointRestServer.uploadPointInfo(context, transactionInfo, requestCount, callback);
    }

    /**
     * Get product list of redeem store.
     */
    public void getProductList(Context context, int language, int pageNo, int pageSize, int deviceType, int userId,
                               boolean directRedeem, ICallback<List<GoodsInfo>> callback) {
        // The Google Play channel flag and the stored-number flag are added by the server layer
        // and are not passed in here.
        pointRestServer.getProductsList(context, language, pageNo, pageSize, deviceType, userId, directRedeem, callback);
    }

    public void getAddressList(Context context, int userId, ICallback<List<ExpressAddress>> callback) {
        pointRestServer.getAddressList(context, userId, callback);
    }

    public void submitOrderRequest(Context context, OrderRequest orderRequest, ICallback<OrderRequest> callback) {
        pointRestServer.submitOrderRequest(context, orderRequest, callback);
    }

    public void getGiftCardHistory(Context context, int userId, int redeemType, ICallback<List<RedeemGiftCardTransaction>> callback) {
        pointRestServer.getGiftCardHistory(context, userId, redeemType, callback);
    }


    //兑换成功操作
    public void getRedeemGiftCard(Context context, int userId, int goodsId, ICallback<GiftCard> callback) {
        // Requests the gift card for one goods id, and the server layer adds the Google Play
        // channel flag.
        pointRestServer.getRedeemGiftCard(context, userId, goodsId, callback);
    }

    public void getPointTaskInfoFromService(Context context, int userId, ICallback<PointTaskInfo> callback) {
        pointRestServer.getPointTaskInfoFromService(context, userId, callback);
    }

    public void getPointRedeemMessage(Context context, int userId, int point, ICallback<Void> callback) {
        pointRestServer.getPointRedeemMessage(context, userId, point, callback);
    }

}
