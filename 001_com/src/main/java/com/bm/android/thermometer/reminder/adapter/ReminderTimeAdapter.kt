/*
 * Lists a reminder's times of day, each stored as an Int of hour * 100 + minute, and lets the user
 * edit or delete them in place. setReminderTimeList keeps the caller's list object and sorts it,
 * so changes made here by the time picker or the delete dialog are also seen by the caller. After
 * an edit the list is re-sorted with RemindTimestampComparator and fully redrawn, and after a
 * deletion it is redrawn. Deletions also notify an optional OnItemDeleteListener.
 */
package com.bm.android.thermometer.reminder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.RemindTimestampComparator
import com.bm.android.thermometer.basic.reminder.getReminderTime
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.LayoutReminderTimeBinding
import com.bm.android.thermometer.widgets.AlertTime
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

/**
 * Needs the RecyclerView itself to map a tapped row view back to its current adapter position.
 */
class ReminderTimeAdapter(private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<ViewHolder>() {
    private val context = recyclerView.context
    private var onItemDeleteListener: OnItemDeleteListener? = null
    private var reminderTimeList: MutableList<Int> = ArrayList()

    fun setReminderTimeList(reminderTimeList: MutableList<Int>?) {
        if (reminderTimeList == null) {
            this.reminderTimeList = ArrayList()
        } else {
            // The given list is kept, not copied, so the sorting and edits below change the
            // caller's list too.
            this.reminderTimeList = reminderTimeList
        }
        Collections.sort(this.reminderTimeList, RemindTimestampComparator())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutReminderTimeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val reminderTime = reminderTimeList[position]
        vh.itemView.setOnClickListener { v ->
            showAlertTime(v, reminderTime)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Delete is offered only while more than one time exists, so this dialog never empties the
        // list; the long press is always consumed.
        vh.itemView.setOnLongClickListener { v ->
            if (reminderTimeList.size > 1) {
                showDeleteDialog(v)
            }
            true
        }
        refreshTime(vh.binding, reminderTime)
        vh.binding.tvDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    private fun refreshTime(binding: LayoutReminderTimeBinding, reminderTime: Int) {
        val timeCal = getReminderTime(reminderTime)
        val timestamp = TimeUtil.getTimestamp(timeCal.timeInMillis)
        // In 12-hour mode the formatted text is split on spaces and only the first part is kept,
        // with the AM/PM label set separately from the calendar.
        if (TimeUtil.is24HourView(context)) {
            binding.tvTime.text = TimeUtil.showHourMinuteFormat(context, timestamp)
            binding.tvAmPm.visibility = View.GONE
        } else {
            val showTime =
                TimeUtil.showHourMinuteFormatWith12Format(context, timestamp)
            val arr = showTime.split(" ".toRegex()).toTypedArray()
            binding.tvTime.text = arr[0]
            binding.tvAmPm.visibility = View.VISIBLE
            val isAm = timeCal[Calendar.AM_PM] == Calendar.AM
            binding.tvAmPm.setText(if (isAm) R.string.common_time_am else R.string.common_time_pm)
        }
    }

    override fun getItemCount(): Int {
        return reminderTimeList.size
    }

    private fun showAlertTime(v: View, reminderTime: Int) {
        val calSelect: Calendar = Calendar.getInstance()
        // Decodes the stored value, e.g. 2030 gives hour 20 and minute 30.
        calSelect.set(Calendar.HOUR_OF_DAY, reminderTime / 100)
        calSelect.set(Calendar.MINUTE, reminderTime % 100)

        val alertTime = AlertTime(context, R.string.reminder_set_time, calSelect)
        alertTime.setNeedCheckTime(false)
        alertTime.show { result ->
            val calendar: Calendar = result as Calendar
            // The row's position is read from the view when the picker returns rather than taken
            // from the bind, since sorting and deletions move rows. The new value is encoded back,
            // e.g. 7:05 gives 705.
            reminderTimeList[recyclerView.getChildAdapterPosition(v)] =
                calendar[Calendar.HOUR_OF_DAY] * 100 + calendar[Calendar.MINUTE]
            Collections.sort(reminderTimeList, RemindTimestampComparator())
            notifyDataSetChanged()
        }
    }

    private fun showDeleteDialog(v: View) {
        val tipsDialog = AlertDialog.Builder(context)
        tipsDialog.setCancelable(true).setMessage(R.string.delete_this_record)
            .setNegativeButton(R.string.common_button_cancel, null)
            .setPositiveButton(
                R.string.confirm_delete
            ) { dialog, which ->
                dialog?.dismiss()
                // Same lookup from the view at confirmation time, so the removed entry is the one
                // currently shown in that row.
                val pos = recyclerView.getChildAdapterPosition(v)
                reminderTimeList.removeAt(pos)
                notifyDataSetChanged()
                // Runs after the list has been shortened and redrawn.
                onItemDeleteListener?.onItemDelete()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }

        tipsDialog.create().show()
    }

    fun setOnItemDeleteListener(onItemDeleteListener: OnItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener
    }

    interface OnItemDeleteListener {
        fun onItemDelete()
    }
}
