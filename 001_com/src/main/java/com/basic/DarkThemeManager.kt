/*
 * Stores the user's chosen night mode, resolves it to a concrete light or dark mode and applies it
 * app-wide through AppCompatDelegate's default night mode. init applies the saved mode once at
 * startup, then registers lifecycle callbacks. These re-run setDarkTheme on every activity
 * creation and push the resolved mode onto the named main activity's local night mode on resume.
 * The chosen mode lives in SharePrefsBindUserUtil under night_mode. The resolved one lives in
 * SharePrefsNoCacheUtil under current_theme, which the resume callback reads. A real change raises
 * isSwitchDarkMode and clears the activity stack and the Lottie cache.
 */
package com.basic

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.airbnb.lottie.LottieCompositionFactory
import com.basic.application.ActivityStackManager
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.orhanobut.logger.Logger

object DarkThemeManager {
    private const val TAG = "DarkThemeManager"
    private const val NIGHT_MODE = "night_mode"
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Set only by setDarkTheme, and only when the resolved mode differs from the current default.
     */
    var isSwitchDarkMode = false

    // Returns the flag and resets it, so a pending switch is reported only once
    fun getIsSwitchDarkMode(): Boolean {
        val temp = isSwitchDarkMode
        if (isSwitchDarkMode) {
            isSwitchDarkMode = false
        }
        return temp
    }

    /**
     * mainActivity is compared with each activity's simple class name, so it must be the bare
     * class name without a package.
     */
    fun init(application: Application, mainActivity: String) {
        setDarkTheme(application, getNightMode(), mainActivity)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.d("night_mode, onActivityCreated: ${activity.localClassName}, isSwitchDarkMode: $isSwitchDarkMode ")
                if (activity.javaClass.simpleName == mainActivity) {
                    // For the main activity, the update runs 250 ms later on the main looper
                    // rather than inside onActivityCreated.
                    handler.postDelayed({
                        setDarkTheme(
                            activity,
                            getNightMode(),
                            mainActivity
                        )
                    }, 250)
                } else {
                    setDarkTheme(activity, getNightMode(), mainActivity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Falls back to 0 if setDarkTheme has never stored a value.
                val currentTheme =
                    SharePrefsNoCacheUtil.getInstance().getInt("current_theme", 0)
                try {
                    // Exceptions from changing the local night mode are caught and printed.
                    if (activity is AppCompatActivity && activity.javaClass.simpleName == mainActivity && activity.delegate.localNightMode != currentTheme) {
                        activity.delegate.localNightMode = currentTheme
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                Logger.d("night_mode, onActivityDestroyed: ${activity.localClassName}, isSwitchDarkMode: $isSwitchDarkMode ")
            }
        })
    }

    fun getNightMode() : Int {
        // Defaults to MODE_NIGHT_FOLLOW_SYSTEM when no mode has been saved.
        return SharePrefsBindUserUtil.getInstance().getInt(NIGHT_MODE, MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun isFollowSystem() : Boolean {
        return getNightMode() == MODE_NIGHT_FOLLOW_SYSTEM
    }

    fun isNightMode(context: Context): Boolean {
        return if (isFollowSystem()) {
            isSystemNightMode(context)
        } else {
            getNightMode() == MODE_NIGHT_YES
        }
    }

    /**
     * The same answer as isNightMode(context): the system setting is read through
     * Resources.getSystem(), so no context is needed.
     */
    fun isNightMode(): Boolean {
        return if (isFollowSystem()) {
            (Resources.getSystem().configuration?.uiMode
                ?.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES
        } else {
            getNightMode() == MODE_NIGHT_YES
        }
    }

    /**
     * Reads the system-wide configuration rather than the given context's, masking uiMode with
     * UI_MODE_NIGHT_MASK.
     */
    fun isSystemNightMode(context: Context): Boolean {
        return (Resources.getSystem().configuration?.uiMode
            ?.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES
    }

    private var delegate: AppCompatDelegate? = null

    fun bindDelegate(delegate: AppCompatDelegate?) {
        this.delegate = delegate
    }

    fun isLocalNightMode(context: Context): Boolean {
        // False when no delegate has been bound, since null never equals MODE_NIGHT_YES.
        return delegate?.localNightMode == MODE_NIGHT_YES
    }

    fun setDarkTheme(context: Context, mode: Int, mainActivity: String) {
        // Stores the mode as chosen, so FOLLOW_SYSTEM stays FOLLOW_SYSTEM and is resolved again on
        // every later call.
        SharePrefsBindUserUtil.getInstance().setInt(NIGHT_MODE, mode)
        var themeMode = mode
        // Example: mode -1 (FOLLOW_SYSTEM) with the system in dark mode resolves to 2
        // (MODE_NIGHT_YES); with the system in light mode it resolves to 1.
        if (themeMode == MODE_NIGHT_FOLLOW_SYSTEM) {
            themeMode = if (isSystemNightMode(context)) {
                MODE_NIGHT_YES
            } else {
                MODE_NIGHT_NO
            }
        }
        SharePrefsNoCacheUtil.getInstance().setInt("current_theme", themeMode)
        try {
            if (context is AppCompatActivity && context.javaClass.simpleName == mainActivity && context.delegate.localNightMode != themeMode) {
                context.delegate.localNightMode = themeMode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the default mode is unchanged, there is no flag and no stack clear, so the repeated
        // calls from onActivityCreated do nothing further.
        if (themeMode == AppCompatDelegate.getDefaultNightMode()) {
            return
        }
        isSwitchDarkMode = true
        ActivityStackManager.clearStack()
        AppCompatDelegate.setDefaultNightMode(themeMode)
        // 暗黑模式切换，同时需要清除 lottie 缓存
        LottieCompositionFactory.clearCache(context)
    }
}
