/*
 * Carries out each IMicroClassRestServer operation by asking the inherited generator for a
 * MicroClassR2API call against RestServerAPI.HOST. The API method is named by a string, and the
 * arguments are passed by position. The call is then enqueued with the caller's callback and
 * returned. Any Throwable from creating or enqueueing is logged with a message for that method and
 * then swallowed, so a failed creation returns null and this class never tells the callback.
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
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Declares no fields; generator comes from BaseRestServer, so every method uses the same call
 * factory.
 */
public class MicroClassRestServerImpl extends BaseRestServer implements IMicroClassRestServer{

    @Override
    public ICall getClassList(Context context, int type, int pageIndex, final int pageSize, ICallback<List<MicroClassInformation>> callback) {
        // Starting at null means a failure inside generateCall returns null instead of throwing.
        ICall call = null;
        try {
            // The string and the order of the arguments must match the MicroClassR2API method; the
            // compiler cannot check this, so a mismatch only shows up as a Throwable in the catch
            // below.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getClassList", type, pageIndex, pageSize);
            // The result reaches the caller through callback, not through the return value.
            call.enqueue(callback);
        } catch (Throwable e) {
            // Catching Throwable also swallows Errors; nothing is rethrown, and a failure here
            // never reaches the callback.
            Logger.e(e, "get micro class list error");
        }
        // If enqueue threw, the call is still returned, so a non-null result does not prove the
        // request was queued.
        return call;
    }

    @Override
    public ICall getHistoricMessageList(Context context, int cid, int uid, int page, int pageSize, int masId,
                                        int adminId, boolean limit, ICallback<List<MicroClassMessage>> callback) {
        ICall call = null;
        try {
            // All seven values are forwarded in parameter order, ending with limit.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getHistoricMessageList",
                    cid, uid, page, pageSize, masId, adminId, limit);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get historic message error");
        }
        return call;
    }

    @Override
    public ICall getDeleteMessageList(Context context, int cid, int uid, ICallback<List<MicroClassMessage>> callback) {
        ICall call = null;
        try {
            // The API method is named getDeletedMessageList, which differs from this method's
            // name; keep the string in step with MicroClassR2API if either side is renamed.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getDeletedMessageList",
                    cid, uid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get delete message error");
        }
        return call;
    }

    @Override
    public ICall registerClass(Context context, MicroClassRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "registerClass", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "register micro class error");
        }
        return call;
    }

    @Override
    public ICall award(Context context, String awardTag, MicroClassRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            // awardTag is sent first and the request second, in that position order.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "award", awardTag, request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "award error");
        }
        return call;
    }

    @Override
    public ICall enterClass(Context context, MicroClassRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            // enterClass and leaveClass send the same request type; only the API method name
            // string differs.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "enterClass", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "enter micro class error");
        }
        return call;
    }

    @Override
    public ICall leaveClass(Context context, MicroClassRequest request, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "leaveClass", request);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "leave micro class error");
        }
        return call;
    }

    @Override
    public ICall getClass(Context context, int cid, ICallback<MicroClassInformation> callback) {
        ICall call = null;
        try {
            // Only cid is sent; no user id goes with this request.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getClass", cid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get micro class error");
        }
        return call;
    }

    @Override
    public ICall getClassAuthorized(Context context, int cid, int uid, ICallback<MicroClassInformation> callback) {
        ICall call = null;
        try {
            // Unlike getClass, this variant also sends uid after cid.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getClassAuthorized", cid, uid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get micro class error");
        }
        return call;
    }

    @Override
    public ICall getAudio(Context context, String url, ICallback<ResponseBody> callback) {
        ICall call = null;
        try {
            // The url is passed as an argument while the host stays RestServerAPI.HOST, so the API
            // method decides how the url is used.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getAudio", url);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get mc audio error");
        }
        return call;
    }

    @Override
    public ICall getVoiceUploadToken(Context context, int uid, int cid, ICallback<MicroClassAudioUploadInfo> callback) {
        ICall call = null;
        try {
            // The voice and image upload token requests both send uid before cid, unlike
            // getWechatQRTicket.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getVoiceUploadToken", uid, cid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getVoiceUploadToken error");
        }
        return call;
    }

    @Override
    public ICall shareClass(Context context, int cid, ICallback<Void> callback) {
        ICall call = null;
        try {
            // The API method here is named share, not shareClass.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "share", cid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "share class error");
        }
        return call;
    }

    @Override
    public ICall getImageUploadToken(Context context, int uid, int cid, ICallback<UploadInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getImageUploadToken", uid, cid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getImageUploadToken error");
        }
        return call;
    }

    @Override
    public ICall getPptList(Context context, int uid, int cid, ICallback<List<MicroClassPpt>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getPptList", uid, cid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "get ppt list error");
        }
        return call;
    }

    @Override
    public ICall uploadPptList(Context context, int uid, int cid, List<MicroClassPpt> info, ICallback<Void> callback) {
        ICall call = null;
        try {
            // The whole list goes as one argument after uid and cid.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "uploadPptList", uid, cid, info);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "upload ppt list error");
        }
        return call;
    }

    @Override
    public ICall getNewestClass(Context context, ICallback<MicroClassInformation> callback) {
        ICall call = null;
        try {
            // Nothing is sent besides the context; the method name string alone selects the
            // request.
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getNewestClass");
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getNewestClass failed");
        }
        return call;
    }

    @Override
    public ICall getWechatQRTicket(Context context, int uid, int cid, ICallback<WechatSubscribeTicket> callback) {
        ICall call = null;
        try {
            // the API takes its two ids in the opposite order
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getWechatQRTicket", cid, uid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getWechatQRTicket failed");
        }
        return call;
    }

    @Override
    public ICall getInvitedFriends(Context context, int uid, int page, ICallback<List<WechatSubscriber>> callback) {
        ICall call = null;
        try {
            // the API takes its two arguments in the opposite order
            call = generator.generateCall(context, MicroClassR2API.class, RestServerAPI.HOST, "getInvitedFriends", page, uid);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getInvitedFriends failed");
        }
        return call;
    }
}
