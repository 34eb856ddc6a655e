/*
 * Backs a RecyclerView with a mixed list of body-log items and quick-log reminder rows, and turns
 * each entry into the matching view type and holder. Callers set timeInMills before adding items,
 * because addItem loads each item's data for that time right away and binding passes the same time
 * again. A reminder row gets the fixed ITEM_REMAIN type and a plain holder. Every other entry is
 * cast to BaseBodyLogItem, and its own itemType picks the holder from BodyLogItemFactory. Binding
 * also sets bottom spacing by list position.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem
import com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.bm.android.thermometer.module.bodylog.logitem.LHTestLogItem
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BodyLogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds BaseBodyLogItem or QuickLogReminder entries only, since getItemViewType casts anything
     * else to BaseBodyLogItem.
     */
    private val data = mutableListOf<Any>()
    var timeInMills = 0L
    private val ITEM_REMAIN = -3

    // 是否展示BBT动画
    var isBBTShowAnimation: Boolean = false

    fun reset() {
        data.clear()
    }

    fun addItem(item: BaseBodyLogItem) {
        // Loads with the current timeInMills, so that field must be set before items are added.
        item.loadData(timeInMills)
        data.add(item)
    }

    fun addReminder() {
        data.add(QuickLogReminder())
    }

    /**
     * Returns the first LHTestLogItem index, or 0 when there is none.
     */
    fun findLHPosition(): Int {
        data.forEachIndexed { index, item ->
            if (item is LHTestLogItem) {
                return index
            }
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_REMAIN) {
            return RemainViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bodystatus_remain, parent, false))
        }
        return BodyLogItemFactory.from(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // Reminder rows get ITEM_REMAIN, which onCreateViewHolder checks before it falls back to
        // the factory.
        return if (data[position] is QuickLogReminder) {
            ITEM_REMAIN
        } else {
            (data[position] as BaseBodyLogItem).itemType
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseBodyLogItem.ViewHolder) {
            if (holder is BBTLogItem.ViewHolder) {
                holder.isBBTShowAnimation = isBBTShowAnimation
            }
            holder.bind(data[position] as BaseBodyLogItem, timeInMills)
            // Only the last row gets a 25dp bottom gap. Holders are recycled, so every other row
            // is set back to 0.
            if (position == data.size - 1) {
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                params.bottomMargin = CommonUtil.dpToPx(25f)
                holder.itemView.layoutParams = params
            } else {
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                params.bottomMargin = CommonUtil.dpToPx(0f)
                holder.itemView.layoutParams = params
            }
        } else if (holder is RemainViewHolder) {
            val btn = holder.itemView.findViewById<TextView>(R.id.btn_remain)
            val testPaint: TextPaint = btn.paint
            // The width is in pixels. If the button text measures under 400px, the row gets 20dp
            // side margins.
            val width = testPaint.measureText(btn.text.toString())
            if (width < 400) {
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                params.leftMargin = CommonUtil.dpToPx(20f)
                params.rightMargin = CommonUtil.dpToPx(20f)
                holder.itemView.layoutParams = params
            }
            // A click logs the event, then opens the reminder screen and tags QuickLog as the
            // source.
            holder.itemView.setOnClickListener {
                SensorsDataManager.getInstance().track("ClickSetReminderButton", null)
                ARouter.getInstance()
                    .build("/reminder/main")
                    .withString("extra_source", "QuickLog")
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Scans indexes 0 to 3 and returns the first entry that is not a BaseBodyLogItem, or 3 if all
     * four are. For example, [item, item, reminder, item] gives 2.
     */
    fun getGuideEndPosition(): Int {
        for (i in 0..3) {
            if (data[i] !is BaseBodyLogItem) {
                return i
            }
        }
        return 3
    }

    fun getDataSize(): Int {
        return data.size
    }

    class RemainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
