/*
 * Shows a fixed set of nine complaint categories in a RecyclerView, one tag each, and keeps track
 * of which ones the user has turned on. Each ComplaintTagViewHolder reads and changes the
 * adapter's shared selectedTag list. It reports every toggle through the OnItemSelectedListener
 * passed to the constructor, so the host can react to the selection.
 */
package com.bm.android.module.userstory.complaint

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.comments.Complaints

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemUserStoryComplaintBinding

class ComplaintTagAdapter(val onItemSelectedListener: OnItemSelectedListener) :
    RecyclerView.Adapter<ComplaintTagViewHolder>() {

    /**
     * Each position indexes both this list and resIds, so the two lists must keep the same length
     * and order.
     */
    val data = listOf(
        Complaints.ComplaintType.JUML_MARKETING,
        Complaints.ComplaintType.YELLOW_RELATED_INFORMATION,
        Complaints.ComplaintType.ILLEGAL_INFORMATION,
        Complaints.ComplaintType.PERSONAL_ATTACKS,
        Complaints.ComplaintType.DISCLOSURE_OF_PRIVACY,
        Complaints.ComplaintType.MALICIOUS_BOOT,
        Complaints.ComplaintType.FALSE_RUMORS,
        Complaints.ComplaintType.UNCOMFORTABLE,
        Complaints.ComplaintType.OTHER
    )

    val resIds = listOf(
        R.string.user_story_complain_choice1,
        R.string.user_story_complain_choice2,
        R.string.user_story_complain_choice3,
        R.string.user_story_complain_choice4,
        R.string.user_story_complain_choice5,
        R.string.user_story_complain_choice6,
        R.string.user_story_complain_choice7,
        R.string.user_story_complain_choice8,
        R.string.user_story_complain_choice9,
    )

    /**
     * Each selected type appears at most once, in the order it was picked; the view holders add
     * and remove entries here.
     */
    val selectedTag = mutableListOf<Complaints.ComplaintType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintTagViewHolder {
        val binding =
            ItemUserStoryComplaintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplaintTagViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ComplaintTagViewHolder, position: Int) {
        holder.bind(this, data[position], resIds[position])
    }
}
