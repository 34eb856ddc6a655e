/*
 * Shows a list of SymptomInfo rows and keeps the selection state for them. onCreateViewHolder
 * passes the adapter itself to SymptomItemViewHolder.from, and onBindViewHolder passes each row
 * its item, position, enabled flag and padding. The selection state is a single selectedItem with
 * its selectedPosition, plus multipleSelectItems. setEnabled resets all of that state, and
 * notifyActivity forwards a changed item to the ValueChanged callback.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SymptomItemAdapter(
    val context: Context,
    var layoutWay: String,
    val leftPadding: Float,
    val rightPadding: Float,
    val multipleSelect: Boolean,
    val noDefaultPadding: Boolean,
    val defaultLines: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only view type ever returned, so onCreateViewHolder ignores viewType and builds
     * every row the same way.
     */
    private var ITEM_NORMAL = 0
    var data: MutableList<SymptomInfo> = ArrayList()
    /**
     * -1 means no single selection; setEnabled puts it back to -1.
     */
    var selectedPosition: Int = -1
    var selectedItem: SymptomInfo? = null
    var multipleSelectItems: MutableList<SymptomInfo> = ArrayList()
    private var enabled: Boolean = false
    var customAddFun: (() -> Unit)? = null

    var onItemSelectIntercept: OnItemSelectIntercept? = null

    var callback: ValueChanged? = null


    override fun getItemViewType(position: Int): Int {
        return ITEM_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SymptomItemViewHolder.from(parent, this)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The side paddings apply only in the LINEAR layout. For example, with layoutWay LINEAR the
     * row gets leftPadding and rightPadding, and with any other value it gets 0F on both sides.
     * Because layoutWay is a var, a change affects only rows bound afterwards.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SymptomItemViewHolder).bind(
            data[position],
            position,
            enabled,
            noDefaultPadding,
            defaultLines,
            if (layoutWay == SymptomCategoryGroupView.LINEAR) leftPadding else 0F,
            if (layoutWay == SymptomCategoryGroupView.LINEAR) {
                rightPadding
            } else 0F
        )
    }

    /**
     * Toggling enabled drops every selection, single and multiple, and clears each item's select
     * flag. All rows are then rebound because each one's enabled state changed.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        selectedItem?.let {
            it.select = false
            selectedItem = null
            selectedPosition = -1
        }
        multipleSelectItems.takeIf { it.isNotEmpty() }?.let {
            it.forEach { item ->
                item.select = false
            }
            it.clear()
        }

        notifyDataSetChanged()
    }


    /**
     * Relies on SymptomInfo equality and returns -1 when the item is not in data.
     */
    fun indexOfPosition(item: SymptomInfo): Int {
        return data.indexOf(item)
    }

    /**
     * Does nothing when no callback is set.
     */
    fun notifyActivity(symptomInfo: SymptomInfo) {
        callback?.onValueChanged(symptomInfo)
    }

    interface ValueChanged {
        fun onValueChanged(symptomInfo: SymptomInfo)
    }

    interface OnItemSelectIntercept {
        fun onItemSelectIntercept(view: View, adapter: SymptomItemAdapter, item: SymptomInfo)
    }
}
