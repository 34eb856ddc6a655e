/*
 * Extends the prefix-based built-in skin loader so that color, color list and drawable lookups
 * first check dark mode. While dark mode is on, they resolve the raw resource id from the app's
 * own resources. getType reports a fixed strategy id.
 */
package com.bm.android.thermometer.bmtools.skin

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.basic.DarkThemeManager
import skin.support.load.SkinPrefixBuildInLoader

/**
 * @Description 皮肤加载的自定义策略
 *
 * 夜间模式下直接使用 app 自身的资源，否则交给前缀皮肤加载策略处理
 */
class SkinCustomPrefixBuildInLoader : SkinPrefixBuildInLoader() {
    companion object {
        /**
         * getType returns this value as the loader's strategy id.
         */
        val SKIN_LOADER_STRATEGY_PREFIX = Int.MAX_VALUE
    }
    override fun getColor(context: Context?, skinName: String?, resId: Int): ColorStateList? {
        // context!! throws if the framework passes a null context. The dark check runs on every
        // lookup, so toggling dark mode takes effect on the next resolve.
        if (isNightMode(context!!)) {
            // The color is wrapped as a single-state list, so any state variants are dropped here,
            // unlike in getColorStateList.
            return ColorStateList.valueOf(context.resources.getColor(resId))
        }
        return super.getColor(context, skinName, resId)
    }

    override fun getColorStateList(
            context: Context?,
            skinName: String?,
            resId: Int
    ): ColorStateList? {
        if (isNightMode(context!!)) {
            return context.resources.getColorStateList(resId)
        }
        return super.getColorStateList(context, skinName, resId)
    }

    override fun getDrawable(context: Context?, skinName: String?, resId: Int): Drawable? {
        if (isNightMode(context!!)) {
            return context.resources.getDrawable(resId)
        }
        return super.getDrawable(context, skinName, resId)
    }

    /**
     * Either the system dark setting or the app's local dark setting is enough.
     */
    private fun isNightMode(context: Context) : Boolean {
        // 系统深色模式 或者 app 本身的 深色配置
        return DarkThemeManager.isNightMode(context) || DarkThemeManager.isLocalNightMode(context)
    }

    override fun getType(): Int {
        return SKIN_LOADER_STRATEGY_PREFIX
    }
}
