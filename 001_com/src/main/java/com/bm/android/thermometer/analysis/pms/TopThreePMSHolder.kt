/*
 * RecyclerView holder exposing a LayoutLastSixCyclesTopThreeBinding; the binding's root becomes
 * the holder's item view.
 */
package com.bm.android.thermometer.analysis.pms

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.LayoutLastSixCyclesTopThreeBinding

class TopThreePMSHolder(val binding: LayoutLastSixCyclesTopThreeBinding) :
    RecyclerView.ViewHolder(binding.root)
