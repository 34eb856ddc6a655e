/*
 * Routes an incoming message-center push by comparing its type with MessageCenterMessage.Type
 * values in order. Depending on the type, it posts an EventBus event, opens a dialog or page
 * through ARouter, or sets per-user preference flags for later reads. Types that match no branch
 * fall through to a generic unread-messages refresh on the app's own event bus. The object keeps
 * no state between calls, so each push is handled on its own.
 */
package com.bm.android.thermometer

import android.content.Intent

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.reddot.RedDotInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ARouterPath
import com.basic.application.ActivityStackManager
import com.basic.event.AppStartEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.BelvatixPushMessageEvent
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointEvent
import com.bm.android.thermometer.basic.user.UserEvent
import com.bm.android.thermometer.module.MainActivity
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus

public object PushHandler {

    private val TAG = "PushHandler"

    public fun handlerPush(messageCenterMessage: MessageCenterMessage) {
        Logger.d("PushHandler, handler push: $messageCenterMessage")
        val type = messageCenterMessage.getType()
        if (type == MessageCenterMessage.Type.LOGOUT.getValue()) {
            // A logout push becomes a signed-in-on-another-device event for user-session listeners
            // to act on.
            EventBus.getDefault().post(UserEvent.SIGN_IN_OTHER_DEVICE)
        } else if (type == MessageCenterMessage.Type.PRIME_DEVICE_CHANGE.getValue()) {
            // NEW_TASK is set because navigation() is given no Activity context here, and starting
            // an activity from a non-Activity context requires that flag.
            ARouter.getInstance().build("/app/changeServiceDialog")
                .withString("content", messageCenterMessage.getContent())
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()

        } else if (type == MessageCenterMessage.Type.REDDOT.getValue()) {
            // The content field carries red-dot JSON, which Gson parses into RedDotInfo before it
            // is posted for analysis.
            val redDotInfo = GsonUtil.getGson().fromJson(messageCenterMessage.getContent(), RedDotInfo::class.java)
            EventBus.getDefault().post(AnalyzeRedPointEvent(redDotInfo))
        } else if (type == MessageCenterMessage.Type.NPS.getValue()) {
            ARouter.getInstance().build("/app/nps")
                .withString("content", messageCenterMessage.content)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        } else if(type == MessageCenterMessage.Type.POINT.getValue()) {
            // The bonus dialog opens only while MainActivity is in the activity stack; otherwise
            // the point push has no effect.
            if (ActivityStackManager.containAssignActivity(MainActivity::class.java)) {
                ARouter.getInstance().build("/app/bonusDialog")
                    .withInt("content", messageCenterMessage.point)
                    .withInt("AppStartKey", AppStartEvent.AppStartFrom.PUSH.value)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            }

        } else if (type == MessageCenterMessage.Type.POLICY.getValue()) {
            ARouter.getInstance().build("/app/privacyDialog")
                .withString("title", messageCenterMessage.title)
                .withString("content", messageCenterMessage.content)
                .withString("content2", messageCenterMessage.link)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        } else if (type == MessageCenterMessage.Type.CANCEL_SUBSCRIPTION.getValue()) {
            // No screen opens here; the flag is only stored in the bound user's preferences.
            SharePrefsBindUserUtil.getInstance().setBoolean("need_open_recall", true)
        } else if (type == MessageCenterMessage.Type.COMPLETE_ALL_WELCOME_BONUS_TASK.getValue()) {
            // Both welcome-task flags and the shared opened marker are set before the completion
            // page is launched.
            SharePrefsBindUserUtil.getInstance().setBoolean("bonus_welcome_task_complete1", true)
            SharePrefsBindUserUtil.getInstance().setBoolean("bonus_welcome_task_complete2", true)
            ARouterPath.primeCompleteAllTaskOpened = true
            ARouter.getInstance().build("/prime/PrimeCompleteAllTaskActivity").withBoolean("boolean", true).navigation()
        } else {
            // Any unrecognised type only triggers a refresh of the unread-message count.
            BelvatixEventBus.post(BelvatixEvent(BelvatixPushMessageEvent.UPDATE_UNREAD_MESSAGES))
        }
    }
}
