/*
 * Tracks events through the base processor, then also sends each non-null input to
 * SensorsDataRepository.
 */
package com.sensorsdata.analytics.android.sdk.core.event

import android.annotation.SuppressLint
import com.miratec.sensorsdata.interceptor.SensorsDataRepository
import com.sensorsdata.analytics.android.sdk.core.SAContextManager

/*
* 自定义埋点事件处理：非神策标准埋点事件流程
* */
@SuppressLint("RestrictedApi")
class CustomTrackEventProcessor(contextManager: SAContextManager) : TrackEventProcessor(
    contextManager
) {
    override fun trackEvent(input: InputData?) {
        // Base handling runs first, so the repository gets the input afterwards.
        super.trackEvent(input)
        input?.let {
            SensorsDataRepository.track(it.eventType.eventType, it.eventName, it.properties)
        }
    }
}
