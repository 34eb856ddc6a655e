/*
 * Shows the reminder list as a two-page pager: page 0 is a smart reminder view and page 1 is a
 * custom reminder view, both given the optional source passed in the launch intent. A switch
 * button moves between the pages. On the custom page it also shows the add-reminder row, and shows
 * the empty hint when there are no custom reminders. The adapter keeps the views it created, so
 * onResume can refresh both and then recompute the empty hint for the custom page.
 */
package com.bm.android.thermometer.reminder.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.ActivityReminderBinding
import com.bm.android.thermometer.reminder.utils.ReminderNotificationUtil
import com.bm.android.thermometer.reminder.widgets.CustomRemindView
import com.bm.android.thermometer.reminder.widgets.SmartRemindView
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 提醒列表
 */
class ReminderActivity : BaseReminderActivity() {

    /**
     * Set in onCreate and used afterwards by the switch listener and onResume.
     */
    private lateinit var binding: ActivityReminderBinding

    private lateinit var adapter: RemindViewPagerAdapter

    /**
     * May be null when the intent has no "extra_source" extra; it is passed to both pages.
     */
    private var source: String? = null

    companion object {
        //删除默认的提醒
        const val KEY_DELETE_DEFALUT_REMINDER = "KEY_DELETE_DEFALUT_REMINDER"

        /**
         * Page count of the pager: index 0 is smart reminders and index 1 is custom reminders.
         */
        private const val REMIND_BIG_TITLE_COUNT = 2
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)

        source = intent.getStringExtra("extra_source")

        adapter = RemindViewPagerAdapter(this, source, userStorage)
        binding.viewPager.adapter = adapter

        binding.ivAdd.setImageDrawable(
            SkinUtil.getTintDrawable(
                this,
                resources.getDrawable(R.drawable.icon_add_red)
            )
        )

        binding.switchButton.onSwitchButtonClickListener = object :
            SmoothSwitchButton.OnSwitchButtonClickListener {
            override fun onSwitchButtonClick(type: SmoothSwitchButton.Type) {
                // SRC selects page 0 and hides the add row and the empty hint; any other type
                // selects page 1 and shows the add row.
                if (type === SmoothSwitchButton.Type.SRC) {
                    binding.rlAddRemindParent.visibility = View.GONE
                    binding.viewPager.setCurrentItem(0, true)
                    binding.viewPager.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                } else {
                    binding.rlAddRemindParent.visibility = View.VISIBLE
                    binding.viewPager.setCurrentItem(1, true)
                    // Also true before the custom page has been created, so the hint shows until
                    // that view exists.
                    if ((binding.viewPager.adapter as RemindViewPagerAdapter).isEmpty()) {
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        binding.tvEmpty.visibility = View.GONE
                    }
                }
            }
        }

        // The outer row and the inner row both open the same editor and report the click to
        // analytics.
        binding.rlAddRemindParent.setOnClickListener {
            gotoCustomReminderEdit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.rlAddRemind.setOnClickListener {
            gotoCustomReminderEdit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    private fun gotoCustomReminderEdit() {
        // Opens the custom editor route with a boolean extra set to true.
        ARouter.getInstance()
            .build("/reminder/custom/edit")
            .withBoolean("boolean", true)
            .navigation()
    }

    class RemindViewPagerAdapter(
        val context: Context,
        val source: String?,
        val userStorage: UserStorage
    ) : PagerAdapter() {

        /**
         * Replaced on each instantiateItem call and null until that page is first created; refresh
         * and isEmpty act on whatever view is stored here.
         */
        private var smartRemindView: SmartRemindView? = null

        private var customRemindView: CustomRemindView? = null

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Each page object is its view, so a plain equality check matches them.
            return view == any
        }

        override fun getCount(): Int {
            return REMIND_BIG_TITLE_COUNT
        }

        /**
         * Position 0 builds a smart view refreshed with the source; every other position builds a
         * custom view with the source set.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (position == 0) {
                smartRemindView =
                    SmartRemindView(context)
                //智能提醒
                smartRemindView?.refresh(source)
                container.addView(smartRemindView)
                return smartRemindView!!
            } else {
                customRemindView =
                    CustomRemindView(context)
                customRemindView?.setSource(source)
                container.addView(customRemindView)
                return customRemindView!!
            }
        }

        fun refresh() {
            // Passes null instead of the launch source, so resumes refresh the smart view without
            // it.
            smartRemindView?.refresh(null)
            customRemindView?.initData()
        }

        fun isEmpty(): Boolean {
            // A missing custom view counts as empty.
            return customRemindView?.isEmpty() ?: true
        }
    }

    override fun onResume() {
        super.onResume()
        ReminderNotificationUtil.checkNotifyPermission(this, binding.titleBar, false)
        adapter.refresh()
        // On page 0 the hint is left as it is; it only matters for the custom page.
        if (binding.viewPager.currentItem == 0) {
            return
        }

        if ((binding.viewPager.adapter as RemindViewPagerAdapter).isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
    }

    override fun getPageName(): String {
        return "提醒列表页"
    }

}
