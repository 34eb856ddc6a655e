/*
 * Pushes the chosen level, the unlocked level and this row's own 1-based level into one level
 * row's data-binding variables, and sets its select icon tinted by the current skin.
 */
package com.bm.android.module.lilac.record

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.databinding.ItemLilacLevelBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class LevelViewHolder(
    val binding: ItemLilacLevelBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chooseLevel: Int, unlockLevel: Int) {
        binding.run {
            this.choosePosition = chooseLevel
            this.unlockPosition = unlockLevel
            // adapterPosition is 0-based, so row 0 shows level 1, matching how the adapter turns a
            // tap into chooseLevel.
            this.position = adapterPosition + 1
            ivSelect.setImageDrawable(
                SkinUtil.getTintDrawable(
                    binding.root.context,
                    R.drawable.train_level_icon_select
                )
            )
            // Applies the bindings immediately, so a recycled row does not briefly show its
            // previous values.
            executePendingBindings()
        }
    }
}
