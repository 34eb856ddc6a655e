/*
 * Resolves the AppCompatActivity behind a context: a Hilt fragment context wrapper is unwrapped
 * through FragmentComponentManager, and any other context is cast directly, which throws
 * ClassCastException if it is not such an activity.
 */
package com.bm.android.thermometer.demodata

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

object ActivityUtils {

    fun findActivity(context: Context): AppCompatActivity = run {
        return if (context is ViewComponentManager.FragmentContextWrapper) {
            FragmentComponentManager.findActivity(context) as AppCompatActivity
        } else {
            context as AppCompatActivity
        }
    }
}
