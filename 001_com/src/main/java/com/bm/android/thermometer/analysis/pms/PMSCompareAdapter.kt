/*
 * Draws, for each PMSComparison, two bars comparing the user's count (yours) with others' count,
 * each labelled "Nx". Labels are set at bind time. Bar widths are set in a task posted 250 ms
 * later, once the row has been laid out and the label and container widths can be read. A count of
 * 10 fills the available width, and larger counts are capped.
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
import com.bm.android.thermometer.analysis.databinding.LayoutPmsCompareBinding

class PMSCompareAdapter(val context: Context) : RecyclerView.Adapter<PMSCompareHolder>() {
    private var dataList: List<PMSComparison> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PMSCompareHolder(
        LayoutPmsCompareBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    )

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: PMSCompareHolder, position: Int) {
        val data = dataList[position]
        val type = BodyStatus.StatusType.fromValue(data.type)
        holder.binding.apply {
            ivSymptom.setImageResource(PMSHelper.getCurrentPMSIcon(context, type!!, data.status))
            tvSymptom.setText(PMSHelper.getPMSName(context, type, data.status))

            // Whole values print without decimals, so 2.0 gives "2x". For 2.5, the check gives 25
            // % 10 = 5, so the value goes through CommonUtil.formatFloat with 1. The test
            // truncates, so 2.04 counts as whole and prints "2x".
            tvProgressOther.text = if ((data.others * 10).toInt() % 10 == 0) {
                "${data.others.toInt()}x"
            } else {
                "${CommonUtil.formatFloat(data.others.toFloat(), 1)}x"
            }

            tvProgressYour.text = "${data.yours}x"

            llProgress.postDelayed({
                tvProgressYour.apply {
                    layoutParams = layoutParams.apply {
                        // Gives the user's label the wider of the two measured label widths. Later
                        // reads of tvProgressYour.width in this task still return the width from
                        // the last layout pass.
                        width = tvProgressOther.width.coerceAtLeast(tvProgressYour.width)
                    }
                }
                // 防止进度条越过长度上限，减去右侧文字宽度和6dp的边距
                val progressMaxWidth =
                    llProgressOther.width - tvProgressOther.width - CommonUtil.dpToPx(6f)
                progressOther.layoutParams = progressOther.layoutParams.apply {
                    // Others' bar takes others / 10 of the maximum width. With progressMaxWidth
                    // 300, others 2.5 gives 75, and others 12 gives 360, which is capped to 300.
                    width = (progressMaxWidth * data.others / 10).toInt()
                        .coerceAtMost(progressMaxWidth)
                }
                progressYour.layoutParams = progressYour.layoutParams.apply {
                    // This reads the width just assigned, not a measured one. A zero width (others
                    // is 0 or the product is under 1 px) switches to yours / 10 of a wider space:
                    // the maximum plus others' label width minus the user's label width. This
                    // branch also avoids dividing by others when it is 0.
                    width = if (progressOther.layoutParams.width == 0) {
                        val yourProgressMaxWidth =
                            progressMaxWidth + tvProgressOther.width - tvProgressYour.width
                        (data.yours * yourProgressMaxWidth / 10).coerceAtMost(yourProgressMaxWidth)
                    } else {
                        (progressOther.layoutParams.width * (data.yours / data.others)).toInt()
                            .coerceAtMost(progressMaxWidth)
                    }
                }
            }, 250)
        }
    }

    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
