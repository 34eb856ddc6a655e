/*
 * Parses push payload JSON into PushContents and, for message-center pushes, into a
 * MessageCenterMessage. getMsg returns null for null contents or any other push type.
 */
package com.basic.controller;

import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.PushContents;

import com.basic.util.GsonUtil;

public class BMPushManager {
    private static BMPushManager instance = new BMPushManager();

    public static BMPushManager getInstance() {
        return instance;
    }

    private MessageCenterMessage handleMapObject(PushContents contents) {

        Object object = contents.getBody().getContent();
        // The body content is untyped after the first parse, so it is turned back into JSON and
        // parsed again as the message class.
        String json = GsonUtil.getGson().toJson(object);
        return GsonUtil.getGson().fromJson(json.toString(), MessageCenterMessage.class);
    }

    public PushContents getPushContents(String msg) {

        return GsonUtil.getGson().fromJson(msg, PushContents.class);
    }

    public MessageCenterMessage getMsg(PushContents pushContents) {

        if (pushContents != null && PushContents.Type.fromString(pushContents.getType()) == PushContents.Type.MESSAGE_CENTER_MESSAGE) {
            return handleMapObject(pushContents);
        } else {
            return null;

        }
    }
}
