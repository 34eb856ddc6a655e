package com.bm.android.thermometer.statistics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig

/**
 * Starts the Adjust attribution SDK once the user has agreed to the privacy terms (run on demand
 * from Core.initAfterPrivacyAgree), and reports the app's resumes and pauses to it.
 */
class AdjustInitializer : Initializer<String> {

    override fun create(context: Context): String {
        val application = context.applicationContext as Application
        val config = AdjustConfig(application, APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(config)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return "Adjust"
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object {
        /**
         * The app's Adjust token is not part of the sources; this placeholder stands in for it.
         */
        private const val APP_TOKEN = "ADJUST_APP_TOKEN"
    }
}
