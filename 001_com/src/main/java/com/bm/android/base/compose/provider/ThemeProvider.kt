/*
 * Adapts the app's generic Compose theme provider interface onto the Compose dark-theme manager
 * and the shared skin state. setNightMode turns integer codes into dark-theme types. setSkin
 * writes skinState, which Color.kt reads when resolving the accent color. init does nothing, so
 * calls need no setup order.
 */
package com.bm.android.base.compose.provider

import android.app.Activity
import android.content.Context
import cn.belvatix.be.model.AppTheme
import com.basic.arouter.provider.IComposeThemeProvider
import com.bm.android.base.compose.common_ui.ComposeBaseActivity
import com.bm.android.base.compose.common_ui.ComposeDarkThemeManager
import com.bm.android.base.compose.common_ui.DarkThemeType
import com.bm.android.base.compose.theme.skinState

class ThemeProvider : IComposeThemeProvider {
    override fun init(context: Context) = Unit

    override fun setNightMode(mode: Int) {
        // Only codes 1 and 2 pick an explicit mode. Every other value, such as 0 or -1, falls
        // through to following the system setting.
        when (mode) {
            1 -> {
                ComposeDarkThemeManager.changeTheme(DarkThemeType.Light)
            }

            2 -> {
                ComposeDarkThemeManager.changeTheme(DarkThemeType.Dark)
            }

            else -> {
                ComposeDarkThemeManager.changeTheme(DarkThemeType.FollowSystem)
            }
        }
    }

    override fun getNightConfigValue(): Int {
        return ComposeDarkThemeManager.getThemeConfigValue()
    }

    override fun isComposeActivity(activity: Activity): Boolean {
        return activity is ComposeBaseActivity
    }

    override fun setSkin(skinType: AppTheme.ThemeType) {
        // Writing here changes the key that ThemeColor remembers on, so composables reading
        // ThemeColor pick up the new accent.
        skinState.value = skinType
    }
}
