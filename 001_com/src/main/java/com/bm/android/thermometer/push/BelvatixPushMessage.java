/*
 * Static entry point for message-center calls, backed by one shared MessageRestServerImpl.
 * getMessages hands its arguments straight through, while markMessage wraps the caller's callback.
 * On a successful mark, the wrapper first lowers the push unread count and posts a
 * REFRESH_MESSAGES event, and only then passes the response to the caller. The caller's callback
 * may be null.
 */
package com.bm.android.thermometer.push;

import android.content.Context;

import cn.belvatix.be.model.MessageCenterMessage;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.BelvatixPushMessageEvent;
import com.basic.storage.UnreadCountObject;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.push.network.IMessageRestServer;
import com.bm.android.thermometer.push.network.MessageRestServerImpl;

import java.util.List;

public class BelvatixPushMessage {

    /**
     * Shared by every static call in this class and created once, when the class loads.
     */
    private static IMessageRestServer restServer = new MessageRestServerImpl();

    public static void getMessages(Context context, int userID, int pageSize, int pageNo, int type, ICallback<List<MessageCenterMessage>> callback) {
        restServer.getMessageCenterMessageList(context, userID, pageSize, pageNo, type, callback);
    }

    public static void markMessage(Context context, int userID, String pushID, int msgID, ICallback<Void> callback) {
        restServer.markMessage(context, userID, pushID, msgID, new ICallback<Void>() {

            @Override
            public void onResponse(Void call, Response response) {
                UnreadCountObject.INSTANCE.minusPushUnreadCount();
                BelvatixEventBus.post(new BelvatixEvent<>(BelvatixPushMessageEvent.REFRESH_MESSAGES));
                if (callback != null) {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

}
