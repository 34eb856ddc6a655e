/*
 * Binds a list of SymptomsData to tappable tiles, with exactly one tile highlighted at a time.
 * selectedIndex holds the highlighted position. Tapping a tile moves that index, reports the
 * tile's item to listener and redraws every row. The listener is also called once for the first
 * item when the adapter is built, so the caller starts with a selection without any tap.
 */
package com.bm.android.thermometer.analysis.history

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.libs.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.databinding.ItemHistorySymptomsBinding
import com.bm.android.thermometer.module.analyze.history.SymptomsData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SymptomsAdapter(
    val list: MutableList<SymptomsData>,
    val listener: (data: SymptomsData) -> Unit?
) : RecyclerView.Adapter<SymptomsViewHolder>() {

    /**
     * Starts at 0 to match the first item reported from init.
     */
    var selectedIndex = 0

    init {
        // Requires a non-empty list, because list[0] is read here.
        listener(list[0])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomsViewHolder {
        val binding =
            ItemHistorySymptomsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SymptomsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SymptomsViewHolder, position: Int) {

        val ctx = holder.binding.root.context
        val layoutParams = holder.binding.btnSymptom.layoutParams

        // The selected tile is taller (90dp against 83dp), bold and white, and shows its arrow and
        // icon background. Other tiles hide these with INVISIBLE, so they keep their space.
        if (position == selectedIndex) {
            layoutParams.height = CommonUtil.dpToPx(90f)
            holder.binding.btnSymptom.setBackgroundResource(R.drawable.bg_item_history_symptoms_selected)
            holder.binding.tvName.setTextColor(ctx.getColor(R.color.white_force))
            holder.binding.tvCount.setTextColor(ctx.getColor(R.color.white_force))
            holder.binding.tvName.typeface = Typeface.DEFAULT_BOLD

            holder.binding.ivArrow.visibility = View.VISIBLE
            holder.binding.iconBg.visibility = View.VISIBLE
        } else {
            layoutParams.height = CommonUtil.dpToPx(83f)
            holder.binding.btnSymptom.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_item_history_symptoms_unselected)
            holder.binding.tvName.setTextColor(ctx.getColor(R.color.textMain))
            holder.binding.tvCount.setTextColor(ctx.getColor(R.color.textMain))
            holder.binding.tvName.typeface = Typeface.DEFAULT

            holder.binding.ivArrow.visibility = View.INVISIBLE
            holder.binding.iconBg.visibility = View.INVISIBLE
        }
        // The params are set again so the view applies the changed height.
        holder.binding.btnSymptom.layoutParams = layoutParams

        // init item view
        holder.binding.ivIcon.setImageResource(list[position].imgRes)
        holder.binding.tvCount.text = list[position].totalCount.toString() + "x"
        holder.binding.tvName.text = holder.binding.root.context.getString(list[position].name)
        holder.binding.btnSymptom.setOnClickListener {
            // position is the value captured at bind time. notifyDataSetChanged rebinds every row,
            // so both the old and the new selection redraw.
            selectedIndex = position
            listener(list[position])
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
