/*
 * A RecyclerView adapter that lists sleep records, each with a checkbox, for choosing which
 * records to delete. The selection is kept as row positions in selectList. Binding reads
 * selectList to set each checkbox, and the checkbox listener adds or removes that position and
 * then notifies the outer listener. getSelectList maps the stored positions back to SleepInfo
 * items from the same list.
 */
package com.bm.android.thermometer.module.calendar.record.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.SleepInfo

import com.bm.android.thermometer.databinding.ItemDeleteSleepBinding
import com.bm.android.thermometer.module.calendar.record.helper.SleepRecordHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList

class Adapter(val context: Context, val list: List<SleepInfo>) :
    RecyclerView.Adapter<ViewHolder>() {
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private val selectList: MutableList<Int> = ArrayList()

    init {
        // Row 0 starts selected, so the first record is already checked before the user touches
        // anything.
        selectList.add(0)
        onCheckedChangeListener?.onCheckedChange()
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange()
    }

    fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return onCheckedChangeListener
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: Adapter.OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val deleteSleepBinding =
            ItemDeleteSleepBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(deleteSleepBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sleepInfo = list[position]
        // The old listener is detached first so that setting isChecked on a recycled holder does
        // not fire the previous row's callback and change selectList.
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(null)
        holder.binding.cbDeleteChoose.isChecked = selectList.contains(position)
        holder.binding.tvSleep.text = SleepRecordHelper.getSleepResult(context, sleepInfo, true)
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectList.add(position)
            } else {
                // On a MutableList<Int>, remove(position) removes that value, not the element at
                // that index.
                selectList.remove(position)
            }
            onCheckedChangeListener?.onCheckedChange()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getSelectList(): List<SleepInfo> {
        val result: MutableList<SleepInfo> = ArrayList<SleepInfo>()
        // Items come out in the order they were selected, not in list order.
        for (i in selectList) {
            result.add(list[i])
        }
        return result
    }
}
