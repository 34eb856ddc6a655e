/*
 * Keeps the app-wide light, dark or follow-system choice, stores it as an int in shared
 * preferences and pushes it to AppCompat's default night mode, with themeState mirroring the last
 * applied value. The stored choice is read and applied once, when the object is first used, and
 * changeTheme persists and applies a new one. Per-activity local night modes can override it, and
 * the dark-mode queries check that local mode before falling back to the global choice.
 */
package com.bm.android.base.compose.common_ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.basic.application.BaseApplication

object ComposeDarkThemeManager {
    private const val TAG = "ComposeDarkThemeManager"
    private const val SpName = "CurrentTheme"
    private var themeState=
        DarkThemeType.FollowSystem
    init {
        // The same name serves as both the preferences file and the key, and a missing entry
        // yields the follow-system type.
        BaseApplication.instance.getSharedPreferences(SpName, Context.MODE_PRIVATE).run {
            val dayType = this.getInt(
                SpName,
                DarkThemeType.FollowSystem.type
            )
            setAppAndDisplayMode(DarkThemeType.fromInt(dayType))
        }
    }
    private fun setAppAndDisplayMode(type: DarkThemeType) {
        when (type) {
            DarkThemeType.Dark -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DarkThemeType.Light -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkThemeType.FollowSystem -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }
        themeState=type
    }
    //当前Activity的深浅色与目标不一致时切换其本地深浅色模式
    fun AppCompatActivity.changeToSpecifyMode(isDark: Boolean) {
        // AppCompat's explicit modes are positive while follow-system and unspecified are
        // negative, so a positive local mode decides on its own. For example, an unspecified local
        // mode with a Dark choice counts as dark, and isDark false then sets MODE_NIGHT_NO.
        val appIsDarkMode =
            if (delegate.localNightMode > 0) delegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES
            else isAppDisplayDarkMode()
        if (isDark != appIsDarkMode) {
            delegate.localNightMode = if (isDark) AppCompatDelegate.MODE_NIGHT_YES else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        }
    }
    private fun isSystemNightMode(): Boolean {
        // Reads the device-wide configuration, which the app's own night-mode overrides do not
        // change.
        return (Resources.getSystem().configuration.uiMode and UI_MODE_NIGHT_MASK) ==
                UI_MODE_NIGHT_YES
    }
    //主页面当前主题配置
    fun isAppDisplayDarkMode(): Boolean {
        val themeConfigValue = getThemeConfigValue()
        // A value of 0 means follow-system, and only in that case does the device setting decide.
        return themeConfigValue==UI_MODE_NIGHT_YES || (themeConfigValue==0 &&
            isSystemNightMode())
    }
    //当前深浅色设置
    fun getThemeConfigValue()=when(themeState){
        DarkThemeType.Dark -> UI_MODE_NIGHT_YES
        DarkThemeType.Light -> UI_MODE_NIGHT_NO
        DarkThemeType.FollowSystem -> 0
    }
    fun changeTheme(newType: DarkThemeType) {
        if(newType==themeState) return
        BaseApplication.instance.getSharedPreferences(SpName, Context.MODE_PRIVATE).apply {
            // commit writes synchronously before the mode is applied, and asking for the current
            // type returns early without touching storage.
            edit().putInt(SpName, newType.type).commit()
            setAppAndDisplayMode(newType)
        }
    }
    //当前是否是暗黑模式
    @Composable
    fun isContextInDarkMode(): Boolean {
        val context = LocalContext.current
        // The cast fails for any context that is not itself an AppCompatActivity, such as a
        // wrapper, and the branch that reads the configuration is then used.
        val activity = context as? AppCompatActivity

        // 非 AppCompatActivity 时没有 delegate，按 Context 的配置判断
        val appCompatDelegate = activity?.delegate
        return if(appCompatDelegate != null) {
            if (appCompatDelegate.localNightMode > 0) {
                appCompatDelegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES
            } else {
                isAppDisplayDarkMode()
            }
        } else {
            val context = LocalContext.current
            val configuration = context.resources.configuration
            val nightModeFlags = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
