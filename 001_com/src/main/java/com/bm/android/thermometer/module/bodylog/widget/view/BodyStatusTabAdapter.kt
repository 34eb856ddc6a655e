/*
 * Backs a row of text tabs, keeping the labels and the selected index; each holder reads both from
 * this adapter when bound, and clicks call back into switchTab.
 */
package com.bm.android.thermometer.module.bodylog.widget.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemBodyStatusTabBinding

class BodyStatusTabAdapter(
    val data: MutableList<String>,
    val listener: (Int) -> Unit,
) : RecyclerView.Adapter<BodyStatusTabViewHolder>() {

    var seletedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyStatusTabViewHolder = BodyStatusTabViewHolder(
        ItemBodyStatusTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BodyStatusTabViewHolder, position: Int) = holder.bind(this, position, listener)

    override fun getItemCount() = data.size

    /**
     * Rebinds both the new and the previous row so one shows as selected and the other clears;
     * asking for the current index again changes nothing.
     */
    fun switchTab(position: Int) {
        if (seletedPosition == position) return
        val i = seletedPosition
        seletedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(i)
    }
}
