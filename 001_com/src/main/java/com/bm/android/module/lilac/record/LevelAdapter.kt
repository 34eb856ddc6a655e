/*
 * Shows levels 1 through maxLevel as a list and lets the user pick one of the unlocked levels.
 * Each row is bound with the current choice and unlock limit, and a valid tap re-binds every row.
 */
package com.bm.android.module.lilac.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.lilac.databinding.ItemLilacLevelBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LevelAdapter : RecyclerView.Adapter<LevelViewHolder>() {

    var maxLevel = 1
    var unlockLevel = 1
    var chooseLevel = 1

    override fun getItemCount() = maxLevel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder(ItemLilacLevelBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bind(chooseLevel, unlockLevel)
        holder.binding.root.setOnClickListener {
            // Row p is level p+1, so with unlockLevel 3 only positions 0 to 2 respond, and tapping
            // position 2 sets chooseLevel to 3. The click is reported to analytics either way.
            if (position < unlockLevel) {
                chooseLevel = position + 1
                notifyDataSetChanged()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
