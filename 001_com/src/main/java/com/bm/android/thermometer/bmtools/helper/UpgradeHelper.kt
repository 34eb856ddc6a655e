/*
 * Keeps per-user preference flags that decide which guides to show. checkShowUpgradeGuide sets one
 * upgrade flag on a move from 2.x or 3.x to 4.x, and the home and calendar guide checks depend on
 * that flag plus their own marks. The log, quick-log, emoji and content bubbles default to shown
 * until their dismiss method stores false.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context

import com.basic.VersionManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.SharePrefsBindUserUtil
import com.orhanobut.logger.Logger

/**
 * User upgrade from old version to current edition guide
 */
object UpgradeHelper {

    /**
     * Only checkShowUpgradeGuide sets this flag, and no method here clears it.
     */
    const val SHOW_UPGRADE_GUIDE = "show_upgrade_guide"

    // 首页部分交互说明
    const val SHOW_UPGRADE_GUIDE_HOME = "show_upgrade_guide_home"
    // 日历卡片交互说明
    const val SHOW_UPGRADE_GUIDE_CALENDAR = "show_upgrade_guide_calendar"

    const val SHOW_LOG_GUIDE = "show_log_guide"
    // 个人中心 - 日志编辑气泡
    const val SHOW_NEW_LOG_GUIDE = "show_new_log_guide"
    // 个人中心 - quick log气泡
    const val SHOW_QUICK_LOG_GUIDE = "show_quick_log_guide"
    // 个人中心 - 图片表情气泡
    const val SHOW_EMOJI_GUIDE = "show_emoji_guide"
    // 个人中心 - 可以添加内容气泡
    const val SHOW_CONTENT_GUIDE = "show_content_guide"

    /**
     * 检测版本迁移，需要显示升级提示
     */
    fun checkShowUpgradeGuide(context: Context, lastVersion: String) {
        // The values are logged before the partner and flag checks, so the line appears even when
        // nothing changes.
        val currentVersion = VersionManager.getVersionNameAbandonCode(context)
        Logger.i("checkShowUpgradeGuide, last version: $lastVersion, current version: $currentVersion, showUpgradeGuide: ${showUpgradeGuide()}}")
        // 合作伙伴不做升级提示
        if (PrimePartnerManager.getInstance().isPartner) return
        // 已经标记过，不需要重复标记
        if (showUpgradeGuide()) return
        // Compares only the leading character: a last version of "3.9.1" with a current version of
        // "4.0.0" sets the flag, while "4.1.0" to "4.2.0" or "1.5" to "4.0" do not.
        if (currentVersion.startsWith("4") && (lastVersion.startsWith("3") || lastVersion.startsWith("2"))) {
            SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_UPGRADE_GUIDE, true)
        }
    }

    fun showUpgradeGuide(): Boolean {
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_UPGRADE_GUIDE, false)
    }

    fun markShowHomeGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_UPGRADE_GUIDE_HOME, true)
    }

    /**
     * True only while the upgrade flag is set and markShowHomeGuide has not yet run, so an
     * upgraded user sees the welcome guide until it is marked.
     */
    fun showUpgradeWelcomeGuide(): Boolean {
        if (!showUpgradeGuide()) return false
        return !SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_UPGRADE_GUIDE_HOME, false)
    }

    /**
     * Follows the same pattern as the welcome guide but is gated by the calendar mark instead.
     */
    fun showCalendarGuide(): Boolean {
        if (!showUpgradeGuide()) return false
        return !SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_UPGRADE_GUIDE_CALENDAR, false)
    }

    fun markShowCalendarGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_UPGRADE_GUIDE_CALENDAR, true)
    }

    fun showNewLogGuide(): Boolean {
        // Defaults to true, so every user, upgraded or not, sees this bubble until
        // dismissNewLogGuide stores false.
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_NEW_LOG_GUIDE, true)
    }

    fun dismissNewLogGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_NEW_LOG_GUIDE, false)
    }

    fun showQuickLogGuide(): Boolean {
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_QUICK_LOG_GUIDE, true)
    }

    fun dismissQuickLogGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_QUICK_LOG_GUIDE, false)
    }

    fun showEmojiGuide(): Boolean {
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_EMOJI_GUIDE, true)
    }

    fun dismissEmojiGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_EMOJI_GUIDE, false)
    }

    fun showUpgradeContentGuide(): Boolean {
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_CONTENT_GUIDE, true)
    }

    fun dismissUpgradeContentGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_CONTENT_GUIDE, false)
    }

}
