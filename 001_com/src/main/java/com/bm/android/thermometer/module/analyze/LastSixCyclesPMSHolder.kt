/*
 * Keeps a list row's inflated binding, so code holding the holder reaches the row's views
 * directly.
 */
package com.bm.android.thermometer.module.analyze

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.LayoutLastSixCyclesItemBinding

class LastSixCyclesPMSHolder(val binding: LayoutLastSixCyclesItemBinding) :
    RecyclerView.ViewHolder(binding.root)
