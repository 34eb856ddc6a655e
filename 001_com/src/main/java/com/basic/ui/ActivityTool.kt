/*
 * Sets up the status bar of a window. The two-argument form passes isTransparent as false. The
 * three-argument form lays content out behind the status bar, picks the icon contrast from isDark,
 * and fills the bar with either transparent or the white_bg colour. The last form only sets a
 * colour.
 */
package com.basic.ui

import android.view.View
import android.view.Window

import com.base.libs.R

object ActivityTool {

    /// true 表示状态栏的图标颜色为白色，false 表示设置成黑色。
    fun setStatusBarColor(window: Window, isDark: Boolean) {
        setStatusBarColor(window, isDark, false)
    }

    fun setStatusBarColor(window: Window, isDark: Boolean, isTransparent: Boolean) {
        // 设置状态栏
        var decorView = window.decorView
        // Plain assignment replaces any flags set earlier on the decor view, so the light-icon
        // flag has to be OR-ed in after this.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE  // 保持页面原有布局，不随着状态栏改变（状态栏消失或状态栏导致的布局变化）
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)  // 防止状态栏收起/弹出造成布局变化
        if (!isDark) {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR// 设置状态栏字体的颜色
        }
        if (isTransparent) {
            window.statusBarColor = 0
        } else if (isDark) {
            window.statusBarColor = decorView.context.resources.getColor(R.color.white_bg)
        } else {
            window.statusBarColor = 0
        }
    }
    /**
     * colorId is written straight into statusBarColor, so it must be a resolved ARGB colour, not a
     * resource id.
     */
    fun setStatusBarColor(window: Window,colorId:Int) {
        // 设置状态栏
        window.statusBarColor = colorId
    }
}
