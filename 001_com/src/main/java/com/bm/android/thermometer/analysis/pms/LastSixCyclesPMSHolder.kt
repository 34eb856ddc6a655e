/*
 * RecyclerView holder for one LayoutLastSixCyclesItemBinding row, exposing the binding so adapters
 * reach its views.
 */
package com.bm.android.thermometer.analysis.pms

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.LayoutLastSixCyclesItemBinding

class LastSixCyclesPMSHolder(val binding: LayoutLastSixCyclesItemBinding) :
    RecyclerView.ViewHolder(binding.root)
