/*
 * Lets code outside the theme module set night mode and skin and ask about Compose activities.
 * Each companion call is forwarded to the provider found at an ARouter path.
 */
package com.basic.arouter.provider

import android.app.Activity
import cn.belvatix.be.model.AppTheme
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IComposeThemeProvider : IProvider {
    companion object {

        /**
         * Looked up on each access; null if no matching provider is registered at the path.
         */
        private val provider: IComposeThemeProvider?
            get() = ARouter.getInstance()
                .build("/compose/provider/Theme")
                .navigation() as? IComposeThemeProvider

        fun setNightMode(mode: Int) {
            provider?.setNightMode(mode)
        }

        fun getNightConfigValue(): Int {
            // Without a provider, 0 is returned here and isComposeActivity answers false.
            return provider?.getNightConfigValue() ?: 0
        }

        fun setSkinType(skinType: AppTheme.ThemeType) {
            provider?.setSkin(skinType)
        }

        fun isComposeActivity(activity: Activity): Boolean {
            return provider?.isComposeActivity(activity) ?: false
        }
    }

    fun setSkin(skinType: AppTheme.ThemeType)

    /**
     * 切换夜间模式
     *
     * @param mode 夜间模式
     */
    fun setNightMode(mode: Int)

    /**
     * @return 夜间模式
     */
    fun getNightConfigValue(): Int

    fun isComposeActivity(activity: Activity): Boolean
}
