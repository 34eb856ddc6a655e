package com.bm.android.thermometer.module.calendar.year

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.LayoutYearItemBinding

/**
 * One year page of YearAdapter.
 */
class YearHolder(val binding: LayoutYearItemBinding) : RecyclerView.ViewHolder(binding.root)
