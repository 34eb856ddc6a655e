/*
 * Binds one tag label and, on tap, calls the adapter's current listener with the tag, then reports
 * the click to analytics.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.UiBodystatusTagBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TagViewHolder(
    val binding: UiBodystatusTagBinding, val adapter: TagAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tag: String) {
        binding.tvTag.text = tag
        binding.root.setOnClickListener {
            // The listener is looked up on each click and skipped when null, so a tap before
            // setOnItemClickListener does nothing.
            adapter.onItemClickListenerCustom?.invoke(tag)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Applies the new text at once, so the row is measured with it rather than waiting for the
        // next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup, tagAdapter: TagAdapter): TagViewHolder {
            val binding =
                UiBodystatusTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TagViewHolder(binding, tagAdapter)
        }

    }

}
