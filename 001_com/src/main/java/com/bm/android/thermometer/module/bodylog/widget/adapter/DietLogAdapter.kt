/*
 * Shows a list of PregnantFoodInfo diet entries, creating one DietViewHolder per row and passing
 * each the shared timeInMills; a null list means no rows.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

class DietLogAdapter : RecyclerView.Adapter<DietViewHolder>() {

    var data: List<PregnantFoodInfo>? = null
    var timeInMills = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietViewHolder =
        DietViewHolder.from(parent)

    override fun getItemCount(): Int =
        data?.size ?: 0

    override fun onBindViewHolder(holder: DietViewHolder, position: Int) {
        val dietInfo = data!![position]
        // isEnd is true only for the last entry, which hides its trailing gap.
        holder.bind(dietInfo, position == data!!.size - 1, timeInMills)
    }

}
