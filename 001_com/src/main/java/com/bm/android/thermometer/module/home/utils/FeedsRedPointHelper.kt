/*
 * Picks the home bottom-sheet drawer's label and whether its looping circle animation shows, and
 * tracks which special reminders the user has read. The views come in through init as weak
 * references, and refreshBottomSheet and showFeedsRedPoint need init to have run first. Reminders
 * are cached as a JSON list by sortedSpecialReminder, and read ones are kept as a second JSON
 * list. A reminder counts as unread when its JSON text is not found in the read list's string. A
 * per-day flag lets the circle show once each day until setFirstShowInToday clears it.
 */
package com.bm.android.thermometer.module.home.utils

import android.view.View
import android.widget.TextView

import cn.belvatix.be.model.SmartInteraction

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.basic.controller.PrimePartnerManager
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.utils.SkinUtil

import java.lang.ref.WeakReference

object FeedsRedPointHelper {

    /**
     * Prefix for the per-day flag; the day's start time in millis is appended, so each day has a
     * fresh key that defaults to true.
     */
    private const val RED_POINT_FIRST_SHOW_IN_TODAY = "red_point_first_show_in_today"

    private const val HOME_SPECIAL_REMINDER = "home_special_reminder"
    private const val HOME_READ_SPECIAL_REMINDER = "home_read_special_reminder"

    /**
     * Weak references keep this singleton from holding the views alive; as lateinit, reading them
     * before init throws.
     */
    lateinit var tvFeeds: WeakReference<TextView>
    lateinit var ivCircle: WeakReference<LottieAnimationView>

    private val RGB = arrayOf("0.898039215686", "0.423529411765", "0.674509803922")

    fun init(tvFeeds: TextView, lottie: LottieAnimationView) {
        this.tvFeeds = WeakReference(tvFeeds)
        this.ivCircle = WeakReference(lottie)
    }


    /**
     * 刷新底部抽屉
     */
    fun refreshBottomSheet(isExpanded: Boolean) {
        val tvFeed = tvFeeds.get()
        tvFeed ?: return
        // An expanded drawer always hides the circle; when collapsed, an unread reminder takes
        // priority over the once-a-day prompt.
        if (isExpanded) {
            tvFeed.setText(R.string.analysis_today)
            showFeedsRedPoint(false)
        } else {
            if (hasNewReminder()) { //有未读提醒时提示有新提醒
                tvFeed.setText(R.string.home_reminder_2)
                showFeedsRedPoint(true)
            } else if (isFirstShowInToday()) {
                tvFeed.setText(R.string.home_reminder_1)
                showFeedsRedPoint(true)
            } else {
                tvFeed.setText(R.string.home_reminder_3)
                showFeedsRedPoint(false)
            }
        }
    }

    /**
     * 按当前皮肤为圆圈动画着色
     */
    fun tintCircle() {
        // Unlike the other view users, this checks for init, so it can run before init without
        // throwing.
        if (!this::ivCircle.isInitialized) return
        val lottie = ivCircle.get()
        lottie ?: return
        SkinUtil.setTintLottieAnimation(
            lottie.context,
            lottie,
            "bottom_sheet_circle.json",
            R.color.main,
            RGB
        )
    }

    private fun showFeedsRedPoint(isShow: Boolean) {
        val mIvCircle = ivCircle.get()
        mIvCircle ?: return
        if (isShow) {
            mIvCircle.visibility = View.VISIBLE
            mIvCircle.repeatCount = LottieDrawable.INFINITE
            SkinUtil.setTintLottieAnimation(
                mIvCircle.context,
                mIvCircle,
                "bottom_sheet_circle.json",
                R.color.main,
                RGB
            )
            mIvCircle.playAnimation()
        } else {
            mIvCircle.visibility = View.GONE
        }
    }

    /**
     * 是否有新提醒
     */
    fun hasNewReminder(): Boolean {
        // Partners never get the new-reminder state.
        if (PrimePartnerManager.getInstance().isPartner) {
            return false
        }
        var hasNewReminder = false
        val reminders = getCachedSpecialReminder()
        val allReadReminder = getAllReadReminder()
        reminders.forEach {
            // Substring test against the stored read-list JSON; a single miss makes the result
            // true.
            if (!allReadReminder.contains(GsonUtil.getGson().toJson(it))) {
                hasNewReminder = true
            }
        }
        return hasNewReminder
    }

