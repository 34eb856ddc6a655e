/*
 * Drives the body-status log screen through its activity. It formats and publishes the chosen
 * date, switches pager pages from the tab view, opens settings, and refreshes the pager after a
 * date change. refreshTab reads date, so initDate has to run before it or the lateinit property
 * throws.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.PeriodStageType
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import java.util.Calendar
import java.util.Date

class BodyStatusLogViewModel(val activity: BodyStatusLogActivity) : ViewModel() {
    private val _selectedDate = MutableLiveData<String>()
    val selectedDate: LiveData<String> = _selectedDate
    /**
     * Takes a tab index and moves the activity's ViewPager2 to that page.
     */
    val tabListener: ((position: Int) -> Unit) = {
        activity.binding.viewPager2.setCurrentItem(it)
    }
    lateinit var date: Date

    fun onBack(view: View) {
        activity.onBackPressed()
    }

    fun gotoSetting(view: View) {
        val intent = Intent(activity, SettingActivity::class.java)
        activity.startActivity(intent)
    }

    fun initDate(date: Date) {
        this.date = date
        // Observers get a formatted string, while the raw Date stays in date.
        _selectedDate.value = TimeUtil.showMonthDayYearComplexFormat(activity, date)
    }

    /**
     * Hands the date to the pager adapter and relabels the tab with the pregnancy or period text,
     * using the same previous-day rule as the page holders, then rebinds all pages.
     */
    fun refreshTab() {
        activity.pageAdapter.date = date
        var periodInfo =
            PeriodInfoManager.getInstance().getPeriodByDate(activity, date)

        // 今天为明确经期第一天时，列表应展示经期内，所以泛型部分适配的经期应为目前情况下前一天
        if (periodInfo != null && periodInfo.metaInfo.stage == PeriodStageType.BLANK && TimeUtil.isTheSameDay(
                periodInfo.menstruationStartTime,
                TimeUtil.getTimestamp(date.time)
            )
        ) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            calendar.add(Calendar.DATE, -1)
            periodInfo =
                PeriodInfoManager.getInstance().getPeriodByDate(activity, calendar.time)
        }
        val isPregnantDate = periodInfo?.metaInfo?.isPregnancy ?: false
        if (isPregnantDate) {
            activity.binding.tabView.setPurpose(activity.getString(R.string.today_pregnancy_lasting_time))
        } else {
            activity.binding.tabView.setPurpose(activity.getString(R.string.curve_text_period))
        }
        // Needed because the adapter's date was changed in place, and nothing else here triggers a
        // rebind.
        activity.pageAdapter.notifyDataSetChanged()
    }
}
