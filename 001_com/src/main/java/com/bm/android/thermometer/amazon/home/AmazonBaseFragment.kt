/*
 * Base fragment that reports screen views and fragment lifecycle changes to the Sensors Data
 * analytics SDK. onCreateView records a screen view, and the SDK builds it from the properties
 * that getTrackProperties returns. Each other override calls super first and then passes the same
 * event to FragmentTrackHelper. A subclass that overrides getScreenUrl sets the value used for
 * both the screen name and the title.
 */
package com.bm.android.thermometer.amazon.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

open class AmazonBaseFragment : Fragment(), ScreenAutoTracker {

    override fun getScreenUrl(): String {
        return ""
    }

    override fun getTrackProperties(): JSONObject? {
        return JSONObject().apply {
            // screenUrl calls getScreenUrl, which returns an empty string unless a subclass
            // overrides it.
            put("\$screen_name",screenUrl)
            put("\$title",screenUrl)
            // The source property is added only when the argument is exactly the string "true".
            // When there are no arguments or no such key, the safe call yields null and the
            // comparison fails.
            if(arguments?.getString("is_from_email")=="true"){
                put("source", "Email")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen view is logged before the view is built, and its properties come from this
        // fragment's overrides.
        SensorsDataAPI.sharedInstance().trackViewScreen(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
