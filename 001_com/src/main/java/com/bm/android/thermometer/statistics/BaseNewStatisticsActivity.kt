/*
 * Base activity that reports a page view to the Sensors Data SDK once it has been created. After
 * onPostCreate, trackViewScreen() sends the view only when a non-empty label exists. The overload
 * taking a label stores it first and sends without that check. getActivityLabel feeds both
 * getScreenUrl and getTrackProperties.
 */
package com.bm.android.thermometer.statistics

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.viewbinding.ViewBinding
import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import com.bm.android.thermometer.statistics.convert.LabelConvert
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

abstract class BaseNewStatisticsActivity<VB : ViewBinding> : BaseActivity<VB>(), ScreenAutoTracker {

    /**
     * Set only by trackViewScreen(String?) and never cleared here, so it wins over the converted
     * label for every later report; passing null brings conversion back.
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
        // Skips the report when no label is known, for example when LabelConvert returns null or
        // an empty string.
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
                // Both keys carry the same label; the escaped dollar stops Kotlin from reading a
                // string template, and a null label removes the key rather than storing null.
                put("\$screen_name", getActivityLabel())
                put("\$title", getActivityLabel())
            }
    }

    protected open fun getActivityLabel(): String? {
        return customActivityLabel ?: LabelConvert.getInstance().convert(this, componentName)
    }

    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    open fun showProgressDialog() {
    }

    open fun dismissProgressDialog() {
    }
}
