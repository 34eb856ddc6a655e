/*
 * Sends the analytics SDK's tracked events through CustomTrackEventProcessor, then initializes
 * SensorsDataRepository. init must run first with a non-null context, and initInterceptor uses
 * that context for both steps. The hook walks private fields by reflection: the static instance
 * map, the instance's context manager, then that manager's track-event processor.
 */
package com.miratec.sensorsdata.interceptor

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.event.CustomTrackEventProcessor
import com.sensorsdata.analytics.android.sdk.core.SAContextManager
import belvatix.android.tools.common.sensors_abtest.ISensorsEventInterceptor

class SensorInterceptor : ISensorsEventInterceptor {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun initInterceptor() {
        hookSensorsDataApi()

        // Runs whether or not the hook succeeded. The !! throws if init did not store a context.
        SensorsDataRepository.init(context!!)
    }

    private fun hookSensorsDataApi() {
        try {
            //通过反射获取sInstanceMap
            val sInstanceMap = SensorsDataAPI::class.java.superclass.getDeclaredField("sInstanceMap")
            sInstanceMap.isAccessible = true
            // The field is static, so it is read with a null receiver. The lookup needs the exact
            // Context given to init, and a miss makes the !! below throw.
            val sensorsDataAPIMap = sInstanceMap[null] as HashMap<Context, SensorsDataAPI>
            val sensorsDataAPI = sensorsDataAPIMap[context]

            val mSAContextManager = sensorsDataAPI!!.javaClass.superclass.getDeclaredField("mSAContextManager")
            mSAContextManager.isAccessible = true
            val manager = mSAContextManager[sensorsDataAPI]

            val mTrackEventProcessor = manager.javaClass.getDeclaredField("mTrackEventProcessor")
            mTrackEventProcessor.isAccessible = true

            // 设置自定义的 TrackEventProcessor
            val trackEventProcessor = CustomTrackEventProcessor(manager as SAContextManager)
            // Replaces the manager's processor so tracked events pass through
            // CustomTrackEventProcessor, built on the same context manager.
            mTrackEventProcessor[manager] = trackEventProcessor
        } catch (e: Throwable) {
            // Any failure only prints the stack trace. The SDK then keeps its existing processor.
            e.printStackTrace()
        }
    }
}