    /**
     * 记录红点首次展示
     */
    fun setFirstShowInToday() {
        // Writing false under today's key makes isFirstShowInToday false for the rest of the day,
        // and the next day's unset key defaults to true again.
        val todayKey = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        SharePrefsBindUserUtil.getInstance()
            .setBoolean(RED_POINT_FIRST_SHOW_IN_TODAY + "_" + todayKey, false)
    }

    /**
     * 是否是当天首次展示
     */
    private fun isFirstShowInToday(): Boolean {
        val todayKey = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        return SharePrefsBindUserUtil.getInstance()
            .getBoolean(RED_POINT_FIRST_SHOW_IN_TODAY + "_" + todayKey, true)
    }

    /**
     * 获取所有已读的提醒
     */
    private fun getAllReadReminder(): String {
        return SharePrefsBindUserUtil.getInstance().getString(HOME_READ_SPECIAL_REMINDER, "")
    }

    /**
     * 标记一条提醒为已读
     */
    fun markReminderRead(smartInteraction: SmartInteraction) {
        // With exactly one cached reminder, the whole cache replaces the read list, whatever the
        // argument is.
        if (getCachedSpecialReminder().size == 1) {
            SharePrefsBindUserUtil.getInstance().setString(
                HOME_READ_SPECIAL_REMINDER,
                GsonUtil.getGson().toJson(getCachedSpecialReminder())
            )
            return
        }
        // A missing or unparsable read list starts empty, and the argument is appended only if no
        // entry serialises to the same JSON.
        val read =
            GsonUtil.fromJsonArray(getAllReadReminder(), SmartInteraction::class.java) ?: mutableListOf()
        var isRead = false
        read.forEach {
            if (GsonUtil.getGson().toJson(it) == GsonUtil.getGson().toJson(smartInteraction)) {
                isRead = true
            }
        }
        if (!isRead) {
            read.add(smartInteraction)
        }
        SharePrefsBindUserUtil.getInstance()
            .setString(HOME_READ_SPECIAL_REMINDER, GsonUtil.getGson().toJson(read))
    }

    /**
     * 标记为已读所有提醒
     */
    fun markReadAllReminder() {
        // Overwrites the read list with the current cache, so every cached reminder reads as read
        // until the cache changes.
        SharePrefsBindUserUtil.getInstance().setString(
            HOME_READ_SPECIAL_REMINDER,
            GsonUtil.getGson().toJson(getCachedSpecialReminder())
        )
    }

    /**
     * 获取本地缓存的提醒
     */
    private fun getCachedSpecialReminder(): List<SmartInteraction> {
        val cacheReminder = GsonUtil.fromJsonArray(
            SharePrefsBindUserUtil.getInstance().getString(HOME_SPECIAL_REMINDER, null),
            SmartInteraction::class.java
        )
        return cacheReminder ?: emptyList()
    }

    /**
     * 排序提醒，未读消息优先展示
     */
    fun sortedSpecialReminder(reminderList: List<SmartInteraction>?): List<SmartInteraction> {
        val list = reminderList ?: emptyList()
        val cacheReminder =
            SharePrefsBindUserUtil.getInstance().getString(HOME_SPECIAL_REMINDER, null)
        // If the list serialises exactly like the cache, it is returned in its given order and
        // nothing is rewritten.
        if ((GsonUtil.getGson().toJson(reminderList) == cacheReminder)) return list
        SharePrefsBindUserUtil.getInstance().setString(HOME_SPECIAL_REMINDER, GsonUtil.getGson().toJson(reminderList))
        val read = getAllReadReminder()
        val unread = mutableListOf<SmartInteraction>()
        // Walking in reverse and prepending unread items puts the unread ones first in their
        // original order and appends read ones reversed; for [A, B, C] with only B read, the
        // result is [A, C, B].
        reminderList?.reversed()?.forEach {
            if (read.contains(GsonUtil.getGson().toJson(it))) {
                unread.add(it)
            } else {
                unread.add(0, it)
            }
        }
        return unread
    }

    /**
     * 统计打开底部抽屉
     */
    fun reportOpenHomePageDrawer() {
        // Reports which state the collapsed drawer was in, using the same priority as
        // refreshBottomSheet.
        if (hasNewReminder()) {
            FeoStatisticManager.getInstance().openHomePageDrawer("SPECIAL_REMINDER")
        } else if (isFirstShowInToday()) {
            FeoStatisticManager.getInstance().openHomePageDrawer("NEW_MESSAGE")
        } else {
            FeoStatisticManager.getInstance().openHomePageDrawer("NORMAL")
        }
    }

}
