/*
 * Handles a tapped push notification. It records an app start from push, pulls the message payload
 * from the intent, opens the link that payload carries, then closes. The payload string comes from
 * the data extra. When that extra is empty, it comes from a nested message bundle instead. The
 * push manager parses it into a message, which is marked for the stored user, clears cached prime
 * arguments and is tracked as a push click. Any exception while parsing or handling is only logged
 * and leaves the link unset. Finishing happens whether or not a link was found.
 */
package com.bm.android.thermometer.module.schemehandle

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.controller.BMLinkManager
import com.basic.controller.BMPushManager
import com.basic.event.AppStartEvent
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.demodata.StatisticManager
import com.bm.android.thermometer.module.me.message.MessageUtils
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger

class PushHandleActivity : AppCompatActivity() {
    private val TAG = "PushHandleActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatisticManager.appStart(AppStartEvent.AppStartFrom.PUSH)
        handlePush()
    }

    private fun handlePush() {
        var link: String? = null
        var data = this.intent?.getStringExtra("data")
        // Covers both a null and an empty data extra.
        if (TextUtils.isEmpty(data)) {
            // 兼容 message bundle 中携带的数据
            val bundle = this.intent?.getBundleExtra("message")
            if (bundle != null) {
                data = bundle.getString("data")
            }
        }
        if (!data.isNullOrEmpty()) {
            try {
                val message = BMPushManager.getInstance().getMsg(BMPushManager.getInstance().getPushContents(data))
                if (message != null) {
                    val userId = ProviderHelper.getUserStorage().userId
                    MessageUtils.markMessage(this, message, userId)
                    KPrimeManager.cacheGlobalPrimeArgs(null)
                    FeoStatisticManager.getInstance().trackClickPushEvent(
                        message.activityId,
                        message.title,
                        message.type,
                        message.specType
                    )
                    link = message.link
                }
            } catch (e: Exception) {
                Logger.e(TAG + "getPushLink error" + e.message)
            }
        }
        // A message without a link, or a failed parse, skips routing entirely.
        if (!link.isNullOrEmpty()) {
            if (ActivityStackManager.getActivityCount() > 1) {
                link = Uri.parse(link).buildUpon().appendQueryParameter("is_open_screen_ad", "true").toString()
                BMLinkManager.getInstance().handleLink(this, link)
            } else {
                ARouter.getInstance().build("/app/welcome").withString("data", link).navigation()
            }
        }
        finish()
    }
}
