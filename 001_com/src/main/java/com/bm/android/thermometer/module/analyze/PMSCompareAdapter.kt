/*
 * Shows one comparison row per entry, pairing an icon and name with the user's count and another
 * figure, each drawn as a bar. setData replaces the list and redraws every row. Each bind fills
 * the icon and labels at once. Bar widths are set 250 ms later, once the labels have been
 * measured.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.databinding.LayoutPmsCompareBinding
import com.bm.android.thermometer.analysis.pms.PMSCompareHolder
import kotlin.math.max
import kotlin.math.min

class PMSCompareAdapter(val context: Context) : RecyclerView.Adapter<PMSCompareHolder>() {
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var dataList = listOf<PMSComparison>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PMSCompareHolder {
        val binding = LayoutPmsCompareBinding.inflate(LayoutInflater.from(context),
                parent, false)
        return PMSCompareHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PMSCompareHolder, position: Int) {
        val item = dataList[position]
        val type = BodyStatus.StatusType.fromValue(item.type)
        val resId = Helper.getCurrentPMSIcon(context, type, item.status)
        holder.binding.ivSymptom.setImageResource(resId)
        holder.binding.tvSymptom.setText(Helper.getPMSName(context, type, item.status))
        // The value is shown without decimals when its first decimal digit is zero. For example,
        // 2.0 gives 20 % 10 = 0 and shows "2x". A value of 2.5 gives 5 and shows "2.5x" with one
        // decimal.
        if ((item.others * 10).toInt() % 10 == 0) {
            holder.binding.tvProgressOther.text = "${item.others.toInt()}x"
        } else {
            holder.binding.tvProgressOther.text = "${CommonUtil.formatFloat(item.others.toFloat(), 1)}x"
        }
        holder.binding.tvProgressYour.text = "${item.yours}x"
        // Bar widths depend on measured label widths, so size them after layout
        holder.binding.llProgress.postDelayed({
            holder.binding.tvProgressYour.layoutParams = holder.binding.tvProgressYour.layoutParams.apply {
                // Both labels take the wider of the two widths, so the two bars start at the same
                // horizontal position.
                width = max(holder.binding.tvProgressOther.width, holder.binding.tvProgressYour.width)
            }
            // This is the room left for a bar: the row width minus the label and a 6 dp gap.
            var maxWidth = holder.binding.llProgressOther.width - holder.binding.tvProgressOther.width - CommonUtil.dpToPx(6f)
            var progressOtherParam = holder.binding.progressOther.layoutParams
            // Values are scaled so that 10 fills the full width. With maxWidth 300 and others 5,
            // the bar is 150 px. Values above 10 are capped at maxWidth.
            progressOtherParam.width = min((maxWidth * item.others / 10).toInt(), maxWidth)
            holder.binding.progressOther.layoutParams = progressOtherParam

            var progressYourParam = holder.binding.progressYour.layoutParams
            if (progressOtherParam.width == 0) {
                // With no other bar to compare against, the user's bar uses the same scale of 10.
                // Its room is corrected for the difference between the two label widths. The math
                // is integer: 300 * 3 / 10 = 90.
                maxWidth += holder.binding.tvProgressOther.width - holder.binding.tvProgressYour.width
                progressYourParam.width = min(maxWidth * item.yours / 10, maxWidth)
            } else {
                // Otherwise the user's bar is drawn relative to the other bar. An other bar of 60
                // px with yours 4 and others 2 gives 60 * 2.0 = 120 px, capped at maxWidth.
                progressYourParam.width = min((progressOtherParam.width * (item.yours / item.others)).toInt(), maxWidth)
            }
            holder.binding.progressYour.layoutParams = progressYourParam
        }, 250)
    }

    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
