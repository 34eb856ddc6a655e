/*
 * RecyclerView holder keeping the history mood item binding, taken from the analysis binding
 * package; its item view is the binding root.
 */
package com.bm.android.thermometer.module.analyze.history

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistoryMoodBinding

class MoodViewHolder(val binding: ItemHistoryMoodBinding) : RecyclerView.ViewHolder(binding.root)
