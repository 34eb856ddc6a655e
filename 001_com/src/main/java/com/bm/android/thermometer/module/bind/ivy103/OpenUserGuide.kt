/*
 * Builds a remembered callback that starts the user guide screen with a light status-bar theme and
 * the current device type, then finishes the detail activity.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bm.android.thermometer.module.bind.guide.UserGuideActivity
import com.bm.android.thermometer.sys.widgets.R

@Composable
internal fun OpenUserGuide(activity: Ivy103DetailActivity): () -> Unit {
    return remember(activity) {
        {
            Intent(activity.getActivity(), UserGuideActivity::class.java).apply {
                putExtra("theme", R.style.LightStatusBarStyle)
                putExtra("device_type", activity.deviceType)
                activity.startActivity(this)
                // finish runs right after startActivity, so the user does not return to the detail
                // screen.
                activity.finish()
            }
        }
    }
}
