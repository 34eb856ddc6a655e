/*
 * RecyclerView holder keeping the history symptoms item binding; its item view is the binding
 * root.
 */
package com.bm.android.thermometer.module.analyze.history

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemHistorySymptomsBinding

class SymptomsViewHolder(val binding: ItemHistorySymptomsBinding) : RecyclerView.ViewHolder(binding.root)
