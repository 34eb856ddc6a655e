/*
 * Implements the message requests on top of BaseRestServer. Each method asks the inherited
 * generator for a call to the MessageApi method of the same name, passing the arguments in that
 * method's order. It then enqueues the call with the caller's callback and returns it.
 */
package com.bm.android.thermometer.push.network;

import android.content.Context;

import cn.belvatix.be.model.MessageCenterMessage;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class MessageRestServerImpl extends BaseRestServer implements IMessageRestServer {

    @Override
    public ICall getMessageCenterMessageList(Context context, int userID, int pageSize, int pageNo, int type, ICallback<List<MessageCenterMessage>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, MessageApi.class, RestServerAPI.HOST, "getMessageCenterMessageList", userID, pageSize, pageNo, type);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "getMessageCenterMessageList error");
        }
        return call;

    }

    @Override
    public ICall markMessage(Context context, int userID, String jupushID, int msgID, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, MessageApi.class, RestServerAPI.HOST, "markMessage", userID, jupushID, msgID);
            call.enqueue(callback);
        } catch (Throwable t) {
            Logger.e(t, "markMessage error");
        }
        return call;
    }
}
