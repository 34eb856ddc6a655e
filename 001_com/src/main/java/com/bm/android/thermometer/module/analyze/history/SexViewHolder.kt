/*
 * RecyclerView holder for the history sex item binding; its item view is the binding root.
 */
package com.bm.android.thermometer.module.analyze.history

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemHistorySexBinding

class SexViewHolder(val binding: ItemHistorySexBinding) : RecyclerView.ViewHolder(binding.root)
