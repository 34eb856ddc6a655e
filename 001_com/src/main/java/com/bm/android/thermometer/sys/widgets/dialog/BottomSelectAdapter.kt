package com.bm.android.thermometer.sys.widgets.dialog

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Feeds BottomSelectDialog's rows, one holder per BottomDialogItem, each bound with the dialog
 * itself.
 */
class BottomSelectAdapter(val dialog: BottomSelectDialog, val data: List<BottomDialogItem>) :
    RecyclerView.Adapter<BottomSelectViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSelectViewHolder {
        return BottomSelectViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BottomSelectViewHolder, position: Int) {
        // Only the final row gets true; for three items that is position 2.
        holder.bind(dialog, data[position], position == data.size - 1)
    }
}
