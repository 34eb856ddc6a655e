/*
 * Sets up the shared SensorsDataManager singleton for analytics reporting. A stored preference
 * picks either the EU or the default report and A/B-test endpoints. It then sets the app language
 * and returns the configured instance.
 */
package com.bm.android.thermometer.bmtools

import android.app.Application
import android.content.Context
import cn.belvatix.be.model.AppFlag
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.orhanobut.logger.Logger

object SensorsInitializer {
    val SA_SERVER_URL = "https://sa.vendor.example/sa?project=default"
    val SA_SERVER_EU_URL = "https://sa-eu.vendor.example/sa_report/sa?project=default"
    val SA_SERVER_ABTEST_URL = "https://abtest-aws-us-east-01.saas.sensorsdata.com/api/v2/abtest/online/results?project-key=YOUR_PROJECT_KEY"
    val SA_SERVER_ABTEST_EU_URL = "https://abtest-eu.vendor.example/sa_abtest?project-key=YOUR_PROJECT_KEY"

    fun init(context: Context, userId: Int): SensorsDataManager {
        // The cast throws ClassCastException unless the caller passes the Application itself, such
        // as applicationContext, rather than an Activity.
        val application = context as Application
        // The flag defaults to true, so with no saved value both URLs chosen below are the EU
        // ones.
        val sensorEu = SharePrefsWithCacheUtil.getInstance().getBoolean("sensor_eu", true)// 是否是欧盟
        Logger.i("sensors init with eu $sensorEu")
        SensorsDataManager.getInstance().init(
            application,
            if (sensorEu) SA_SERVER_EU_URL else SA_SERVER_URL,
            if (sensorEu) SA_SERVER_ABTEST_EU_URL else SA_SERVER_ABTEST_URL,
            CommonUtil.getAppChannel(application), AppFlag.FEMOMETER,
            userId
        )
        // Language is applied after init, on the same singleton instance that is returned.
        SensorsDataManager.getInstance().setAppLanguage(application)
        return SensorsDataManager.getInstance()
    }
}
