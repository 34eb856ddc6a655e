/*
 * Lists the user's pregnancy periods from PregnantManager, one inflated row each, showing the
 * period's start and end date. A period that ends today or later is shown as running until today.
 * Tapping a row opens FetalMovementHistoryDetailActivity with extras describing that period. The
 * list is built entirely in initView, and initData and process do nothing.
 */
package com.bm.android.thermometer.module.home.quickening

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.basic.util.TimeUtil
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PregnantManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 胎动历史记录列表界面
 *
 */
class FetalMovementHistoryListActivity : Base2Activity() {

    /**
     * ButterKnife fills this from the layout, and initView needs it bound before it adds rows.
     */
    @BindView(R.id.ll_content)
    lateinit var llContent: LinearLayout
    /**
     * The start of today is fixed once, when the activity object is created, and every row is
     * compared against it.
     */
    private val todayTimestamp =
        TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))

    override fun getPageLayoutID() = R.layout.activity_fetal_movement_history_list
    override fun initView() {
        val pregnantDates = PregnantManager.getInstance().pregnantDates
        // Rows are appended in the order the list returns them. An empty list leaves the content
        // area blank.
        for (pregnantDate in pregnantDates) {
            val startDate = pregnantDate.start
            val endDate = pregnantDate.end
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_fetal_movement_pregnant_history, llContent, false)
            val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
            val sb = StringBuffer()
            sb.append(
                TimeUtil.showYearMonthDayComplexFormat(
                    context, startDate
                )
            )
            sb.append(" - ")
            var isCurrent = false
            // Example: an end date later today is on or after the start of today, so the row reads
            // "start - till today" and is marked current.
            if (TimeUtil.getTimestamp(endDate.time) >= todayTimestamp) {
                sb.append(getString(R.string.till_today))
                isCurrent = true
            } else {
                sb.append(
                    TimeUtil.showYearMonthDayComplexFormat(
                        context, endDate
                    )
                )
            }
            tvTime.text = sb.toString()
            llContent.addView(itemView)
            // Each listener captures its own row's isCurrent, startDate and endDate.
            itemView.setOnClickListener { v ->
                val intent = Intent(context, FetalMovementHistoryDetailActivity::class.java)
                // An ongoing period sends only the CURRENT_PERIOD flag. Finished periods pass
                // their start and end as second timestamps, which the detail screen reads as ints.
                if (isCurrent) {
                    intent.putExtra("CURRENT_PERIOD", true)
                } else {
                    intent.putExtra("PREGNANT_START_TIMESTAMP", TimeUtil.getTimestamp(startDate.time))
                    intent.putExtra("PREGNANT_END_TIMESTAMP", TimeUtil.getTimestamp(endDate.time))
                }
                startActivity(intent)
                // The click is reported to Sensors analytics after the detail screen is started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    override fun initData() {}
    override fun process() {}
}
