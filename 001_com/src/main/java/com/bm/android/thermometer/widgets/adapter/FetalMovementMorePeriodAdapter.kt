/*
 * Lists the pregnancy date ranges from PregnantManager, newest first, and opens the fetal movement
 * history for a range when its row is tapped. The list is copied and sorted once at construction,
 * and today's start-of-day timestamp is also fixed then, so later changes to the manager's data or
 * the date need a new adapter.
 */
package com.bm.android.thermometer.widgets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate
import com.bm.android.thermometer.module.home.quickening.FetalMovementUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FetalMovementMorePeriodAdapter(private val context: Context) : RecyclerView.Adapter<FetalMovementMorePeriodAdapter.ViewHolder>() {

    private val todayTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
    private val list = ArrayList<PregnantDate>()

    init {
        list.addAll(PregnantManager.getInstance().pregnantDates)
        // Sorts by start timestamp in ascending order and then reverses the list, so the newest
        // comes first: starts 100, 300, 200 become 100, 200, 300, then 300, 200, 100.
        list.sortWith { o1, o2 -> (TimeUtil.getTimestamp(o1!!.start.time) - TimeUtil.getTimestamp(o2!!.start.time)).toInt() }
        list.reverse()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val pregnantDate = list[position]

        val start = pregnantDate.start
        val end = pregnantDate.end

        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val sb = StringBuffer()
        sb.append(TimeUtil.showYearMonthDayComplexFormat(context, start))
        sb.append(" - ")
        // A range that ends at or after the start of today is shown as still running, with the
        // till_today text in place of an end date.
        if (TimeUtil.getTimestamp(end.time) >= todayTimestamp) {
            sb.append(context.getString(R.string.till_today))
        } else {
            sb.append(TimeUtil.showYearMonthDayComplexFormat(context, end))
        }
        tvTime.text = sb.toString()

        holder.itemView.setOnClickListener {
            // This passes the stored start and end timestamps, not what the row displays, so an
            // ongoing range is queried only up to its stored end.
            FetalMovementUtils.gotoMovementHistory(context,
                    TimeUtil.getTimestamp(start.time), TimeUtil.getTimestamp(end.time))

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_fetal_movement_pregnant_history, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun getItemCount(): Int {
        return list.size
    }

}
