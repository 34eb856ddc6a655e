/*
 * RecyclerView holder keeping an ItemHistorySexBinding; the binding's root serves as the item
 * view.
 */
package com.bm.android.thermometer.analysis.history

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistorySexBinding

class SexViewHolder(val binding: ItemHistorySexBinding) : RecyclerView.ViewHolder(binding.root)
