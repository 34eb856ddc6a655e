/*
 * Holds one list item's view binding for RecyclerView, with the binding's root as the item view.
 */
package com.bm.android.thermometer.module.analyze

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.LayoutCurrentPmsItemBinding

class CurrentPMSHolder(val binding: LayoutCurrentPmsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
