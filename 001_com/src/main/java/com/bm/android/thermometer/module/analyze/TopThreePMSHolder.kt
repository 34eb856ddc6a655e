/*
 * RecyclerView holder that keeps the top-three layout binding; its item view is the binding root.
 */
package com.bm.android.thermometer.module.analyze

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.LayoutLastSixCyclesTopThreeBinding

class TopThreePMSHolder(val binding: LayoutLastSixCyclesTopThreeBinding) :
    RecyclerView.ViewHolder(binding.root)
