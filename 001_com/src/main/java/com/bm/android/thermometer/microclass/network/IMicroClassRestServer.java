/*
 * Declares the micro class network operations, each taking a Context and a typed ICallback and
 * returning an ICall for the request. Results come only through the callback; methods with
 * ICallback<Void> report completion without a body.
 */
package com.bm.android.thermometer.microclass.network;

import android.content.Context;

import cn.belvatix.be.model.MicroClassAudioUploadInfo;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.WechatSubscribeTicket;
import cn.belvatix.be.model.WechatSubscriber;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.MicroClassMessage;
import cn.belvatix.be.model.microclass.MicroClassPpt;
import cn.belvatix.be.model.microclass.MicroClassRequest;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * MicroClassRestServerImpl returns null when it cannot create a request, so callers keeping the
 * returned ICall need a null check.
 */
public interface IMicroClassRestServer {
    ICall getClassList(Context context, int type, int pageIndex, final int pageSize,
                   ICallback<List<MicroClassInformation>> callback);

    /**
     * masId, adminId and limit are forwarded unchanged, along with cid, uid and the page values.
     */
    ICall getHistoricMessageList(Context context, int cid, int uid, int page,
                                 int pageSize, int masId, int adminId, boolean limit, ICallback<List<MicroClassMessage>> callback);

    ICall getDeleteMessageList(Context context, int cid, int uid, ICallback<List<MicroClassMessage>> callback);

    ICall registerClass(Context context, MicroClassRequest request, ICallback<Void> callback);

    ICall award(Context context, String awardTag, MicroClassRequest request, ICallback<Void> callback);

    ICall enterClass(Context context, MicroClassRequest request, ICallback<Void> callback);

    ICall leaveClass(Context context, MicroClassRequest request, ICallback<Void> callback);

    ICall getClass(Context context, int cid, ICallback<MicroClassInformation> callback);

    ICall getClassAuthorized(Context context, int cid, int uid, ICallback<MicroClassInformation> callback);

    /**
     * The callback gets the raw okhttp ResponseBody, so reading and closing that stream is up to
     * it.
     */
    ICall getAudio(Context context, String url, ICallback<ResponseBody> callback);

    ICall getVoiceUploadToken(Context context, int uid, int cid, ICallback<MicroClassAudioUploadInfo> callback);

    ICall shareClass(Context context, int cid, ICallback<Void> callback);

    ICall getImageUploadToken(Context context, int uid, int cid, ICallback<UploadInfo> callback);

    ICall getPptList(Context context, int uid, int cid, ICallback<List<MicroClassPpt>> callback);

    ICall uploadPptList(Context context, int uid, int cid, List<MicroClassPpt> info, ICallback<Void> callback);

    ICall getNewestClass(Context context, ICallback<MicroClassInformation> callback);

    /**
     * The parameters are uid then cid, but MicroClassRestServerImpl sends them in reverse order.
     */
    ICall getWechatQRTicket(Context context, int uid, int cid, ICallback<WechatSubscribeTicket> callback);

    ICall getInvitedFriends(Context context, int uid, int page, ICallback<List<WechatSubscriber>> callback);
}
