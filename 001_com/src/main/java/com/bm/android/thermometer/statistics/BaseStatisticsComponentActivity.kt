/*
 * Compose-based base activity that reports a page view to the Sensors Data SDK after onPostCreate,
 * unless autoTrackScreen is overridden to return false. trackViewScreen() reports only when a
 * non-empty label exists. The labelled overload stores its argument and reports unconditionally.
 * The stored label then overrides the one converted from componentName in getScreenUrl and
 * getTrackProperties.
 */
package com.bm.android.thermometer.statistics

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import com.bm.android.base.compose.common_ui.ComposeBaseActivity
import com.bm.android.thermometer.statistics.convert.LabelConvert
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

abstract class BaseStatisticsComponentActivity : ComposeBaseActivity(), ScreenAutoTracker {

    /**
     * Written only by trackViewScreen(String?) and kept for the activity's lifetime, so later
     * screen URLs and properties reuse it; null falls back to LabelConvert.
     */
    private var customActivityLabel: String? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (autoTrackScreen()) {
            trackViewScreen()
        }
    }

    protected open fun autoTrackScreen() = true

    open fun trackViewScreen() {
        val activityLabel = getActivityLabel()
        // A null or empty converted label means no view event is sent at all.
        if (activityLabel != null && activityLabel != "") {
            SensorsDataAPI.sharedInstance()
                .trackViewScreen(this)
        }
    }

    /**
     * Tracks this screen under the given custom label instead of the converted component label.
     */
    open fun trackViewScreen(activityLabel: String?) {
        customActivityLabel = activityLabel
        SensorsDataAPI.sharedInstance().trackViewScreen(this)
    }

    override fun getScreenUrl(): String? {
        return getActivityLabel()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject? {
        return JSONObject()
            .apply {
                // Screen name and title share one label; with a null label the put removes the key
                // instead of adding it.
                put("\$screen_name", getActivityLabel())
                put("\$title", getActivityLabel())
            }
    }

    protected open fun getActivityLabel(): String? {
        return customActivityLabel ?: LabelConvert.getInstance().convert(this, componentName)
    }

    /**
     * The page name the subclasses report for statistics; none by default.
     */
    protected open fun getPageName(): String? = null

    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
