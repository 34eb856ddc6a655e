/*
 * Contract for the two message-center requests the push package makes: fetching one page of
 * messages and marking one message. Each request reports its outcome through its callback and is
 * declared to return an ICall.
 */
package com.bm.android.thermometer.push.network;

import android.content.Context;

import cn.belvatix.be.model.MessageCenterMessage;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IMessageRestServer {

    public ICall getMessageCenterMessageList(Context context, int userID, int pageSize, int pageNo, int type, ICallback<List<MessageCenterMessage>> callback);

    public ICall markMessage(Context context, int userID, String jupushID, int msgID, ICallback<Void> callback);

}
