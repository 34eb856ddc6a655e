/*
 * Shows PMSComparison entries as cells with a symptom icon, a name and an "Nx" count, resolved
 * through PMSHelper from type and status. Each cell's width is fixed once per holder in
 * onCreateViewHolder, so three cells share the screen width minus 75dp. setData swaps in the
 * caller's list and redraws every cell.
 */
package com.bm.android.thermometer.analysis.pms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.PMSHelper
import com.bm.android.thermometer.analysis.databinding.LayoutLastSixCyclesTopThreeBinding

class TopThreePMSAdapter(val context: Context) : RecyclerView.Adapter<TopThreePMSHolder>() {
    private var dataList: List<PMSComparison> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopThreePMSHolder {
        // For example, a 1080 px screen where 75dp converts to 225 px gives (1080 − 225) / 3 = 285
        // px per cell; integer division drops any remainder. These plain ViewGroup.LayoutParams
        // replace the params inflate created for the parent.
        val binding = LayoutLastSixCyclesTopThreeBinding.inflate(
            LayoutInflater.from(context), parent, false
        ).also {
            // 每个条目占屏幕宽度减去75dp后的三分之一
            it.root.layoutParams = ViewGroup.LayoutParams(
                (CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(75f)) / 3, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return TopThreePMSHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: TopThreePMSHolder, position: Int) {
        val data = dataList[position]
        // A null from fromValue makes the type!! below throw while the cell is bound.
        val type = BodyStatus.StatusType.fromValue(data.type)
        holder.binding.apply {
            ivSymptom.setImageResource(PMSHelper.getTopThreePMSIcon(context, type!!, data.status))
            tvSymptom.setText(PMSHelper.getPMSName(context, type, data.status))
            tvTimes.text = "${data.yours}x"
        }
    }

    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
