package com.bm.android.thermometer.module.nps

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemNpsChoiceBinding

/**
 * One reason row of ChoiceAdapter; the adapter reads the binding to fill and wire the row.
 */
class ChoiceViewHolder(val binding: ItemNpsChoiceBinding) : RecyclerView.ViewHolder(binding.root)
