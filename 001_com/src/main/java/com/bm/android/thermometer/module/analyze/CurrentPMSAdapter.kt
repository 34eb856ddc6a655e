/*
 * RecyclerView adapter that lists PMS comparison entries. Each row shows an icon and a name
 * resolved through Helper, plus how many times the user logged that entry.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType
import cn.belvatix.be.model.bodystatus.PMSComparison
import com.bm.android.thermometer.databinding.LayoutCurrentPmsItemBinding

/**
 * @des PMS对比的适配器
 */
class CurrentPMSAdapter(val context: Context) :
    RecyclerView.Adapter<CurrentPMSHolder>() {

    private var dataList: List<PMSComparison> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentPMSHolder {
        val viewBinding = LayoutCurrentPmsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CurrentPMSHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CurrentPMSHolder, position: Int) {
        val currentPMSInfo = dataList[position]

        // The stored type code decides whether status is read as a symptom code or a mood code.
        val type = StatusType.fromValue(currentPMSInfo.type)
        val iconRes = Helper.getTopThreePMSIcon(context, type, currentPMSInfo.status)
        holder.binding.ivSymptom.setImageResource(iconRes)
        holder.binding.tvSymptom.setText(Helper.getPMSName(context, type, currentPMSInfo.status))

        // The icon from getTopThreePMSIcon can be 0 for unmatched values. The count appears with a
        // suffix, e.g. yours = 3 shows "3x".
        holder.binding.tvTimes.text = currentPMSInfo.yours.toString() + "x"
    }

    /**
     * Keeps the caller's list reference as is and redraws every row.
     */
    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        this.notifyDataSetChanged()
    }
}
