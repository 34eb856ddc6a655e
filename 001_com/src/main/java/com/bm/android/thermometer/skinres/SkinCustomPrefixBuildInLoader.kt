/*
 * Supplies colors and drawables to the skin library, checking the app's dark-mode flag on every
 * call. In dark mode, lookups read straight from app resources. Otherwise, colors go through the
 * theme color maps first, and drawables go to the parent loader.
 */
package com.bm.android.thermometer.skinres

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.bm.android.base.compose.common_ui.ComposeDarkThemeManager
import skin.support.load.SkinPrefixBuildInLoader

/**
 * 自定义prefix的皮肤查找加载器
 */
class SkinCustomPrefixBuildInLoader : SkinPrefixBuildInLoader() {


    override fun getColor(context: Context, skinName: String?, resId: Int): ColorStateList? {
        // In dark mode, the resource's default color is wrapped as a single-state list, so any
        // per-state variants are dropped.
        return if (isNightMode) ColorStateList.valueOf(context.getColor(resId)) else getColorState(context, resId)
    }

    /**
     * Tries the mapped state list first, then a mapped single color wrapped as a list, then the
     * resource's own state list. Each later step runs only when the earlier ones gave null.
     */
    private fun getColorState(context: Context, resId: Int): ColorStateList? {

        var color: ColorStateList? = ThemeColorManager.getStateListColorInMap(context, resId)

        if (color == null) {
            ThemeColorManager.getColorInMap(context, resId)?.run {

                color = ColorStateList.valueOf(this)

            }

            if (color == null)
                color = context.getColorStateList(resId)
        }


        return color
    }

    override fun getColorStateList(context: Context, skinName: String?, resId: Int): ColorStateList? {
        return if (isNightMode) context.getColorStateList(resId) else getColorState(context, resId)
    }

    override fun getDrawable(context: Context?, skinName: String?, resId: Int): Drawable? {
        return if (isNightMode) context?.getDrawable(resId) else super.getDrawable(context, skinName, resId)
    }

    /**
     * 获取当前主题模式
     */
    private val isNightMode: Boolean
        get() {
            return ComposeDarkThemeManager.isAppDisplayDarkMode()
        }

    override fun getType(): Int {
        return Integer.MAX_VALUE
    }
}
