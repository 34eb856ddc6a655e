/*
 * A RecyclerView adapter that shows PMSComparison entries as fixed-width tiles. Each tile shows an
 * icon and a name, both derived from the entry's type and status, plus a count. setData swaps in
 * the whole list and refreshes every row.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import com.basic.util.CommonUtil
import com.bm.android.thermometer.databinding.LayoutLastSixCyclesTopThreeBinding
import java.util.ArrayList

class TopThreePMSAdapter(val context: Context) : RecyclerView.Adapter<TopThreePMSHolder>() {

    private var dataList: List<PMSComparison> = ArrayList<PMSComparison>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopThreePMSHolder {
        val binding = LayoutLastSixCyclesTopThreeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Three tiles share the screen width minus 75dp. On a 1080px screen at density 3, 75dp is
        // 225px, so each tile is (1080 − 225) / 3 = 285px wide.
        val widthValue =
            (CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(75F)) / 3
        val params = ViewGroup.LayoutParams(
            widthValue,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.root.layoutParams = params
        return TopThreePMSHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: TopThreePMSHolder, position: Int) {
        val comparison = dataList[position]
        // The raw int type is converted to a StatusType. Helper combines it with the entry's
        // status to choose both the icon and the name.
        val statusType: BodyStatus.StatusType =
            BodyStatus.StatusType.fromValue(comparison.type)
        holder.binding.ivSymptom.setImageResource(
            Helper.getTopThreePMSIcon(
                context,
                statusType,
                comparison.status
            )
        )
        holder.binding.tvSymptom.setText(Helper.getPMSName(context, statusType, comparison.status))
        // The user's count gets an "x" suffix, so 3 shows as "3x".
        holder.binding.tvTimes.text = comparison.yours.toString() + "x"
    }


    /**
     * Keeps the caller's list reference and redraws every row.
     */
    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }


}
