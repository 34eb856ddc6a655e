/*
 * Replaces the event processor inside the Sensors Data analytics SDK at runtime. It uses
 * reflection to go from the SDK's static instance map, to the instance keyed by the application,
 * to that instance's SAContextManager. It then sets the manager's mTrackEventProcessor to an
 * IsFirstTrackEventProcessor built on that same manager.
 */
package com.bm.android.thermometer.statistics.interceptor

import com.basic.application.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.SAContextManager
import com.sensorsdata.analytics.android.sdk.core.event.IsFirstTrackEventProcessor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SensorTrackInterceptor {

    /**
     * 通过反射将神策SAContextManager中的mTrackEventProcessor替换为新的IsFirstTrackEventProcessor
     */
    fun hookSensorsDataApi() {
        // Runs on GlobalScope, so the call returns at once and the swap happens later on a
        // background thread; callers cannot wait for it.
        GlobalScope.launch {
            try {
                val sInstanceMapField = SensorsDataAPI::class.java.superclass.getDeclaredField("sInstanceMap")
                sInstanceMapField.isAccessible = true//跳过访问检查
                val sInstanceMap = sInstanceMapField.get(null) as HashMap<*, *>
                val sensors = sInstanceMap[BaseApplication.instance] as SensorsDataAPI  //获取sensors实例

                val mSAContextManagerField = sensors::class.java.superclass.getDeclaredField("mSAContextManager")
                mSAContextManagerField.isAccessible = true//跳过访问检查
                val mSAContextManager = mSAContextManagerField.get(sensors) as SAContextManager

                val mTrackEventProcessorField = mSAContextManager::class.java.getDeclaredField("mTrackEventProcessor")
                mTrackEventProcessorField.isAccessible = true//跳过访问检查
                mTrackEventProcessorField.set(mSAContextManager, IsFirstTrackEventProcessor(mSAContextManager))
            } catch (e: Throwable) {
                // Any failure, such as a missing field or no instance for this application, is
                // only printed, and the SDK keeps its own processor.
                e.printStackTrace()
            }
        }
    }

}
