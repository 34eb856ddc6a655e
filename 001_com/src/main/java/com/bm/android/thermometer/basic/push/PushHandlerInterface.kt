/*
 * Contract for handing one message-center push message to a handler.
 */
package com.bm.android.thermometer.basic.push

import cn.belvatix.be.model.MessageCenterMessage

interface PushHandlerInterface {
	fun handlerPush(messageCenterMessage:MessageCenterMessage)
}
