/*
 * Toast helpers for contexts and fragments. The fragment variants hand off to the hosting
 * activity, so every toast ends up being shown through the application context.
 */
package com.bm.android.thermometer.basic.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun <T> T.toast(content: String?, time: Int = Toast.LENGTH_SHORT) where T : Context {
    // A null message is dropped rather than shown as empty text.
    if (content == null) return
    Toast.makeText(applicationContext, content, time).show()
}

fun <T> T.toast(@StringRes textRes: Int, time: Int = Toast.LENGTH_SHORT) where T : Context {
    Toast.makeText(applicationContext, textRes, time).show()
}

fun <T> T.toast(content: String?, time: Int = Toast.LENGTH_SHORT) where T : Fragment {
    val activity = activity ?: return
    // Calls made while the fragment is unattached, being removed or detached do nothing, which
    // avoids using an activity the fragment is leaving.
    if (isAdded && !isRemoving && !isDetached) {
        activity.toast(content, time)
    }
}

fun <T> T.toast(@StringRes textRes: Int, time: Int = Toast.LENGTH_SHORT) where T : Fragment {
    val activity = activity ?: return
    if (isAdded && !isRemoving && !isDetached) {
        activity.toast(textRes, time)
    }
}

/**
 * Walks the ContextWrapper chain to find the hosting Activity, or null if there is none.
 */
fun Context?.activity(): Activity? {
    // A null receiver returns null, so a nullable context can be passed in directly.
    if (this == null) return null
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
}
