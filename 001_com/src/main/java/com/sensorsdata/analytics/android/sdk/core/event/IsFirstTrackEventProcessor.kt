/*
 * Flags whether each event name is tracked for the first time, using a private preferences file
 * keyed by event name. The flag is added to the properties before base tracking.
 */
package com.sensorsdata.analytics.android.sdk.core.event

import android.content.Context
import android.content.SharedPreferences
import com.basic.application.BaseApplication
import com.sensorsdata.analytics.android.sdk.core.SAContextManager
import org.json.JSONObject

/*
* 记录事件是否首次触发，并写入事件属性
* */
class IsFirstTrackEventProcessor(contextManager: SAContextManager) : TrackEventProcessor(
    contextManager
) {
    val sp: SharedPreferences by lazy {
        BaseApplication.instance.getSharedPreferences("sensor_event", Context.MODE_PRIVATE)
    }
    override fun trackEvent(input: InputData?) {
        input?.let {
            processTrackEvent(it.eventName, it.properties)
        }
        // Runs after the flag is added, so base tracking sees it in the properties.
        super.trackEvent(input)
    }

    private fun processTrackEvent(eventName: String?, properties: JSONObject?) {
        // An unseen name reads true. The write below makes later calls read false, even when
        // properties is null.
        val isFirst = sp.getBoolean(eventName, true)
        properties?.put("is_fisrt_time", isFirst)
        sp.edit().putBoolean(eventName, false).apply()
    }
}
