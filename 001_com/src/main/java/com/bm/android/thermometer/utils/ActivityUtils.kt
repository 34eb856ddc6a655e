package com.bm.android.thermometer.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

object ActivityUtils {
    fun findActivity(context: Context): AppCompatActivity {
        // Views that Hilt creates for a fragment hold a FragmentContextWrapper, so it is unwrapped
        // to the host activity; any other context that is not an AppCompatActivity makes the cast
        // throw.
        return if (context is ViewComponentManager.FragmentContextWrapper) {
            FragmentComponentManager.findActivity(context) as AppCompatActivity
        } else context as AppCompatActivity
    }
}
