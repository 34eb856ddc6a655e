/*
 * Uses AndroidX App Startup to initialize both the cached and the uncached shared-preference
 * utilities with the given context; it depends on no other initializer.
 */
package com.bm.android.thermometer.bmtools

import android.content.Context
import androidx.startup.Initializer
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.SharePrefsWithCacheUtil

class SharedPreferenceInitializer : Initializer<String> {
    override fun create(context: Context): String {
        SharePrefsWithCacheUtil.getInstance().init(context)
        SharePrefsNoCacheUtil.getInstance().init(context)
        return "SharedPreference"
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
