/*
 * Wraps one row of the bottom selection sheet. from() inflates the row layout without attaching
 * it, leaving attachment to the RecyclerView, and bind() fills the row for a given item and
 * dialog.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.databinding.DialogBottomSelectItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomSelectViewHolder(val binding: DialogBottomSelectItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun from(parent: ViewGroup): BottomSelectViewHolder {
            val binding =
                DialogBottomSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BottomSelectViewHolder(binding)
        }
    }

    fun bind(dialog: BottomSelectDialog, item: BottomDialogItem, end: Boolean) {
        binding.tvContent.text = item.content
        // A tap runs the item's action first, then starts closing the dialog, then reports the
        // click for tracking.
        binding.root.setOnClickListener { view ->
            item.onClick()
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // When end is true the divider is GONE, so it takes no space; otherwise it is shown.
        binding.bottomLine.visibility = if (end) View.GONE else View.VISIBLE
    }

}
