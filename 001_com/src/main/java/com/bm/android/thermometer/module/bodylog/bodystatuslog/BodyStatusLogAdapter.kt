/*
 * Adapter for a list that mixes subtitle rows and body-log item rows in one list. Subtitles are
 * stored as strings holding a string resource id and get the sentinel view type. Items report
 * their own itemType, which BodyLogItemFactory turns into a view holder. Rows are appended in
 * display order, and getItemGroup later finds which subtitle section a position falls under.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory

class BodyStatusLogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by each item's loadData when it is added and again at bind time, so set it before
     * adding items.
     */
    var timeInMills = 0L
    /**
     * Item types from BaseBodyLogItem must differ from this value, or a log row would be inflated
     * as a subtitle.
     */
    private val ITEM_SUBTITLE = -1

    /**
     * item data
     * String: subtitle
     * BaseBodyLogItem: log item
     */
    private val data= mutableListOf<Any>()

    /**
     * Only empties the list and does not notify the RecyclerView.
     */
    fun reset() {
        data.clear()
    }

    /**
     * The title must be a string resource id written as text, because binding parses it back with
     * toInt.
     */
    fun addItem(title: String) {
        data.add(title)
    }

    fun addItem(item: BaseBodyLogItem) {
        item.loadData(timeInMills)
        data.add(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_SUBTITLE) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bodystatus_title, parent, false)
            return SubtitleViewHolder(itemView)
        } else {
            return BodyLogItemFactory.from(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is BaseBodyLogItem) {
            return (data[position] as BaseBodyLogItem).itemType
        } else {
            ITEM_SUBTITLE
        }
    }

    /**
     * 获取组id
     * @param position Int
     * @return Int
     */
    fun getItemGroup(position: Int): Int {
        // Walks back to the nearest subtitle row at or before position; for example, a title at 3
        // covers items at 4 to 6 until the next title.
        var pos = position
        while (pos >= 0) {
            if (getItemViewType(pos) == ITEM_SUBTITLE) {
                break
            }
            pos--
        }
        // 没找到的时候放在第一组
        if (pos == -1) {
            // No subtitle above the position, so the row counts as group 0.
            return 0
        }
        // 当前标题为“常规记录”时为第2组，
        return when (data[pos]) {
            // Titles are compared as the decimal text of the resource ids, which is the form
            // addItem(String) is expected to receive.
            R.string.calendar_text_routinerecord.toString() -> 1
            R.string.calendar_text_conditions.toString() -> 2
            else -> 3
        }
    }

    override fun getItemCount(): Int = this.data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseBodyLogItem.ViewHolder) {
            holder.bind(data[position] as BaseBodyLogItem,timeInMills)
        } else if (holder is SubtitleViewHolder) {
            val txt = holder.tvTitle
            // Turns the stored id text back into an Int so setText resolves it as a string
            // resource.
            txt.setText((data[position] as String).toInt())
        }
    }
}
