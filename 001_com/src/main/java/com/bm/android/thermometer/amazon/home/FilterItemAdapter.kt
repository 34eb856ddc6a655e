/*
 * RecyclerView adapter for FilterItem rows, with two selection modes chosen by isFilterType. In
 * filter mode a click toggles the row and sends the number of selected rows to the listener.
 * Otherwise the list is single choice: clicking an unselected row selects it and clears every row
 * with a different id. setData copies only references, so the selection changes land on the
 * caller's FilterItem objects. The whole list is redrawn after each click.
 */
package com.bm.android.thermometer.amazon.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.libs.R
import com.bm.android.thermometer.amazon.databinding.AmazonForYouFilterItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FilterItemAdapter : RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder>() {

    private var filterCountChangedListener: ((count: Int) -> Unit)? = null

    var isFilterType = false

    private val dataList = mutableListOf<FilterItem>()

    fun setOnFilterCountChangedListener(listener: (count: Int) -> Unit) {
        filterCountChangedListener = listener
    }

    fun setData(datas: List<FilterItem>) {
        dataList.clear()
        dataList.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val binding = AmazonForYouFilterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
        holder.binding.root.setOnClickListener {
            // In single-choice mode, clicking a row that is already selected changes nothing, so a
            // selected row is never cleared by clicking it.
            if (isFilterType || !item.isSelected) {
                item.isSelected = !item.isSelected
            }

            if (isFilterType) {
                // For example, with three rows of which two are selected, the listener receives 2.
                val count = dataList.count { it.isSelected }
                filterCountChangedListener?.invoke(count)
            } else {
                dataList.forEach {
                    // Rows are compared by id, not position, so rows that share an id stay
                    // selected together.
                    if (it.id != item.id) {
                        it.isSelected = false
                    }
                }
            }
            // The whole list is redrawn because rows other than the clicked one may have changed.
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int = dataList.size

    class FilterItemViewHolder(val binding: AmazonForYouFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterItem) {
            binding.tvItemName.text = item.name
            if (item.isSelected) {
                binding.checkbox.setImageResource(R.drawable.btn_circle_select)
                binding.tvItemName.setTextColor(binding.root.context.getColor(R.color.main))
            } else {
                binding.checkbox.setImageResource(R.drawable.btn_circle_cannot)
                binding.tvItemName.setTextColor(binding.root.context.getColor(R.color.textMain))
            }
        }
    }
}
