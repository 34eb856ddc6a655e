/*
 * Receives Firebase Cloud Messaging callbacks. It stores each new registration token in a private
 * preferences file, and turns each incoming message into a MessageCenterMessage. The message is
 * built from the payload's "data" entry through BMPushManager and posted on the default greenrobot
 * EventBus. Parse or build errors are only logged, so a bad message is dropped rather than
 * crashing the service.
 */
package com.bm.android.thermometer.fcm

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.PushContents

import com.basic.controller.BMPushManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // The file name and the key are both "fcm_token". apply writes asynchronously, and each
        // new token overwrites the previous one.
        getApplicationContext().getSharedPreferences("fcm_token", MODE_PRIVATE).edit()
            .putString("fcm_token", s).apply()
        Logger.d("$TAG, fcm token refreshed")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("$TAG, onMessageReceived:" + remoteMessage.data)
        try {
            // A message without a "data" entry passes null on to getPushContents.
            val json = remoteMessage.data["data"] as String?
            val pushContents: PushContents? =
                BMPushManager.getInstance().getPushContents(json)
            val msg: MessageCenterMessage =
                BMPushManager.getInstance().getMsg(pushContents)
            // Goes to the default greenrobot EventBus, not BelvatixEventBus.
            EventBus.getDefault().post(msg)
            Logger.d("$TAG, onMessage: $json")
        } catch (e: Exception) {
            // Catches any Exception from parsing, building or posting, so the message is logged
            // and skipped.
            Logger.e("$TAG, getPushLink error: " + e.message)
        }
    }

    companion object {
        const val TAG: String = "FCMReceiver"
    }
}
