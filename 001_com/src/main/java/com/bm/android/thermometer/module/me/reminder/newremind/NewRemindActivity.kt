/*
 * Hosts two reminder pages in a ViewPager: smart reminders at position 0 and custom reminders at
 * position 1. The two tabs switch pages, show or hide the add-reminder row, and show the empty
 * text only for an empty custom page. Every onResume refreshes whichever pages exist and adds or
 * removes a notifications-disabled banner. A ReminderReportEvent is registered in initData and
 * unregistered in onDestroy. While it is registered, its callback reports the enabled smart
 * reminder types and the open custom reminders to FeoStatisticManager.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.basic.util.CommonUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.me.reminder.CustomRemindView
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderType
import com.bm.android.thermometer.reminder.SmartRemindType
import com.bm.android.thermometer.reminder.SmartReminderManager
import com.bm.android.thermometer.utils.SkinUtil

import java.util.ArrayList

class NewRemindActivity : BaseActivity() {

    @BindView(R.id.tv_left_)
    lateinit var tvSmartRemind: TextView
    @BindView(R.id.tv_right_)
    lateinit var tvCustomRemind: TextView
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.rl_add_remind_parent)
    lateinit var rlAddRemind: View
    @BindView(R.id.fl_content)
    lateinit var flContent: FrameLayout
    @BindView(R.id.iv_add)
    lateinit var ivAdd: ImageView
    @BindView(R.id.tv_empty)
    lateinit var tvEmpty: TextView
    /**
     * Together with notificationsEnabledAdded, this ensures the banner is attached to flContent at
     * most once and removed only if it was added.
     */
    private var notificationDisableView: NotificationDisableView? = null
    private var notificationsEnabledAdded = false
    /**
     * The callback runs reportReminders whenever the event fires between register and unregister.
     */
    private val onEvent = ReminderReportEvent(object : ReminderReportEvent.ReminderEventCallback {
        override fun callback() {
            reportReminders()
        }

    })

    companion object {
        const val KEY_DELETE_ALL_REMINDER = "KEY_DELETE_ALL_REMINDER"
        const val KEY_DELETE_DEFALUT_REMINDER = "KEY_DELETE_DEFALUT_REMINDER"
        private const val REMIND_BIG_TITLE_COUNT = 2
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_new_remind
    }

    override fun initData() {
        onEvent.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        onEvent.unregister()
    }

    override fun initView() {
        tvSmartRemind.setText(R.string.reminder_smart)
        tvCustomRemind.setText(R.string.reminder_customize)

        // This matches the adapter's initial page, position 0, so the tab highlight and the page
        // agree on first display.
        tvSmartRemind.isSelected = true
        viewPager.adapter = RemindViewPagerAdapter(context)
        ivAdd.setImageDrawable(
            SkinUtil.getTintDrawable(
                context, resources.getDrawable(
                    R.drawable.icon_add_red
                )
            )
        )
    }

    @OnClick(R.id.tv_left_)
    fun showSmartRemind() {
        rlAddRemind.visibility = View.GONE
        tvSmartRemind.isSelected = true
        tvCustomRemind.isSelected = false
        viewPager.setCurrentItem(0, true)
        viewPager.visibility = View.VISIBLE
        tvEmpty.visibility = View.GONE
    }

    @OnClick(R.id.tv_right_)
    fun showCustomRemind() {
        rlAddRemind.visibility = View.VISIBLE
        tvSmartRemind.isSelected = false
        tvCustomRemind.isSelected = true
        viewPager.setCurrentItem(1, true)
        val customReminderListPagerAdapter =
            viewPager.adapter as NewRemindActivity.RemindViewPagerAdapter
        // The result is also true when the custom page has not been created yet, so the empty text
        // shows in that case.
        if (customReminderListPagerAdapter.isEmpty) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }
    }

    @OnClick(R.id.iv_add)
    fun addRemind() {
        val intent = Intent(context, NewReminderEditActivity::class.java)
        intent.putExtra("OPERATOR_ADD", true)
        startActivity(intent)
    }

    /**
     * The ViewPager creates each page on demand, and the adapter keeps a reference to the latest
     * view built for each position so that refresh and isEmpty can reach them.
     */
    class RemindViewPagerAdapter(val context: Context) : PagerAdapter() {
        private var smartRemindView: SmartRemindView? = null
        private var customRemindView: CustomRemindView? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View
            // Position 0 builds the smart page, and any other position builds the custom page;
            // getCount limits positions to 0 and 1.
            if (position == 0) {
                view = SmartRemindView(context)
                smartRemindView = view
            } else {
                view = CustomRemindView(context)
                customRemindView = view
            }
            container.addView(view)
            return view
        }

        /**
         * Safe calls make this a no-op for any page the ViewPager has not created yet.
         */
        fun refresh() {
            smartRemindView?.refresh()
            customRemindView?.initData()
        }

        val isEmpty: Boolean
            get() = customRemindView?.isEmpty ?: true

        override fun getCount(): Int {
            return 2
        }

        /**
         * Each page object is its own view, so identity comparison is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean =
            view === `object`
    }

    /**
     * Trace: with notifications off, the first resume adds the banner and sets the flag, and later
     * resumes return early. Once notifications are on again, the next resume removes the banner
     * and clears the flag.
     */
    private fun checkNotificationEnable() {
        if (!CommonUtil.areNotificationsEnabled(context)) {
            if (notificationsEnabledAdded) {
                return
            }
            notificationDisableView = NotificationDisableView(this)
            flContent.addView(notificationDisableView)
            notificationsEnabledAdded = true
        } else {
            if (!notificationsEnabledAdded) {
                return
            }
            notificationsEnabledAdded = false
            flContent.removeView(notificationDisableView)
        }
    }

    /**
     * This also runs after returning from NewReminderEditActivity, so both pages reload before the
     * empty text is recomputed.
     */
    override fun onResume() {
        super.onResume()
        checkNotificationEnable()
        val newAdapter = viewPager.adapter as NewRemindActivity.RemindViewPagerAdapter
        newAdapter.refresh()
        // On the smart page the empty text keeps the hidden state that showSmartRemind set.
        if (viewPager.currentItem == 0) {
            return
        }

        val customReminderListPagerAdapter =
            viewPager.adapter as NewRemindActivity.RemindViewPagerAdapter
        if (customReminderListPagerAdapter.isEmpty) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }
    }

    /**
     * The list mixes smart-type enum names with custom reminder messages, all for the current
     * member, and is sent as one report.
     */
    private fun reportReminders() {
        val reminderList = ArrayList<String>()
        for (type in SmartRemindType.values()) {
            if (
                SmartReminderManager.isOpen(type, context, userStorage.selfMemberId)
            ) {
                reminderList.add(type.name)
            }
        }
        val custom = ReminderManager.getInstance()
            .getReminders(
                context,
                userStorage.selfMemberId,
                ReminderType.CUSTOM_REMINDER.value
            )
        for (reminder in custom) {
            // open is nullable, and the !! makes a reminder with a null value throw here instead
            // of being skipped.
            if (reminder.open!!) {
                reminderList.add(reminder.message)
            }
        }
        FeoStatisticManager.getInstance().reportCustomReminders(reminderList)
    }

    override fun process() {
    }
}
