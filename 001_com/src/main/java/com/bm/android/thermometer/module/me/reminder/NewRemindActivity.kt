/*
 * Shows the reminder screen, where a two-page ViewPager holds a smart-reminder page and a
 * custom-reminder page. A switch button moves between the pages and toggles the add-reminder row
 * and the empty-list text. onResume refreshes both pages through the adapter, but it updates the
 * empty text only while the custom page is showing. A ReminderReportEvent is registered in
 * initData and unregistered in onDestroy, and its callback collects the open smart types and open
 * custom reminders for reporting. checkNotificationEnable adds or removes a banner in flContent
 * and uses a flag so the banner is added at most once.
 */
package com.bm.android.thermometer.module.me.reminder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderNotificationUtil
import com.bm.android.thermometer.reminder.ReminderType
import com.bm.android.thermometer.reminder.SmartRemindType
import com.bm.android.thermometer.reminder.SmartReminderManager
import com.bm.android.thermometer.reminder.ui.NotificationDisableView
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton
import com.bm.android.thermometer.utils.SkinUtil

class NewRemindActivity : BaseActivity() {

    companion object {
        const val KEY_DELETE_ALL_REMINDER = "KEY_DELETE_ALL_REMINDER"  //删除所有提醒
        const val KEY_DELETE_DEFALUT_REMINDER = "KEY_DELETE_DEFALUT_REMINDER"  //删除所有默认提醒
        /**
         * Page count for the adapter: position 0 is the smart page and position 1 is the custom
         * page.
         */
        private const val REMIND_BIG_TITLE_COUNT = 2
    }

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.switch_button)
    lateinit var switchButton: SmoothSwitchButton

    @BindView(R.id.iv_add)
    lateinit var ivAdd: ImageView

    @BindView(R.id.tv_empty)
    lateinit var tvEmpty: TextView

    @BindView(R.id.rl_add_remind_parent)
    lateinit var rlAddRemind: View

    @BindView(R.id.fl_content)
    lateinit var flContent: FrameLayout

    private var notificationDisableView: NotificationDisableView? = null
    private var notificationsEnabledAdded = false

    private var source: String? = null

    override fun process() {
    }

    /**
     * Keeps the page views it builds so that refresh and isEmpty can reach them; both stay null
     * until their page is instantiated.
     */
    class RemindViewPagerAdapter(val context: Context, val source: String?) : PagerAdapter() {
        private var smartRemindView: SmartRemindView? = null
        private var customRemindView: CustomRemindView? = null

        override fun getCount() = REMIND_BIG_TITLE_COUNT

        /**
         * instantiateItem returns the page view itself as the key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, any: Any) = view == any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                if (position == 0) {
                    smartRemindView = SmartRemindView(context)
                    // The source is passed only when the page is first built; later refreshes pass
                    // null.
                    smartRemindView!!.refresh(source)
                    smartRemindView
                } else {
                    customRemindView = CustomRemindView(context)
                    customRemindView!!.setSource(source)
                    customRemindView
                }
            container.addView(view)
            // Both branches assign a freshly built view just before this point, so the assertion
            // holds.
            return view!!
        }

        fun refresh() {
            smartRemindView?.refresh(null)
            customRemindView?.initData()
        }

        fun isEmpty(): Boolean {
            // Counts as empty until the custom page has been built.
            return customRemindView?.isEmpty ?: true
        }
    }

    /**
     * Created with the activity, but it only listens between register in initData and unregister
     * in onDestroy.
     */
    private val onEvent = ReminderReportEvent(object : ReminderReportEvent.ReminderEventCallback {
        override fun callback() {
            reportReminders()
        }
    })

    override fun initData() {
        onEvent.register()
        // Stays null when the extra is absent; it is passed to both pages through the adapter.
        source = intent.getStringExtra("extra_source")
    }

    override fun onDestroy() {
        super.onDestroy()
        onEvent.unregister()
    }

    override fun initView() {
        viewPager.adapter = RemindViewPagerAdapter(context, source)
        ivAdd.setImageDrawable(
            SkinUtil.getTintDrawable(
                context,
                resources.getDrawable(R.drawable.icon_add_red)
            )
        )
        switchButton.onSwitchButtonClickListener = (object :
            SmoothSwitchButton.OnSwitchButtonClickListener {
            override fun onSwitchButtonClick(type: SmoothSwitchButton.Type) {
                // The SRC side shows the smart page and hides the add row and the empty text. The
                // other side shows the custom page and shows the empty text only when the adapter
                // reports no custom reminders.
                if (type == SmoothSwitchButton.Type.SRC) {
                    rlAddRemind.visibility = View.GONE
                    viewPager.setCurrentItem(0, true)
                    viewPager.visibility = View.VISIBLE
                    tvEmpty.visibility = View.GONE
                } else {
                    rlAddRemind.visibility = View.VISIBLE
                    viewPager.setCurrentItem(1, true)
                    val adapter = viewPager.adapter as RemindViewPagerAdapter
                    if (adapter.isEmpty()) {
                        tvEmpty.visibility = View.VISIBLE
                    } else {
                        tvEmpty.visibility = View.GONE
                    }
                }
            }
        })
    }

    @OnClick(R.id.rl_add_remind_parent)
    fun addRemind() {
        // Opens the edit route with its "boolean" extra set to true.
        ARouter.getInstance().build("/reminder/edit")
            .withBoolean("boolean", true).navigation()
    }

    private fun checkNotificationEnable() {
        if (!CommonUtil.areNotificationsEnabled(context)) {
            // The flag keeps repeated checks from adding a second banner, and removal happens only
            // if a banner was added.
            if (notificationsEnabledAdded) return
            notificationDisableView = NotificationDisableView(this)
            flContent.addView(notificationDisableView)
            notificationsEnabledAdded = true
        } else {
            if (!notificationsEnabledAdded) return
            notificationsEnabledAdded = false
            flContent.removeView(notificationDisableView)
        }
    }

    override fun onResume() {
        super.onResume()
        ReminderNotificationUtil.checkNotifyPermission(this, titleBar, false)
        val adapter = viewPager.adapter as RemindViewPagerAdapter
        adapter.refresh()

        // On the smart page the empty text is left as the switch set it.
        if (viewPager.currentItem == 0) {
            return
        }

        if (adapter.isEmpty()) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }
    }

    override fun getPageLayoutID() = R.layout.activity_new_remind

    private fun reportReminders() {
        val reminders = mutableListOf<String>()

        val types = SmartRemindType.values()
        for (type in types) {
            // Each open smart type contributes its event name.
            if (SmartReminderManager.isOpen(type, context, userStorage.selfMemberId)) {
                reminders.add(type.eventName)
            }
        }

        ReminderManager.getInstance()
            .getReminders(context, userStorage.selfMemberId, ReminderType.CUSTOM_REMINDER.value)
            .forEach {
                // open is asserted non-null, and only open custom reminders contribute their
                // message.
                if (it.open!!) reminders.add(it.message)
            }

        // The list is reported even when it is empty.
        FeoStatisticManager.getInstance().reportCustomReminders(reminders)
    }

}
