package com.bm.android.thermometer.module.schemehandle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.controller.BMLinkManager
import com.orhanobut.logger.Logger

class GeneralSchemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleScheme()
    }

    private fun handleScheme() {
        this.intent?.data?.let { uri ->
            val webString = uri.toString()
            Logger.i("${GeneralSchemeActivity::class.simpleName} handleScheme: >>>>>webString:$webString")
            val deepLinkUrl = when {
                webString.startsWith("femometer://") -> {
                    ARouter.getInstance().build("/app/welcome").navigation()
                    finish()
                    return
                }

                webString.startsWith("https://www.femometer.com/app/") -> {
                    "bmt://${webString.substring("https://www.femometer.com/app/".length)}"
                }

                webString.contains("browser/") -> {
                    webString.substringAfter("browser/")
                }

                else -> {
                    null
                }
            }

            // An empty route, or a stack count of at most one, goes through the welcome route with
            // the route as its data extra. Otherwise the link manager opens it over the current
            // screens.
            if (deepLinkUrl.isNullOrEmpty() || ActivityStackManager.getActivityCount() <= 1) {
                ARouter.getInstance().build("/app/welcome").withString("data", deepLinkUrl).navigation()
            } else {
                BMLinkManager.getInstance().handleLink(this, deepLinkUrl)
            }
            finish()
            return
        }
        // Reached only when the intent carries no data URI, so nothing is routed.
        finish()
    }
}
