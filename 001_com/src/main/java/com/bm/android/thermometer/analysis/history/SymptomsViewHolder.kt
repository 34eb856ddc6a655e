/*
 * RecyclerView holder exposing an ItemHistorySymptomsBinding; its root is passed as the item view.
 */
package com.bm.android.thermometer.analysis.history

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistorySymptomsBinding

class SymptomsViewHolder(val binding: ItemHistorySymptomsBinding) : RecyclerView.ViewHolder(binding.root)
