/*
 * Implements PushHandlerInterface by passing each message-center message straight to PushHandler.
 */
package com.bm.android.thermometer

import cn.belvatix.be.model.MessageCenterMessage
import com.bm.android.thermometer.basic.push.PushHandlerInterface

class PushHandlerImplementation : PushHandlerInterface {
    override fun handlerPush(messageCenterMessage: MessageCenterMessage) {
        PushHandler.handlerPush(messageCenterMessage)
    }
}
