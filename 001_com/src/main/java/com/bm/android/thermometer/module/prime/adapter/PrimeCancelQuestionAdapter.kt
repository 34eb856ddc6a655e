/*
 * Shows a list of cancellation question models as RecyclerView rows, each displaying the model's
 * name. setData replaces the whole list and refreshes every row. A tap on a row passes that row's
 * model to the listener set through setOnItemClickListener and then reports the click to the
 * analytics helper.
 */
package com.bm.android.thermometer.module.prime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemPrimeCancelQuestionBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PrimeCancelQuestionAdapter(context: Context) : RecyclerView.Adapter<PrimeCancelQuestionAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Positions index this list directly, since the adapter has no header rows.
     */
    private val list = mutableListOf<PrimeCancelQuestionModel>()
    private var onItemClickListener: ((PrimeCancelQuestionModel) -> Unit)? = null
    fun setOnItemClickListener(invoke: (PrimeCancelQuestionModel) -> Unit) {
        onItemClickListener = invoke
    }

    fun setData(data: List<PrimeCancelQuestionModel>) {
        list.clear()
        list.addAll(data)
        this.notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        val binding = ItemPrimeCancelQuestionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = list[position]
        holder.binding.apply {
            tvCancelQuestion.text = itemData.name
            // itemData is captured at bind time, so a tap reports the model most recently bound to
            // this holder.
            root.setOnClickListener {
                onItemClickListener?.invoke(itemData)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemPrimeCancelQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
