/*
 * Shows a simple full-screen debug page titled in the analytics style. When it is opened through a
 * link whose host is debugmode, it resets the analytics settings. onCreate runs that check once,
 * after the base activity setup. The two overridden composable hooks first call their base
 * versions, then draw a white full-size background and a centred large label. The reset closes
 * debug mode, stores false under the sensor_eu preference, and then re-initialises the analytics
 * SDK with the stored user id.
 */
package com.bm.android.thermometer.module.schemehandle

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.bmtools.SensorsInitializer
import com.bm.android.thermometer.statistics.BaseStatisticsComponentActivity
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.ProviderHelper

class SensorDebugActivity: BaseStatisticsComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkSensorDebug()
    }

    @Composable
    override fun GetBackground() {
        super.GetBackground()
        // Drawn after the base background, so the white box covers the whole screen.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg))
    }

    @Composable
    override fun LoadPageContent() {
        super.LoadPageContent()
        // The 15dp padding keeps the centred label clear of the screen edges.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(15.dp),
            contentAlignment = Alignment.Center) {
            Text("神策调试页", color = ThemeColor, fontSize = 32.sp)

        }
    }

    private fun checkSensorDebug() {
        // Because let is called without a safe call, the block also runs when there is no intent
        // data or host. A null host simply fails the comparison below.
        intent?.data?.host.let{
            // Only the URI host is compared, so the scheme, path and query do not matter.
            if ("debugmode" == it) {
                // 关闭debug
                SensorsDataManager.getInstance().closeDebug()
                // 取消欧盟法案
                SharePrefsWithCacheUtil.getInstance().setBoolean(
                    "sensor_eu",
                    false
                )
                // 重新初始化神策
                SensorsInitializer.init(application, ProviderHelper.getUserStorage().userId)
            }
        }
    }
}
