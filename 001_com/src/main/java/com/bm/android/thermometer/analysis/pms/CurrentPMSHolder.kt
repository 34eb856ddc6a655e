/*
 * RecyclerView holder keeping a LayoutCurrentPmsItemBinding; the binding's root is the item view.
 */
package com.bm.android.thermometer.analysis.pms

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.LayoutCurrentPmsItemBinding

class CurrentPMSHolder(val binding: LayoutCurrentPmsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
