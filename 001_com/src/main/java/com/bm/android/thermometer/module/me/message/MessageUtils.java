/*
 * Asks the push layer to mark a message-center message as read for a user. It skips null messages,
 * messages already read, and messages with neither a nonzero id nor a push id.
 */
package com.bm.android.thermometer.module.me.message;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.MessageCenterMessage;

import com.bm.android.thermometer.push.BelvatixPushMessage;

public class MessageUtils {

    public static void markMessage(Context context, MessageCenterMessage message, int userId) {
        // A message with id 0 still passes when it has a push id, and a nonzero id passes with an
        // empty push id.
        if (message == null || (message.getId() == 0 && TextUtils.isEmpty(message.getPushId()))) {
            return;
        }
        if (message.getStatus() == MessageCenterMessage.Status.READ.getValue()) {
            // 已读不用再标记
            return;
        }
        BelvatixPushMessage.markMessage(context, userId, message.getPushId(), message.getId(), null);
    }

}
