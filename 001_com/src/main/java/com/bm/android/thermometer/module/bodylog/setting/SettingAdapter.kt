/*
 * Backs a settings list where the user picks which body-status entries appear in quick log and
 * drags them into order. Adapter positions follow a fixed layout. Position 0 is a header,
 * positions 1..n hold the quick-log entries (n is the size of quickLogList), position n+1 is a
 * guide row, and every entry of others comes after that. An others entry prefixed "group:" renders
 * as a section header. switchOn and switchOff move an entry into or out of quickLogList, mirror
 * the change through QuickLogTool and notify the affected rows, and the drag callbacks reorder the
 * same list.
 */
package com.bm.android.thermometer.module.bodylog.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingGuideCustomizeBinding
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingHeaderBinding
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingOtherBinding
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingQuicklogBinding
import com.bm.android.thermometer.sys.widgets.drag.ItemTouchHelperAdapter
import com.bm.android.thermometer.sys.widgets.drag.OnStartDragListener

class SettingAdapter(private val context: Context,
                     val quickLogList: MutableList<String>,
                     private val others: List<String>,
                     private val dragStartListener: OnStartDragListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val ITEM_HEADER = 0
    private val ITEM_QUICKLOG = 1
    private val ITEM_OTHER = 2
    private val ITEM_GUIDE_CUSTOMIZE = 3

    /**
     * Example with n=2 and others ["group:X","a"]: 0 is a header, 1 and 2 are quick log, 3 is the
     * guide, 4 is a header (others[0]) and 5 is an other row. The position > n+1 test runs before
     * others is indexed, so the list is only read past the guide row.
     */
    override fun getItemViewType(position: Int): Int {
        var ans = ITEM_OTHER
        if (position == 0 || (position > quickLogList.size + 1 && others[position - quickLogList.size - 2].startsWith("group:"))) {
            ans = ITEM_HEADER
        } else if (1 <= position && position <= quickLogList.size) {
            ans = ITEM_QUICKLOG
        } else if (position == quickLogList.size + 1) {
            ans = ITEM_GUIDE_CUSTOMIZE
        }
        return ans
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                val itemBinding = ItemBodyStatusSettingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadViewHolder(itemBinding)
            }
            ITEM_QUICKLOG -> {
                val itemBinding = ItemBodyStatusSettingQuicklogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickLogViewHolder(itemBinding, this)
            }
            ITEM_GUIDE_CUSTOMIZE -> {
                val itemBinding = ItemBodyStatusSettingGuideCustomizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GuideViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = ItemBodyStatusSettingOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OtherViewHolder(itemBinding, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            if (position == 0) {
                val title = context.getString(R.string.log_quick_log)
                holder.bind(title, true)
            } else {
                // Drops the six-character "group:" prefix and parses the rest as the string
                // resource id of the section title; a row's others index is position - n - 2.
                val title = context.getString(
                    others[position - quickLogList.size - 1 - 1].substring(6).toInt()
                )
                holder.bind(title, false)
            }
        } else if (holder is QuickLogViewHolder) {
            val key = quickLogList[position - 1]
            holder.bind(key, dragStartListener)
        } else if (holder is GuideViewHolder) {
            holder.bind(quickLogList.isEmpty())
        } else if (holder is OtherViewHolder) {
            // true when the next entry starts a new group or this is the last entry
            val isLastInGroup = (position < quickLogList.size + others.size + 1) && others[position - quickLogList.size - 1].startsWith("group:")
                    || position == quickLogList.size + others.size + 1
            // isLastInGroup above reads others[position - n - 1], the entry after this one; with
            // n=2 and three others the last row is position 6, where the position < 6 guard skips
            // that read.
            val key = others[position - quickLogList.size - 2]
            val isLastItem = position == quickLogList.size + others.size + 1
            holder.bind(key, isLastInGroup, isLastItem)
        }
    }

    /**
     * Two fixed rows, the first header and the guide, plus both lists.
     */
    override fun getItemCount(): Int {
        return quickLogList.size + others.size + 2
    }

    /**
     * Takes name out of quick log; switching off PERIOD also clears need_add_period_detail if it
     * is still true.
     */
    fun switchOff(name: String) {
        if (name == BodyStatus.StatusType.PERIOD.name && SharePrefsBindUserUtil.getInstance()
                .getBoolean("need_add_period_detail", true)
        ) {
            SharePrefsBindUserUtil.getInstance()
                .setBoolean("need_add_period_detail", false)
        }
        val index = quickLogList.indexOf(name)
        quickLogList.remove(name)
        // Index is taken before the removal, and +1 skips the header row.
        notifyItemRemoved(index + 1)
        val position = others.indexOf(name)
        // Uses the reduced size, so it addresses the others row for name in the new layout and
        // lets that row redraw.
        notifyItemChanged(quickLogList.size + position + 2)
        QuickLogTool.removeItem(name)
        if (quickLogList.size == 0) {
            // With the list empty the guide row now sits at position 1 and rebinds with isEmpty()
            // true.
            notifyItemChanged(1)
        }
    }

    /**
     * Appends name to the end of quick log, persists it through QuickLogTool and reports the whole
     * list to FeoStatisticManager.
     */
    fun switchOn(name: String) {
        quickLogList.add(name)
        // After the append the new entry's row is at position size, because the header holds 0.
        notifyItemInserted(quickLogList.size)
        val position = others.indexOf(name)
        notifyItemChanged(quickLogList.size + position + 2)
        QuickLogTool.addItem(name)
        FeoStatisticManager.getInstance().sensorAddBodystatusQuickLog(quickLogList)
        if (quickLogList.size == 1) {
            // On the first entry the guide row, now at position 2, rebinds so it leaves its empty
            // state.
            notifyItemChanged(quickLogList.size + 1)
        }
    }

    /**
     * Adapter positions are one past list indices because of the header. The list is reordered by
     * index, the new order is written through QuickLogTool.reset, and the move is notified with
     * the original adapter positions.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        var _fromPosition = fromPosition
        var _toPosition = toPosition
        --_fromPosition
        --_toPosition
        val prev: String = quickLogList.removeAt(_fromPosition)
        quickLogList.add(_toPosition, prev)
        QuickLogTool.reset(quickLogList)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Removes the quick-log entry at position - 1 and drops it from QuickLogTool.
     */
    override fun onItemDismiss(position: Int) {
        val name: String = quickLogList.removeAt(position - 1)
        QuickLogTool.removeItem(name)
        notifyItemRemoved(position)
    }
}
