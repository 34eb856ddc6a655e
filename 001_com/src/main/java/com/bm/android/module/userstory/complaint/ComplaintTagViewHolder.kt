/*
 * Binds one complaint tag's label and selected look. A tap toggles that type in the adapter's
 * shared selection and then notifies the adapter and its listener.
 */
package com.bm.android.module.userstory.complaint

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.comments.Complaints

import com.bm.android.module.userstory.databinding.ItemUserStoryComplaintBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ComplaintTagViewHolder(val binding: ItemUserStoryComplaintBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(adapter: ComplaintTagAdapter, complaintType: Complaints.ComplaintType, resId: Int) {
        binding.tvTag.setText(resId)
        // The selected state is read from the adapter's list rather than the view, so a recycled
        // holder still shows the right state.
        binding.tvTag.setSelected(adapter.selectedTag.contains(complaintType))

        binding.tvTag.setOnClickListener { v ->
            if (adapter.selectedTag.contains(complaintType)) {
                adapter.selectedTag.remove(complaintType)
            } else {
                adapter.selectedTag.add(complaintType)
            }
            // adapterPosition is read at click time, so it stays correct after the holder is
            // reused; rebinding redraws the selected look.
            adapter.notifyItemChanged(adapterPosition)
            adapter.onItemSelectedListener.onItemSelected(
                adapterPosition,
                adapter.selectedTag.contains(complaintType)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
